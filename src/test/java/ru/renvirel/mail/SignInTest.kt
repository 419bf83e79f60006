package ru.renvirel.mail

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.MailServerProcess

/** The start and signing in, through the real screens against the mail server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val server = MailServerProcess()

    @Test
    fun startsOnTheSignInFormAndRefusesEmptyFields() {
        val app = AppDriver().launch()
        for (text in listOf("Адрес", "имя@mail.example", "Пароль", "ВОЙТИ")) app.waitFor(text)
        app.click("ВОЙТИ").waitFor("Укажите адрес и пароль")
        assertFalse(app.activity.viewModel.isLoggedIn())
        // Spaces for the address are refused the same, with no sign-in tried (which clears the error).
        app.type("Адрес", "  ").type("Пароль", "demo").click("ВОЙТИ")
        assertTrue(app.shows("Укажите адрес и пароль"))
    }

    @Test
    fun signsInToTheInboxAndKeepsTheSession() {
        // An address without a domain gets the provider's (demo, elsewhere, keeps none).
        AppDriver().launch().signIn("anna", "anna-pass").waitFor("Книга")
        // Started again, the app opens on the mailbox without signing in.
        val again = AppDriver().launch(fresh = false).waitFor("Книга")
        assertTrue(again.activity.viewModel.isLoggedIn())
    }

    @Test
    fun wrongPasswordStaysOnTheSignInForm() {
        val app = AppDriver().launch()
        app.type("Адрес", "demo").type("Пароль", "wrong").click("ВОЙТИ").waitFor("Неверный адрес или пароль")
        assertFalse(app.activity.viewModel.isLoggedIn())
        app.waitFor("ВОЙТИ")
    }
}
