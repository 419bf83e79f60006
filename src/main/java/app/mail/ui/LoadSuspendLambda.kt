/*
 * A suspend wrapper that forwards to the source's waitForUpdates call.
 */
package app.mail.ui

import sync.SyncManager

suspend fun load(source: SyncManager) {
    source.waitForUpdates()
}
