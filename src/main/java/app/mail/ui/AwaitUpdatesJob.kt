package app.mail.ui

import sync.SyncManager

/**
 * Suspends until waitForUpdates returns; its exceptions reach the caller.
 */
suspend fun awaitUpdatesJob(syncer: SyncManager) {
    syncer.waitForUpdates()
}
