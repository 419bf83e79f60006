package app.mail.ui

import app.jmap.JmapClient
import kotlinx.coroutines.CoroutineScope

// Java launches it as `new InitialLoadJob(client, vm, null)`: a suspend lambda, the null its completion.
/**
 * The settings screen's load: the auto-reply (loadVacationJob, into vacation) and the encryption
 * status (loadEncryptionStatusJob, into encryptionStatus), each fetched by its own job.
 */
internal class InitialLoadJob(
    private val client: JmapClient,
    private val model: MailViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadVacationJob(client)
        model.loadEncryptionStatusJob(client)
    }
}
