package testing

import org.junit.rules.ExternalResource
import java.io.File
import java.net.JarURLConnection
import java.nio.file.Files

/**
 * The mail server stand-in (stubs/mail-server/MailServer.java) as a process of its own on
 * 127.0.0.1, on a free port, with a fresh copy of its data file's state. As a JUnit rule it starts
 * before and stops after (a @get:Rule per test, a @ClassRule per class); start()/close() do it by
 * hand. While it runs, the system property mail.server points the app's JmapClient at it.
 */
class MailServerProcess(
    private val data: File = File(System.getProperty("mail.server.data", "stubs/mail-server/data.json"))
) : ExternalResource(), AutoCloseable {
    var process: Process? = null
        private set
    var port = 0
        private set
    val url get() = "http://127.0.0.1:$port"

    fun start(): MailServerProcess {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val started = ProcessBuilder(java, "-cp", compiled(data.parentFile).path + File.pathSeparator + bouncyCastle, "MailServer", "0", data.path)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        process = started
        val line = started.inputStream.bufferedReader().readLine()
        if (line == null || !line.startsWith("LISTENING ")) {
            close()
            error("mail server did not start: $line")
        }
        port = line.removePrefix("LISTENING ").trim().toInt()
        System.setProperty("mail.server", url)
        return this
    }

    /** Runs the block with the process held still (kill -STOP), so a request the app makes meanwhile waits for it. */
    fun <T> held(block: () -> T): T {
        val pid = process!!.pid().toString()
        ProcessBuilder("kill", "-STOP", pid).start().waitFor()
        try {
            return block()
        } finally {
            ProcessBuilder("kill", "-CONT", pid).start().waitFor()
        }
    }

    override fun close() {
        process?.run { destroy(); waitFor() }
        process = null
        System.clearProperty("mail.server")
    }

    companion object {
        private var classes: File? = null

        /** The BouncyCastle jars (bcprov, bcutil, bcpkix) of the build's class path: the stand-in's S/MIME. */
        private val bouncyCastle = listOf("jce/provider/BouncyCastleProvider", "asn1/cms/ContentInfo", "cms/CMSEnvelopedDataGenerator")
            .joinToString(File.pathSeparator) {
                File((ClassLoader.getSystemResource("org/bouncycastle/$it.class").openConnection() as JarURLConnection).jarFileURL.toURI()).path
            }

        /** Compiles the stand-in once a run, so each start takes a fraction of a second. */
        @Synchronized
        fun compiled(dir: File): File = classes ?: Files.createTempDirectory("mail-server").toFile().also {
            val javac = File(System.getProperty("java.home"), "bin/javac").path
            val done = ProcessBuilder(javac, "-cp", bouncyCastle, "-d", it.path, File(dir, "MailServer.java").path).inheritIO().start().waitFor()
            check(done == 0) { "mail server did not compile" }
            classes = it
        }
    }

    override fun before() {
        start()
    }

    override fun after() = close()
}
