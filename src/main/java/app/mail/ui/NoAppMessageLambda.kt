/*
 * Shows a fixed snackbar message and suspends until it is dismissed.
 */
package app.mail.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// Java launches it as `new NoAppMessageLambda(snackbar, null)`: a suspend lambda, the null its completion.
class NoAppMessageLambda(private val snackbar: SnackbarHostState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbar.showSnackbar("Нет программы, чтобы открыть этот файл")
    }
}
