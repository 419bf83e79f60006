package app.mail.ui

import sync.SyncManager

/**
 * Same body as awaitUpdatesJob; suspends until waitForUpdates returns.
 */
suspend fun observeUpdatesJob(syncer: SyncManager) {
    syncer.waitForUpdates()
}
