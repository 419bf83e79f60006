/*
 * A suspend wrapper that forwards to the source's b call.
 */
package app.mail.ui

import H.u0_2

suspend fun load(source: u0_2) {
    source.b()
}
