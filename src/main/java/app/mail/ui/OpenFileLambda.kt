/*
 * Suspends to pass v0_2.Open to the scope's a call.
 */
package app.mail.ui

import H.u0_2
import H.v0_2

suspend fun openFile(scope: u0_2) {
    scope.a(v0_2.Open)
}
