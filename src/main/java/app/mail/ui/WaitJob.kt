/*
 * Delegates to scheduler.waitForUpdates(), suspending until it returns.
 */
package app.mail.ui

import sync.SyncManager

/** Выполняет приостанавливающее действие компонента. */
class WaitJob(private val scheduler: SyncManager) {
  suspend operator fun invoke() { scheduler.waitForUpdates() }
}
