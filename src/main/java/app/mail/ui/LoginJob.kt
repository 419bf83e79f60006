package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import app.jmap.RetryableException
import kotlinx.coroutines.launch

internal fun MailViewModel.loginJob(
  email: String,
  password: String
) = viewModelScope.launch {
  try {
    // getMailboxes checks the credentials; the client is installed and saved only if it succeeds.
    val newClient = JmapClient(email, password).also {
      it.getMailboxes()
    }
    app.client = newClient
    val editor = storage.securePrefs.edit()
    editor.putString("email", email)
    editor.putString("password", password)
    editor.apply()
    // Проверка уведомлений отсчитывается от момента входа
    storage.prefs.edit().putLong(
      "lastNotifyCheck",
      System.currentTimeMillis()
    ).apply()
    isLoggedIn.value = true
    startSync()
  } catch (e: Throwable) {
    // An auth error gets a fixed message; otherwise showError fills errorMessage, which is set
    // back as the error.
    val msg = if (e is RetryableException && e.isAuthError) {
      "Неверный адрес или пароль"
    } else {
      showError(e)
      getErrorMessage()
    }
    setError(msg)
  } finally {
    setSubmitting(false)
  }
}
