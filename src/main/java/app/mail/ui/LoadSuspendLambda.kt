/*
 * A suspend wrapper that forwards to the drawer's close.
 */
package app.mail.ui

import material.DrawerState

suspend fun load(drawerState: DrawerState) {
    drawerState.close()
}
