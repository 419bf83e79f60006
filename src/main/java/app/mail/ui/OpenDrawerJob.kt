package app.mail.ui

import kotlinx.coroutines.CoroutineScope
import material.DrawerState
import material.DrawerValue

/**
 * Opens the drawer (animateTo DrawerValue.Open); failures propagate.
 */
suspend fun openDrawerJob(drawerState: DrawerState) {
    drawerState.animateTo(DrawerValue.Open)
}

// Java launches it as `new OpenDrawerJob(drawerState, null)`: a suspend lambda, the null its completion.
class OpenDrawerJob(private val drawerState: DrawerState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openDrawerJob(drawerState)
}
