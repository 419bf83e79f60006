package app.mail.ui

import kotlinx.coroutines.CoroutineScope
import material.DrawerState

/**
 * Suspends until the drawer's close returns; its exceptions reach the caller.
 */
suspend fun closeDrawerJob(drawerState: DrawerState) {
    drawerState.close()
}

// Java launches it as `new CloseDrawerJob(drawerState, null)`: a suspend lambda, the null its completion.
class CloseDrawerJob(private val drawerState: DrawerState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = closeDrawerJob(drawerState)
}
