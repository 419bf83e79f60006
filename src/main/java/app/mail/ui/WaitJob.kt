/*
 * Delegates to drawerState.close(), suspending until it returns.
 */
package app.mail.ui

import material.DrawerState

/** Выполняет приостанавливающее действие компонента. */
class WaitJob(private val drawerState: DrawerState) {
  suspend operator fun invoke() { drawerState.close() }
}
