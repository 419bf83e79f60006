package app.mail.ui

import material.DrawerState

/**
 * Same body as closeDrawerJob; suspends until the drawer's close returns.
 */
suspend fun observeUpdatesJob(drawerState: DrawerState) {
    drawerState.close()
}
