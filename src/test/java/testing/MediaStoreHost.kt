package testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.nio.file.Files

/**
 * The host's MediaStore, which Robolectric lacks: rows keep the values the app inserted (display
 * name, MIME type, relative path, pending flag), and the bytes written go to a file per row.
 */
class MediaStoreHost : ContentProvider() {
    val rows = LinkedHashMap<Uri, ContentValues>()
    private val dir: File = Files.createTempDirectory("media").toFile()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        Uri.withAppendedPath(uri, "${rows.size + 1}").also { rows[it] = ContentValues(values ?: ContentValues()) }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
        rows[uri]?.let { it.putAll(values ?: ContentValues()); 1 } ?: 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (rows.remove(uri) != null) 1 else 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        rows[uri]?.let { row -> MatrixCursor(projection).apply { addRow(projection!!.map { row.get(it) }) } }

    override fun getType(uri: Uri) = rows[uri]?.getAsString("mime_type")

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    /** Where the bytes of a row are kept. */
    fun file(uri: Uri) = File(dir, uri.path!!.replace('/', '_'))
}
