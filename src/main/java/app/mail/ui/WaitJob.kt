/*
 * Delegates to scheduler.perform(), suspending until it returns.
 */
package app.mail.ui

import app.ui.components.ScopeHolder

/** Выполняет приостанавливающее действие компонента. */
class WaitJob(private val scheduler: ScopeHolder) {
  suspend operator fun invoke() { scheduler.perform() }
}
