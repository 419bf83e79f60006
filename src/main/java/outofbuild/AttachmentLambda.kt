/*
 * Dispatches one callable over an integer kind. For picked file URIs it reads each file's display
 * name and size through the content resolver, rejects oversized files, marks the view model busy
 * and launches a coroutine per file. Another kind forwards to submit, and the rest build list
 * content from the view model's items. Only the kind and the view model are held, so every call
 * reads the view model's current state.
 */
package app.mail.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Merged lambdas: 0 attaches picked files, 1 handles the keyboard action, 2 and else fill lazy lists.
class AttachmentLambda(
    private val kind: Int,
    private val viewModel: MailViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val uris = p1 as List<Uri>
                for (uri in uris) {
                    val vm = viewModel
                    // A URI is skipped silently when the state has no folder, so no error is shown
                    // and no busy flag is raised for it.
                    val folder = vm.state.folder ?: continue
                    val context = vm.getApplication<Application>()
                    val resolver = context.contentResolver
                    // These defaults stay when the query returns null, finds no row or lacks a
                    // column; a size of -1 means unknown and passes the limit check.
                    var fileName = "файл"
                    var size = -1L
                    // use closes the cursor even if reading a column throws.
                    resolver.query(uri, null, null, null, null)?.use { cursor: android.database.Cursor ->
                        if (cursor.moveToFirst()) {
                            val nameIndex = cursor.getColumnIndex("_display_name")
                            if (nameIndex >= 0) {
                                fileName = cursor.getString(nameIndex) ?: fileName
                            }
                            val sizeIndex = cursor.getColumnIndex("_size")
                            if (sizeIndex >= 0) {
                                size = cursor.getLong(sizeIndex)
                            }
                        }
                    }
                    // Falls back to a generic binary type when the resolver reports none.
                    val type = resolver.getType(uri) ?: "application/octet-stream"
                    // 25L * 1024 * 1024 = 26,214,400 bytes; a file of exactly that size is
                    // accepted, one byte more shows an error and the loop moves to the next URI.
                    if (size > 25L * 1024 * 1024) {
                        vm.showError("Файл больше 25 МБ")
                        continue
                    }
                    // Set before launching, so the flag is already on when the coroutine starts;
                    // each accepted URI raises it again.
                    vm.setBusy(true)
                    vm.viewModelScope.launch(block = ReadUriCoroutine(resolver, uri, vm, folder, type, fileName, size))
                }
                Unit
            }
            1 -> { viewModel.submit(); Unit }
            2 -> {
                val scope = p1 as t.g_2
                val vm = viewModel
                // After adding the empty state, the code still goes on to build content, with a
                // size of 0.
                if (vm.items.isEmpty()) t.g_2.a(scope, EmptyStates.noItems)
                val list = vm.items
                val q = F2.q_2(18)
                val size = list.size
                val w = A.w_2(q, 16, list)
                val w0 = ContentTypeLambda(1, list)
                val p1 = ItemContentLambda(0, list)
                val a = T.a_2(-632812321, p1, true)
                val m = O1.m_2(w, w0, a)
                scope.a.a(size, m)
                Unit
            }
            else -> {
                val scope = p1 as t.g_2
                val vm = viewModel
                if (vm.itemsFlow.value.isEmpty()) t.g_2.a(scope, EmptyStates.noFlowItems)
                val value = vm.itemsFlow.value
                val q = F2.q_2(19)
                val size = value.size
                val w = A.w_2(q, 17, value)
                val w0 = ContentTypeLambda(2, value)
                val p1 = ItemContentLambda(1, value)
                val a = T.a_2(-632812321, p1, true)
                val m = O1.m_2(w, w0, a)
                scope.a.a(size, m)
                Unit
            }
        }
    }
}
