package app.mail.ui

import kotlinx.coroutines.CoroutineScope
import sync.SyncManager
import sync.SyncMode

/**
 * Asks the sync manager to refresh in SyncMode.Open; failures propagate.
 */
suspend fun refreshSyncJob(syncer: SyncManager) {
    syncer.refresh(SyncMode.Open)
}

// Java launches it as `new RefreshSyncJob(drawerState, null)`: a suspend lambda, the null its completion.
class RefreshSyncJob(private val syncer: SyncManager, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshSyncJob(syncer)
}
