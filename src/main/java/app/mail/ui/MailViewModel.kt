/*
 * Holds the state of the mail screens as Compose mutable state and starts the coroutines that
 * load, send, move and decrypt mail. Most entry points first read app.client and return when it is
 * null, then launch a job function in viewModelScope, passing this view model so the job can write
 * back through the setters. Only one sync runs at a time: loadJob is cancelled before startSync
 * launches a new one and again on logout. prepareCompose builds a Draft for the chosen mode and
 * starts uploading attachments that exist only locally. The companion holds helpers for quoting,
 * S/MIME decryption, picking an identity, recent recipients and recipient parsing.
 */
package app.mail.ui

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.jmap.Attachment
import app.jmap.EmailAddress
import app.jmap.EmailFull
import app.jmap.EmailSummary
import app.jmap.Identity
import app.jmap.KeyPairCert
import app.jmap.Mailbox
import app.jmap.MailQuery
import app.jmap.MimePart
import app.jmap.RetryableException
import app.jmap.Upload
import app.mail.util.MessageUtils
import ru.renvirel.mail.RezidentApp
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.regex.Pattern
import app.storage.SettingsHolder
import app.crypto.CertificateHelper
import app.api.Repository
import app.jmap.ChatMessage
import app.jmap.EncryptionState
import app.jmap.News
import app.jmap.VacationState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MailViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast throws ClassCastException if the Application given is of any other type.
     */
    @JvmField val app: RezidentApp = application as RezidentApp
    @JvmField val storage: SettingsHolder = app.settings()
    /**
     * Handle of the running sync, kept so startSync and logout can cancel it before another
     * starts.
     */
    private var loadJob: Job? = null
    @JvmField var sendJob: Job? = null
    /**
     * Starts as true when a client already exists at construction, matching the startSync call in
     * init.
     */
    @JvmField var isLoggedIn = mutableStateOf(app.client != null)
    @JvmField var folders = mutableStateOf<List<Mailbox>>(emptyList())
    @JvmField var currentFolder = mutableStateOf<Mailbox?>(null)
    private var messages = mutableStateOf<List<EmailSummary>>(emptyList())
    @JvmField var totalCount = mutableStateOf(0)
    @JvmField var isLoading = mutableStateOf(false)
    @JvmField var isRefreshing = mutableStateOf(false)
    @JvmField var searchQuery = mutableStateOf("")
    @JvmField var unreadOnly = mutableStateOf(false)
    @JvmField var attachmentsOnly = mutableStateOf(false)
    private var selectedIds = mutableStateOf<Set<String>>(emptySet())
    var pendingAction = mutableStateOf<Notice?>(null)
    @JvmField var undoCountdown = mutableStateOf<Int?>(null)
    @JvmField var composeFlag = mutableStateOf(false)
    /**
     * Reads storage on each call, so recipients saved later by saveRecentRecipients show up
     * without rebuilding the lambda.
     */
    val recentProvider: () -> List<String> = { storage.recentRecipients() }
    var news = mutableStateOf<List<News>>(emptyList())
    @JvmField var chatMessages = mutableStateOf<List<ChatMessage>>(emptyList())
    @JvmField var unseenChatCount = mutableStateOf(0)
    @JvmField var isSendingChat = mutableStateOf(false)
    var vacation = mutableStateOf<VacationState?>(null)
    private var errorMessage = mutableStateOf<String?>(null)
    private var notice = mutableStateOf<String?>(null)
    @JvmField var currentMessage = mutableStateOf<EmailFull?>(null)
    var isLoadingMessage = mutableStateOf(false)
    var identities = mutableStateOf<List<Identity>>(emptyList())
    @JvmField var composeState = mutableStateOf(Draft())
    private var attachments = mutableStateOf<List<Upload>>(emptyList())
    @JvmField var isSendingMail = mutableStateOf(false)
    @JvmField var isPreparing = mutableStateOf(false)
    @JvmField val keyStore: CertificateHelper = CertificateHelper(application)
    val api: Repository = Repository(app)
    var encryptionStatus = mutableStateOf<EncryptionState?>(null)
    private var isBusy = mutableStateOf(false)
    @JvmField var pendingPfx = mutableStateOf<ByteArray?>(null)
    val pageSize: Int = 40
    @JvmField var isSubmitting = mutableStateOf(false)
    var pendingKeyPair: KeyPairCert? = null

    init {
        // A session kept from an earlier start syncs at once, as a sign-in does.
        startSync()
    }

    fun ensureIdentitiesLoaded() {
        // Nothing is loaded while signed out.
        val client = app.client ?: return
        // Identities are loaded only while none are cached.
        if (identities.value.isNotEmpty()) return
        viewModelScope.launch { loadIdentitiesJob(client) }
    }

    fun login(rawEmail: String, password: String) {
        val email = rawEmail.trim().lowercase().let { if (it.isEmpty() || it == "demo" || "@" in it) it else "$it@mail.example" }
        // Checked after normalizing, so an input of spaces stays empty and is rejected here.
        if (email.isBlank() || password.isBlank()) {
            setError("Укажите адрес и пароль")
            return
        }
        // Raised before the coroutine starts, so the UI shows progress at once.
        isSubmitting.value = true
        viewModelScope.launch { loginJob(email, password) }
    }

    fun logout() {
        // The sync is cancelled before the client and the lists are cleared.
        loadJob?.cancel()
        app.client = null
        storage.legacy.edit().clear().apply()
        // Clearing storage.prefs also drops the "signature" and "recent" entries, so getSignature
        // falls back to its default text afterwards.
        storage.prefs.edit().clear().apply()
        isLoggedIn.value = false
        folders.value = emptyList()
        messages.value = emptyList()
        currentFolder.value = null
        currentMessage.value = null
    }

    fun buildMailboxQuery(): MailQuery? {
        val folder = currentFolder.value ?: return null
        // Ids of the trash and junk folders, used only by the starred query to leave those
        // messages out.
        val skip = folders.value.filter { it.role == "trash" || it.role == "junk" }.map { it.id }
        // A blank search becomes null, so "   " queries without a text filter.
        val query = searchQuery.value.ifBlank { null }
        // The starred folder queries across all mailboxes, with no folder id, the fifth argument
        // true and trash and junk excluded. Any other folder queries by its own id with nothing
        // excluded. With no folder selected, no query is built.
        return if (folder.role == "starred") {
            MailQuery(
                null,
                query,
                unreadOnly.value,
                attachmentsOnly.value,
                true,
                skip,
            )
        } else {
            MailQuery(
                folder.id,
                query,
                unreadOnly.value,
                attachmentsOnly.value,
                false,
                emptyList<String>(),
            )
        }
    }

    fun startSync() {
        // Without a client, the current loadJob is left as it is.
        val client = app.client ?: return
        loadJob?.cancel()
        loadJob = viewModelScope.launch { syncInbox(client, this@MailViewModel) }
    }

    fun showError(e: Throwable) {
        // A RetryableException with isAuthError set is handled as rejected credentials, so the
        // session is dropped and the user must sign in again.
        if (e is RetryableException && e.isAuthError) {
            logout()
            setError("Пароль не подходит. Войдите заново.")
        } else {
            // For a RetryableException its message is passed on unchanged, so a null message
            // clears the error text. The three network exceptions share one fixed text.
            val text = when {
                e is RetryableException -> e.message
                e is UnknownHostException || e is ConnectException || e is SocketTimeoutException -> "Нет связи с сервером"
                else -> e.message ?: "Ошибка"
            }
            setError(text)
        }
    }

    fun prepareCompose(mode: String, email: EmailFull?) {
        // Attachments from any earlier compose are cleared before the new draft is built.
        attachments.value = emptyList()
        val message = email?.summary
        // Each mode needs both the email and its summary. Otherwise the code falls through to a
        // blank draft that holds only the signature.
        val draft = when {
            mode == "reply" && email != null && message != null -> {
                // Replies go to Reply-To when it has any address, otherwise to the sender.
                val toAddrs = email.replyTo.ifEmpty { message.from }
                Draft(
                    toAddrs.joinToString { it.email }, "", "",
                    message.subject.let { s -> if (s.startsWith("Re:", ignoreCase = true)) s else "Re: $s" },
                    getSignature() + buildQuote(email),
                    email.messageId,
                    email.references + email.messageId, emptyList<Attachment>(), null,
                )
            }

            mode == "replyAll" && email != null && message != null -> {
                // The account address is lowercased once and compared with each lowercased
                // recipient, so the user's own address is left out of To and Cc.
                val me = getAccountEmail().lowercase()
                val toAddrs =
                    (email.replyTo.ifEmpty { message.from } + message.to).map { it.email }
                        .filter { it.lowercase() != me }.distinct().joinToString()
                val ccAddrs = email.cc
                    .map { it.email }.filter { it.lowercase() != me }.joinToString()

                Draft(
                    toAddrs,
                    ccAddrs, "",
                    message.subject.let { s -> if (s.startsWith("Re:", ignoreCase = true)) s else "Re: $s" },
                    getSignature() + buildQuote(email),
                    email.messageId,
                    email.references + email.messageId, emptyList<Attachment>(), null,
                )
            }

            mode == "forward" && email != null && message != null -> {
                // Forwarding carries no threading ids but keeps the original attachments. The
                // signature is placed above the forwarded header.
                val subject = message.subject.let { s -> if (s.startsWith("Fwd:", ignoreCase = true)) s else "Fwd: $s" }
                val fromAddrs = message.from.joinToString { it.displayName() }
                val date = FormatUtils.formatDateTime(message.receivedAt)
                // Plain text is preferred, then HTML stripped to text, then an empty body.
                val text = email.text ?: email.html?.let { FormatUtils.stripHtml(it) } ?: ""
                val body = getSignature() + "\n\n" + "——— Пересылаемое письмо ———\n" + "От: $fromAddrs\n" +
                        "Дата: $date\n" + "Тема: ${message.subject}\n\n$text"
                Draft("", "", "", subject, body, emptyList<String>(), emptyList<String>(), email.attachments, null)
            }

            mode == "draft" && email != null && message != null -> {
                val to = message.to.joinToString { it.email }
                val cc = email.cc.joinToString { it.email }
                // The placeholder subject shown for subject-less mail is turned back into an empty
                // field.
                val subject = message.subject.let { if (it == "(без темы)") "" else it }
                val text = email.text ?: email.html?.let { FormatUtils.stripHtml(it) } ?: ""
                // Reopening a draft adds no signature and no quote. Only this mode passes
                // message.id as the last argument.
                Draft(
                    to,
                    cc, "",
                    subject,
                    text,
                    emptyList<String>(),
                    email.references,
                    email.attachments,
                    message.id,
                )
            }

            else -> {
                Draft("", "", "", "", getSignature(), emptyList<String>(), emptyList<String>(), emptyList<Attachment>(), null)
            }
        }

        composeState.value = draft
        // Read back from state so the attachment handling below works on the stored draft.
        val composeDraft = composeState.value
        val pending = composeDraft.forwardAttachments
        if (pending.isNotEmpty()) {
            // Attachments already on the server reuse their blobId directly as uploads. This list
            // is set before any upload starts.
            attachments.value =
                pending.filter { it.localData == null }.map { Upload(it.size, it.blobId, it.name, it.type) }
            // Attachments that only exist locally have to be uploaded first
            val uploads = pending.filter { it.localData != null }
            if (uploads.isNotEmpty()) {
                val client = app.client
                if (client != null) {
                    // Raised before the upload job launches, so the compose screen can wait for
                    // the local files.
                    isPreparing.value = true
                    viewModelScope.launch { loadAttachmentsJob(uploads, this@MailViewModel, client) }
                }
            }
        }
        // Runs for every mode, including the blank draft.
        ensureIdentitiesLoaded()
    }

    fun toggleFlag(id: String) {
        val client = app.client ?: return
        // The open message is checked first, then the list. An id found in neither counts as not
        // flagged.
        val flagged = currentMessage.value?.summary?.takeIf { it.id == id }?.flagged
            ?: messages.value.find { it.id == id }?.flagged ?: false
        // The current flag is passed, not the new one.
        viewModelScope.launch { toggleFlagJob(client, id, flagged, this@MailViewModel) }
    }

    fun openMessage(id: String) {
        val client = app.client ?: return
        // Cleared before loading so the screen never shows the previously opened message while the
        // new one loads.
        currentMessage.value = null
        setLoadingMessage(true)
        viewModelScope.launch { loadMessage(client, id, this@MailViewModel) }
    }

    fun moveMessages(
        list: List<String>,
        mailboxId: String?,
        message: String,
        done: () -> Any?
    ) {
        val client = app.client ?: return
        // An empty selection launches nothing and never calls done.
        if (list.isEmpty()) return
        // First mailbox of each message, looked up in the list or the open message
        val fromMailboxes = list.associateWith { id ->
            val mailboxIds = messages.value.find { it.id == id }?.mailboxIds
                ?: currentMessage.value?.summary?.takeIf { it.id == id }?.mailboxIds
            mailboxIds?.first()
        }
        viewModelScope.launch {
            // Each id's source mailbox, or null when the message was found in neither place, is
            // passed along with the target, which may itself be null.
            moveMessagesJob(
                mail = client,
                ids = list,
                mailboxId = mailboxId,
                viewModel = this@MailViewModel,
                message = message,
                done = done,
                fromMailboxes = fromMailboxes,
            )
        }
    }

    fun setBusy(v: Boolean) {
        isBusy.value = v
    }

    fun setError(message: String?) {
        errorMessage.value = message
    }

    fun setPreparing(v: Boolean) {
        isPreparing.value = v
    }

    fun getMessages(): List<EmailSummary> {
        return messages.value
    }

    fun getFolders(): List<Mailbox> {
        return folders.value
    }

    /**
     * Returns the first folder with that role, or null when none has it.
     */
    fun findFolder(role: String): Mailbox? {
        return folders.value.find { it.role == role }
    }

    fun getCurrentFolder(): Mailbox? {
        return currentFolder.value
    }

    fun getAttachments(): List<Upload> {
        return attachments.value
    }

    fun getChatMessages(): List<ChatMessage> {
        return chatMessages.value
    }

    fun getNotice(): String? {
        return notice.value
    }

    fun getComposeState(): Draft {
        return composeState.value
    }

    fun getSignature(): String {
        val prefs = storage.prefs
        // The built-in signature is used only when no "signature" key is stored.
        val raw = prefs.getString("signature", null) ?: "—\nОтправлено из «Резидент Мэйл»"
        val selected = raw.trim()
        // A stored blank signature gives an empty string with no separator. Otherwise two newlines
        // are put in front: "Bob" becomes "\n\nBob", which keeps it below the typed text.
        if (selected.isBlank()) return ""
        return "\n\n${selected}"
    }

    fun getCurrentMessage(): EmailFull? {
        return currentMessage.value
    }

    fun getSelectedIds(): Set<String> {
        return selectedIds.value
    }

    fun getErrorMessage(): String? {
        return errorMessage.value
    }

    fun isLoggedIn(): Boolean {
        return isLoggedIn.value
    }

    fun isUnreadOnly(): Boolean {
        return unreadOnly.value
    }

    fun isAttachmentsOnly(): Boolean {
        return attachmentsOnly.value
    }

    fun isBusy(): Boolean {
        return isBusy.value
    }

    fun getAccountEmail(): String {
        // An empty string while signed out.
        return app.client?.email ?: ""
    }

    fun setRefreshing(v: Boolean) {
        isRefreshing.value = v
    }

    fun setLoadingMessage(v: Boolean) {
        isLoadingMessage.value = v
    }

    fun setSubmitting(value: Boolean) {
        this.isSubmitting.value = value
    }

    fun setSendingChat(value: Boolean) {
        this.isSendingChat.value = value
    }

    fun setUndoCountdown(code: Int?) {
        undoCountdown.value = code
    }

    fun setSelectedIds(ids: Set<String>) {
        selectedIds.value = ids
    }

    fun setMessages(value: List<EmailSummary>) {
        this.messages.value = value
    }

    fun setAttachments(list: List<Upload>) {
        attachments.value = list
    }

    fun setNotice(value: String?) {
        this.notice.value = value
    }

    fun getMoveTargets(): List<Mailbox> {
        val current = currentFolder.value
        // Excludes the open folder and any drafts folder. With no open folder, only drafts are
        // excluded.
        return folders.value.filter { it.id != current?.id && it.role != "drafts" }
    }

    suspend fun saveAttachmentFile(attachment: Attachment): File? {
        val context: Context = getApplication<Application>()
        val data = attachment.localData
        // Bytes already held in memory are written straight to the cache, with no network call.
        if (data != null) {
            val dir = File(context.cacheDir, "attachments")
            dir.mkdirs()
            // Slash, colon, asterisk, question mark, quote, angle brackets and the pipe each
            // become "_": "a/b:c.txt" is saved as "a_b_c.txt". writeBytes overwrites an earlier
            // file of the same name.
            val safeName = Pattern.compile("[\\/:*?\"<>|]").matcher(attachment.name).replaceAll("_")
            val file = File(dir, if (safeName.isBlank()) "file" else safeName)
            file.writeBytes(data)
            return file
        }
        val client = app.client ?: return null
        // Failures are reported through showError and return null. An auth error therefore
        // also logs the user out.
        return try {
            client.downloadAttachment(attachment, File(context.cacheDir, "attachments"))
        } catch (e: Throwable) {
            showError(e)
            null
        }
    }

    fun selectMessage(id: String) {
        // Adding an id that is already selected changes nothing.
        selectedIds.value = selectedIds.value + id
    }

    fun setSearchText(text: String) {
        searchQuery.value = text
    }

    fun toggleSelected(id: String) {
        val set = selectedIds.value
        // Removes the id if it is selected, otherwise adds it.
        selectedIds.value = if (id in set) set - id else set + id
    }

    fun deleteMessages(list: List<String>) {
        val client = app.client ?: return
        // Unlike moveMessages, an empty list is still handed to the job.
        viewModelScope.launch { MessageDeleteJob(client, list, this@MailViewModel).run() }
    }

    companion object {
        /**
         * Builds a header with the receive time and the first sender's display name, then prefixes
         * every body line with "> ". Text "Hi\nBye" becomes "> Hi\n> Bye". An empty body still
         * yields one "> " line, because "".lines() is [""]. Two leading newlines keep the quote
         * below the signature.
         */
        fun buildQuote(email: EmailFull): String {
            val message = email.summary
            val name = message.from.firstOrNull()?.displayName() ?: ""
            val header = "— ${FormatUtils.formatDateTime(message.receivedAt)}, $name пишет:\n"
            val text = email.text ?: email.html?.let { FormatUtils.stripHtml(it) } ?: ""
            val quoted = text.lines().joinToString("\n") { "> $it" }
            return "\n\n$header$quoted"
        }

        suspend fun decryptMessage(viewModel: MailViewModel, email: EmailFull): EmailFull {
            // Signed out, the email is returned unchanged.
            val client = viewModel.app.client ?: return email
            // Without a stored key pair, a copy is returned with no content, the failed flag and a
            // hint to restore the key. It uses the same status value as the other failure paths.
            val keys = viewModel.keyStore.loadKeyPair()
                ?: return EmailFull.copy(
                    email, null, null, null, null, false, "Письмо зашифровано вашим ключом. Восстановите ключ в «Настройках» из резервной копии.", 0x2E1
                )
            return try {
                val blobId = email.rawBlobId ?: return EmailFull.copy(
                    email, null, null, null, null, false, "Нет исходного письма", 0x2E1
                )
                // The raw message is downloaded and its body decoded. The decrypted bytes are then
                // parsed again as the inner MIME message.
                val downloaded = client.downloadBlob(blobId)
                val bytes = MessageUtils.parseHttpMessage(downloaded).decodedBody()
                val inner = MessageUtils.parseHttpMessage(viewModel.keyStore.decryptSmime(bytes, keys))
                // Out parameters for collectMessageParts. Each starts as null and stays null when
                // no part of that kind is found.
                val html = Ref.ObjectRef<String?>()
                val text = Ref.ObjectRef<String?>()
                val parts = mutableListOf<Pair<MimePart, String>>()
                MessageUtils.collectMessageParts(parts, html, text, inner)
                // Each collected part becomes an attachment holding its decoded bytes, with ids
                // local0, local1 and so on. saveAttachmentFile can therefore write them without a
                // download.
                val decoded = parts.mapIndexed { i, (part, filename) ->
                    val body = part.decodedBody()
                    Attachment(
                        "local$i",
                        filename,
                        part.contentType(),
                        body.size.toLong(),
                        body,
                    )
                }
                // On success, the decrypted HTML, text and attachments replace the encrypted
                // content and the success flag is set.
                EmailFull.copy(email, null, html.element, text.element, ArrayList(decoded), true, null, 0x401)
            } catch (e: Throwable) {
                // Any failure while downloading, parsing or decrypting becomes a failed copy that
                // carries the exception's message.
                EmailFull.copy(email, null, null, null, null, false, e.message ?: "Не удалось расшифровать письмо", 0x2E1)
            }
        }

        fun pickIdentity(viewModel: MailViewModel, list: List<Identity>): Identity {
            // Prefers the identity whose address matches the account, ignoring case, then the
            // first one. When the list is empty, it builds one from the account address.
            return list.find { it.email.equals(viewModel.getAccountEmail(), ignoreCase = true) }
                ?: list.firstOrNull()
                ?: Identity("", "", viewModel.getAccountEmail())
        }

        fun saveRecentRecipients(viewModel: MailViewModel, names: MutableList<String>) {
            val me = viewModel.getAccountEmail().lowercase()
            val list = names.map { it.lowercase() }
            // Only addresses with "@" are kept, and the user's own address and noreply or no-reply
            // senders are left out. All are lowercased first.
            val valid =
                list.filter { it.contains('@') && it != me && !it.startsWith("noreply") && !it.startsWith("no-reply") }
            if (valid.isEmpty()) return
            val prefs = viewModel.storage
            val merge = valid + prefs.recentRecipients()
            // New addresses come first. LinkedHashSet keeps the first copy of each, so a reused
            // address moves to the front. Example: new [b@x] over stored [a@x, b@x] gives
            // "b@x\na@x". Only the 300 newest are kept.
            viewModel.storage.prefs.edit().putString("recent", (LinkedHashSet(merge)).toList().take(300).joinToString("\n")).apply()
        }

        @JvmStatic
        fun parseRecipients(input: String): ArrayList<EmailAddress> {
            return input.split(',', ';', ' ', '\n').map { it.trim().trim('<', '>') }
                .filter { it.isNotBlank() }
                .mapTo(ArrayList()) { EmailAddress(null, it) }
        }
    }
}
