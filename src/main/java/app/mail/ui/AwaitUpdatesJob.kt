package app.mail.ui

import kotlinx.coroutines.CoroutineScope
import sync.SyncManager

/**
 * Suspends until waitForUpdates returns; its exceptions reach the caller.
 */
suspend fun awaitUpdatesJob(syncer: SyncManager) {
    syncer.waitForUpdates()
}

// Java launches it as `new AwaitUpdatesJob(drawerState, null)`: a suspend lambda, the null its completion.
class AwaitUpdatesJob(private val syncer: SyncManager, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitUpdatesJob(syncer)
}
