package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import app.crypto.CertificateHelper
import app.jmap.KeyPairCert
import app.mail.ui.GenerateCertificateCoroutine
import host.Host
import host.Node
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.renvirel.mail.MainActivity
import ru.renvirel.mail.RezidentApp
import java.io.File

/**
 * Drives the app as a person would: MainActivity under Robolectric against the mail server
 * stand-in; the screen is read as text and acted on by text. Work that runs off the main thread is
 * waited for by running the main looper until the screen shows what is expected.
 */
class AppDriver {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val host: Host get() = Host.current()!!
    lateinit var media: MediaStoreHost

    /** Starts MainActivity; fresh forgets what an earlier test or run saved (session, settings). */
    fun launch(intent: Intent? = null, fresh: Boolean = true): AppDriver {
        if (fresh) {
            val app = RuntimeEnvironment.getApplication() as RezidentApp
            app.settings.securePrefs.edit().clear().commit()
            app.settings.prefs.edit().clear().commit()
            app.client = null
        }
        // The view-model factory keeps the first test's application in a static field.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        // So does WorkManager: one started by an earlier test's application is dropped.
        if (WorkManagerImpl.getInstance()?.applicationContext !== RuntimeEnvironment.getApplication())
            for (f in listOf("sDelegatedInstance", "sDefaultInstance"))
                WorkManagerImpl::class.java.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        // And FileProvider keeps the file roots (an earlier test's cache dir) it first read.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        media = Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return this
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds; false after the time is up. */
    fun waitUntil(millis: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (true) {
            idle()
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    fun shows(text: String) = host.find(text).isNotEmpty() || host.screen().contains(text)

    fun waitFor(text: String): AppDriver {
        check(waitUntil { shows(text) }) { "«$text» is not on the screen:\n${screen()}" }
        return this
    }

    fun screen(): String {
        idle()
        return host.screen()
    }

    fun click(text: String): AppDriver {
        waitFor(text)
        check(host.click(text)) { "nothing to click at «$text»:\n${screen()}" }
        idle()
        return this
    }

    fun type(field: String, value: String): AppDriver {
        waitFor(field)
        check(host.type(field, value)) { "no field «$field»:\n${screen()}" }
        idle()
        return this
    }

    fun submit(field: String): AppDriver {
        check(host.submit(field)) { "no keyboard action in «$field»:\n${screen()}" }
        idle()
        return this
    }

    /** Pulls the list down: the refresh box's action, as the pull gesture calls it. */
    fun refresh(): AppDriver {
        Node.walk(host.root()) { if (it.type == "refresh") it.onClick!!.invoke() }
        idle()
        return this
    }

    fun back(): AppDriver {
        host.back()
        idle()
        return this
    }

    /** The next activity the app started (an opened link, a share sheet, a picker), or null. */
    fun nextStarted(): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Answers the document picker the app opened, as the host's picker would: the file is handed
     * over as a content URI of the app's FileProvider, which tells its name and size.
     */
    fun pick(file: File): AppDriver {
        val request = checkNotNull(nextStarted()) { "no picker is open" }
        val copy = File(activity.cacheDir, "attachments/${file.name}").apply { parentFile!!.mkdirs(); writeBytes(file.readBytes()) }
        val uri = FileProvider.getUriForFile(activity, "ru.renvirel.mail.files", copy)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return this
    }

    /** Signs in through the sign-in screen and waits for the mailbox. */
    fun signIn(login: String = "demo", password: String = "demo"): AppDriver {
        type("Адрес", login).type("Пароль", password).click("ВОЙТИ")
        check(waitUntil { activity.viewModel.isLoggedIn() }) { "not signed in:\n${screen()}" }
        return this
    }

    /** A key pair made by the app's own code, as «Создать ключ» makes it. */
    fun newKey() = GenerateCertificateCoroutine(activity.viewModel, null).invokeSuspend(Unit) as KeyPairCert

    /** Turns the server's encryption at rest on with a new key, through the app's client; returns the key. */
    fun enableEncryption() = newKey().also {
        runBlocking { activity.viewModel.app.client!!.createEncryptionKey(CertificateHelper.certificatePem(it.cert), "test") }
    }
}
