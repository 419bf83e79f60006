package app.mail.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.jmap.Attachment
import java.io.File
import java.io.IOException

suspend fun shareFile(
    viewModel: MailViewModel,
    shareRequest: Attachment,
    context: Context,
    loadingState: L.c0_2,
) {
    val file = viewModel.saveAttachmentFile(shareRequest)
    // Loading ends whether or not a file came back.
    loadingState.setValue(false)
    if (file != null) {
        val strategy = FileProvider.c(context, context.packageName + ".files")
        // The canonical form resolves symlinks and "..", so the root match below sees the real
        // location.
        val canonicalPath = try {
            file.canonicalPath
        } catch (e: IOException) {
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }
        // Pick the most specific configured root that contains the file
        var root: Map.Entry<String, File>? = null
        for (entry in strategy.b.entries) {
            val path = entry.value.path
            // With roots "/d/files" and "/d/files/att", a file in "att" gets the longer one.
            if (Z0.a_2.a(canonicalPath, path) && (root == null || path.length > root.value.path.length)) {
                root = entry
            }
        }
        if (root == null) {
            throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")
        }
        val rootPath = root.value.path
        // Root "/d/files" and file "/d/files/x/a.pdf" give "x/a.pdf".
        val relativePath = if (rootPath.endsWith("/")) {
            canonicalPath.substring(rootPath.length)
        } else {
            canonicalPath.substring(rootPath.length + 1)
        }
        // The "/" characters stay unencoded so that subfolders remain path segments.
        val encodedPath = Uri.encode(root.key) + "/" + Uri.encode(relativePath, "/")
        val uri = Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build()
        val intent = Intent("android.intent.action.VIEW")
        intent.setDataAndType(uri, shareRequest.type)
        // Flag 1 grants read permission on the URI to the receiving app.
        intent.addFlags(1)
        try {
            context.startActivity(Intent.createChooser(intent, shareRequest.name))
        } catch (_: Throwable) {
        }
    }
}
