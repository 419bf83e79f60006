package app.mail.ui

import sync.SyncManager
import sync.SyncMode

/**
 * Asks the sync manager to refresh in SyncMode.Open; failures propagate.
 */
suspend fun refreshSyncJob(syncer: SyncManager) {
    syncer.refresh(SyncMode.Open)
}
