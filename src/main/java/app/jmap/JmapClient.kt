/*
 * Wraps a JMAP mail server behind suspend functions that an Android client calls for mailboxes,
 * messages, drafts, sending, vacation replies, at-rest encryption and blobs. initialize loads the
 * session document once and stores the API, upload and download URLs and an account id, and every
 * network call runs it first because later steps dereference those fields with !!. callApi packs
 * one or more method calls into a single POST and returns their results keyed by call id, so
 * callers chain steps by back-reference ("#ids", "#d", "#s", "#k") inside one request. A
 * role-to-mailbox-id cache is filled by getMailboxes and dropped when the server reports a new
 * session state. HTTP failures, method errors and non-empty notCreated/notUpdated/notDestroyed
 * maps all surface as RetryableException carrying a Russian user message.
 */
package app.jmap

import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Holds mutable per-account session state in plain fields, so the values read by one call are
 * whatever the last initialize, callApi or getMailboxes left there.
 */
class JmapClient(
    val email: String,
    password: String
) {
    /**
     * Built once from the constructor arguments; the password is kept only inside this header, and
     * NO_WRAP stops Base64 from inserting line breaks, which are not allowed inside a header
     * value.
     */
    val authHeader =
        "Basic " + Base64.encodeToString("$email:$password".toByteArray(), Base64.NO_WRAP)

    /**
     * apiUrl, uploadUrl, downloadUrl and accountId stay null until initialize succeeds; callApi,
     * openDownload and uploadStream dereference them with !!.
     */
    private var apiUrl: String? = null
    private var uploadUrl: String? = null
    private var downloadUrl: String? = null
    private var accountId: String? = null
    /**
     * Last session state seen from the session document or an API response; a change clears
     * mailboxIdsByRole.
     */
    private var sessionState: String? = null
    /**
     * Role-to-id map such as "inbox" to a mailbox id; empty means "not loaded", which makes
     * getMailboxId call getMailboxes.
     */
    private var mailboxIdsByRole = emptyMap<String, String>()

    /**
     * Sent as "using" in every callApi request; a method call is only accepted when the capability
     * that defines it is listed here.
     */
    private val capabilities = JSONArray(
        listOf(
            "urn:ietf:params:jmap:core",
            "urn:ietf:params:jmap:mail",
            "urn:ietf:params:jmap:submission",
            "urn:ietf:params:jmap:vacationresponse",
            "urn:stalwart:jmap"
        )
    )

    /**
     * Pattern with no zone field: parsing in parseEmail reads the first 19 characters of
     * receivedAt as UTC, and fetchInboxSince appends "Z" to what it formats.
     */
    private val utcDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Shared summary property list; fetchEmail extends a copy rather than this array, so later
     * summary queries keep requesting only these fields.
     */
    private val emailProperties = jsonArray(
        "id", "threadId", "mailboxIds", "keywords", "from", "to", "subject", "receivedAt", "preview",
        "hasAttachment", "bodyStructure"
    )

    /**
     * Redirects are not followed, so a 3xx answer reaches checkResponse and is reported as a
     * non-2xx error. Connect timeout is 15 s, read timeout 60 s.
     */
    private fun openConnection(url: String, method: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = 15000
            readTimeout = 60000
            instanceFollowRedirects = false
            setRequestProperty("Authorization", authHeader)
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "ExampleClient/1.0 Android")
        }

    /**
     * Reading responseCode forces the request to be sent and its status read, so callers must
     * write any request body before calling this.
     */
    private fun checkResponse(connection: HttpURLConnection) {
        val code = connection.responseCode
        // 401 and 403 are flagged isAuthError = true, letting callers tell bad credentials apart
        // from server or network trouble.
        if (code == 401 || code == 403) {
            throw RetryableException("Неверный адрес или пароль", isAuthError = true)
        }
        if (code !in 200..299) {
            // Keeps at most 300 characters of the error body; a missing or blank body gives null,
            // so a 500 with an empty body yields just "Сервер ответил 500".
            val error = connection.errorStream?.bufferedReader()
                ?.readText()
                ?.take(300)
                ?.ifBlank { null }
            throw RetryableException(
                "Сервер ответил $code" + (error?.let { ": $it" } ?: ""),
                isAuthError = false
            )
        }
    }

    // Сессия JMAP запрашивается, пока она ещё не загружена
    suspend fun initialize() {
        withContext(Dispatchers.IO) {
            // Returns at once when both apiUrl and accountId are already set, so repeated calls
            // cost no request; a failed earlier attempt leaves them null and the next call
            // retries.
            if (apiUrl != null && accountId != null) return@withContext
            // The server base comes from the "mail.server" system property, falling back to the
            // built-in default; the session document is read from its /.well-known/jmap path.
            val connection = openConnection(System.getProperty("mail.server", "https://mail.example") + "/.well-known/jmap", "GET")
            checkResponse(connection)
            val body = JSONObject(connection.inputStream.bufferedReader().readText())
            apiUrl = body.getString("apiUrl")
            uploadUrl = body.getString("uploadUrl")
            downloadUrl = body.getString("downloadUrl")
            // Takes the first key of "accounts"; with several accounts, which one is used depends
            // on the key order the JSON object yields.
            accountId = body.getJSONObject("accounts").keys().next()
            // A missing or empty "state" is stored as null, so the first response that carries a
            // sessionState counts as a change and clears the mailbox cache.
            sessionState = body.optString("state").ifEmpty { null }
        }
    }

    /**
     * Each Triple is (method name, arguments, call id); the returned map is keyed by call id, so
     * call ids must be unique within one call or a later response overwrites an earlier one.
     */
    suspend fun callApi(vararg calls: Triple<String, JSONObject, String>): Map<String, JSONObject> {
        initialize()
        return withContext(Dispatchers.IO) {
            val response = postJson(
                apiUrl!!,
                JSONObject().apply {
                    put("using", capabilities)
                    put("methodCalls", JSONArray().apply {
                        for (call in calls) {
                            put(JSONArray().apply {
                                put(call.first)
                                // Adds accountId to the caller's arguments object in place, so the
                                // same JSONObject passed again keeps that key.
                                put(call.second.apply { put("accountId", accountId) })
                                put(call.third)
                            })
                        }
                    })
                }
            )
            // A new session state may mean mailboxes changed, so the role cache is emptied and the
            // next getMailboxId reloads it.
            if (response.has("sessionState") && response.optString("sessionState") != sessionState) {
                sessionState = response.optString("sessionState")
                mailboxIdsByRole = emptyMap()
            }
            val responses = mutableMapOf<String, JSONObject>()
            val array = response.getJSONArray("methodResponses")
            for (i in 0 until array.length()) {
                val item = array.getJSONArray(i)
                val payload = item.getJSONObject(1)
                // Any "error" response aborts the whole call with the error type as its message,
                // even when other calls in the same request succeeded and were applied.
                if (item.getString(0) == "error") {
                    throw RetryableException(payload.optString("type"), isAuthError = false)
                }
                responses[item.getString(2)] = payload
            }
            responses
        }
    }

    /**
     * The body is written before checkResponse because reading the status code would send the
     * request first; doOutput must be set before getOutputStream is used.
     */
    private fun postJson(url: String, body: JSONObject): JSONObject {
        val connection = openConnection(url, "POST")
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        checkResponse(connection)
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /**
     * Reads every mailbox, rebuilds the role cache as a side effect and returns the mailboxes in
     * display order.
     */
    suspend fun getMailboxes(): List<Mailbox> {
        val props = jsonArray("id", "name", "role", "unreadEmails", "totalEmails", "sortOrder")
        val response = callApi(
            Triple("Mailbox/get", jsonObject("properties" to props), "m")
        )
        val list = response.getValue("m").getJSONArray("list")
        val mailboxes = (0 until list.length()).map { index ->
            val mailbox = list.getJSONObject(index)
            Mailbox(
                mailbox.getString("id"),
                mailbox.optString("name"),
                mailbox.optString("role").ifBlank { null },
                mailbox.optInt("unreadEmails"),
                mailbox.optInt("totalEmails"),
                mailbox.optInt("sortOrder")
            )
        }
        // If two mailboxes report the same role, associate keeps the later one in list order.
        mailboxIdsByRole = mailboxes.filter { it.role != null }.associate { it.role!! to it.id }
        val order = listOf("inbox", "drafts", "sent", "archive", "junk", "trash")
        // Known roles come first in the order of the list above and other mailboxes after them
        // (indexOf gives -1, mapped to 6); ties are broken by sortOrder, then by name. Example:
        // "sent" sorts with key 2, a custom folder with key 6.
        return mailboxes.sortedWith(
            compareBy<Mailbox> { order.indexOf(it.role).let { i -> if (i < 0) order.size else i } }
                .thenBy { it.sortOrder }
                .thenBy { it.name }
        )
    }

    private suspend fun getMailboxId(role: String): String {
        // Only an empty cache triggers a reload; if the server has no mailbox with any role, the
        // cache stays empty and every lookup fetches all mailboxes again.
        if (mailboxIdsByRole.isEmpty()) getMailboxes()
        return mailboxIdsByRole[role]
            ?: throw RetryableException("Нет папки «$role» на сервере", isAuthError = false)
    }

    /**
     * Turns an Email/get object into an EmailSummary; absent fields fall back to empty values
     * instead of failing, except "id", which getString requires.
     */
    fun parseEmail(email: JSONObject): EmailSummary {
        val keywords = email.optJSONObject("keywords")
        val id = email.getString("id")
        val threadId = email.optString("threadId")
        // The mailbox ids are the keys of the mailboxIds object; their true values are not read.
        val mailboxIds = email.optJSONObject("mailboxIds")?.keys()?.asSequence()?.toSet() ?: emptySet()
        val from = toAddressList(email.optJSONArray("from"))
        val to = toAddressList(email.optJSONArray("to"))
        val subject = email.optString("subject").ifBlank { "(без темы)" }
        val preview = email.optString("preview")
        val receivedAtText = email.optString("receivedAt")
        val receivedAt = try {
            // take(19) keeps the "yyyy-MM-ddTHH:mm:ss" part and drops fractional seconds and the
            // zone suffix, so a value ending in "Z" parses as UTC; anything unparseable gives 0.
            utcDateFormat.parse(receivedAtText.take(19))!!.time
        } catch (e: Exception) {
            0L
        }
        // With no keywords object both flags are false; otherwise optBoolean is false for a
        // missing keyword.
        val seen = keywords != null && keywords.optBoolean("\$seen")
        val flagged = keywords != null && keywords.optBoolean("\$flagged")
        val hasAttachment = email.optBoolean("hasAttachment")
        // Lowercased so the content-type comparison below ignores case.
        val bodyType = email.optJSONObject("bodyStructure")?.optString("type")?.lowercase(Locale.ROOT)
        // S/MIME или PGP/MIME на верхнем уровне письма
        val encrypted = bodyType == "application/pkcs7-mime" ||
            bodyType == "application/x-pkcs7-mime" ||
            bodyType == "multipart/encrypted"
        return EmailSummary(
            id, threadId, mailboxIds, from, to, subject, preview, receivedAt, seen, flagged, hasAttachment,
            encrypted
        )
    }

    /**
     * Returns one page of summaries, newest first, together with the server's total match count
     * for the whole query.
     */
    suspend fun queryEmails(
        query: MailQuery,
        position: Int,
        limit: Int
    ): Pair<List<EmailSummary>, Int> {
        val conditions = JSONArray()
        // A specific mailbox wins over excludeMailboxes; the exclusion list is only applied when
        // no mailboxId is set.
        if (query.mailboxId != null) {
            conditions.put(jsonObject("inMailbox" to query.mailboxId))
        } else if (query.excludeMailboxes.isNotEmpty()) {
            conditions.put(jsonObject("inMailboxOtherThan" to JSONArray(query.excludeMailboxes)))
        }
        if (!query.text.isNullOrBlank()) {
            conditions.put(jsonObject("text" to query.text))
        }
        if (query.unreadOnly) {
            conditions.put(jsonObject("notKeyword" to "\$seen"))
        }
        if (query.withAttachments) {
            conditions.put(jsonObject("hasAttachment" to true))
        }
        if (query.flaggedOnly) {
            conditions.put(jsonObject("hasKeyword" to "\$flagged"))
        }
        // No conditions gives an empty filter, which matches every email; one condition is sent as
        // is; two or more are wrapped in an AND operator. Example: unreadOnly plus flaggedOnly
        // gives AND of notKeyword $seen and hasKeyword $flagged.
        val filter: JSONObject = when (conditions.length()) {
            0 -> JSONObject()
            1 -> conditions.getJSONObject(0)
            else -> jsonObject("operator" to "AND", "conditions" to conditions)
        }
        // Email/get takes its ids from the "/ids" result of the query call "q" by back-reference,
        // so the page is read in a single round trip.
        val response = callApi(
            Triple(
                "Email/query",
                jsonObject(
                    "filter" to filter,
                    "sort" to jsonArray(jsonObject("property" to "receivedAt", "isAscending" to false)),
                    "position" to position,
                    "limit" to limit,
                    "calculateTotal" to true
                ),
                "q"
            ),
            Triple(
                "Email/get",
                jsonObject(
                    "#ids" to jsonObject(
                        "resultOf" to "q",
                        "name" to "Email/query",
                        "path" to "/ids"
                    ),
                    "properties" to emailProperties,
                    "bodyProperties" to jsonArray("type")
                ),
                "g"
            )
        )
        val queryResponse = response.getValue("q")
        val total = queryResponse.optInt("total")
        val list = response.getValue("g").getJSONArray("list")
        val byId = HashMap<String, EmailSummary>().apply {
            for (i in 0 until list.length()) {
                val summary = parseEmail(list.getJSONObject(i))
                put(summary.id, summary)
            }
        }
        // Rebuilds the query's order from its id list; ids missing from the get result are dropped
        // rather than failing.
        val ordered = toStringList(queryResponse.getJSONArray("ids")).mapNotNull { byId[it] }
        return ordered to total
    }

    /**
     * Returns up to 20 of the newest unread inbox emails received after afterMillis, for polling.
     */
    suspend fun fetchInboxSince(afterMillis: Long): List<EmailSummary> {
        val inboxId = getMailboxId("inbox")
        val response = callApi(
            Triple(
                "Email/query",
                jsonObject(
                    "filter" to jsonObject(
                        "inMailbox" to inboxId,
                        "notKeyword" to "\$seen",
                        "after" to utcDateFormat.format(afterMillis) + "Z"
                    ),
                    "sort" to jsonArray(jsonObject("property" to "receivedAt", "isAscending" to false)),
                    "limit" to 20
                ),
                "q"
            ),
            Triple(
                "Email/get",
                jsonObject(
                    "#ids" to jsonObject(
                        "resultOf" to "q",
                        "name" to "Email/query",
                        "path" to "/ids"
                    ),
                    "properties" to emailProperties,
                    "bodyProperties" to jsonArray("type")
                ),
                "g"
            )
        )
        val list = response.getValue("g").getJSONArray("list")
        return (0 until list.length()).map { parseEmail(list.getJSONObject(it)) }
    }

    suspend fun fetchEmail(id: String): EmailFull {
        // Round-trips the shared list through its JSON text to get an independent copy before
        // adding the full-message properties.
        val properties = JSONArray(emailProperties.toString()).apply {
            for (name in listOf(
                "cc", "replyTo", "messageId", "references",
                "htmlBody", "textBody", "attachments", "bodyValues", "blobId"
            )) {
                put(name)
            }
        }
        val response = callApi(
            Triple(
                "Email/get",
                jsonObject(
                    "ids" to jsonArray(id),
                    "properties" to properties,
                    "fetchHTMLBodyValues" to true,
                    "fetchTextBodyValues" to true,
                    "maxBodyValueBytes" to 2000000
                ),
                "g"
            )
        )
        // An empty list, as for an unknown id, throws instead of returning a partial message.
        val email = response.getValue("g").getJSONArray("list").optJSONObject(0)
            ?: throw RetryableException("Письмо не найдено", isAuthError = false)
        val bodyValues = email.optJSONObject("bodyValues") ?: JSONObject()
        val htmlBody = email.optJSONArray("htmlBody")
        // Checks for a real text/html part, so a message without one gets html = null instead of
        // its plain text.
        val hasHtml = htmlBody != null && (0 until htmlBody.length()).any {
            htmlBody.getJSONObject(it).optString("type") == "text/html"
        }
        val html = if (hasHtml) extractTextBody(bodyValues, htmlBody) else null
        // Attachment entries without a blobId are skipped; a blank name or type gets a default
        // label or application/octet-stream.
        val attachments = email.optJSONArray("attachments")?.let { array ->
            (0 until array.length()).map { array.getJSONObject(it) }
                .filter { it.has("blobId") }
                .map {
                    Attachment(
                        it.getString("blobId"),
                        it.optString("name").ifBlank { "вложение" },
                        it.optString("type").ifBlank { "application/octet-stream" },
                        it.optLong("size"),
                        null
                    )
                }
        } ?: emptyList()
        // The summary fields are reparsed from the same object with parseEmail, so they match what
        // the list views show.
        return EmailFull(
            parseEmail(email),
            toAddressList(email.optJSONArray("cc")),
            toAddressList(email.optJSONArray("replyTo")),
            toStringList(email.optJSONArray("messageId")),
            toStringList(email.optJSONArray("references")),
            html,
            // textBody holds the text/html part when there is no text/plain one (RFC 8621): text
            // takes only text/plain parts, so an HTML-only message has no text.
            extractTextBody(bodyValues, email.optJSONArray("textBody")?.let { parts ->
                JSONArray((0 until parts.length()).map { parts.getJSONObject(it) }.filter { it.optString("type") != "text/html" })
            }),
            attachments,
            email.optString("blobId").ifBlank { null },
            false,
            null
        )
    }

    /**
     * A null value is written as JSON null by jsonObject, which removes the keyword in the patch;
     * true adds it.
     */
    suspend fun setSeen(ids: List<String>, seen: Boolean) =
        updateEmails(ids, jsonObject("keywords/\$seen" to (if (seen) true else null)))

    suspend fun setFlagged(ids: List<String>, flagged: Boolean) =
        updateEmails(ids, jsonObject("keywords/\$flagged" to (if (flagged) true else null)))

    /**
     * The patch sets the whole mailboxIds property, so the emails end up in this mailbox only and
     * leave the ones they were in.
     */
    suspend fun addToMailbox(ids: List<String>, mailboxId: String) =
        updateEmails(ids, jsonObject("mailboxIds" to jsonObject(mailboxId to true)))

    private suspend fun updateEmails(ids: List<String>, patch: JSONObject) {
        // An empty id list sends no request.
        if (ids.isEmpty()) return
        val update = JSONObject().apply {
            // Each id gets its own copy of the patch, made through its JSON text, so no JSONObject
            // instance is shared between entries.
            for (id in ids) put(id, JSONObject(patch.toString()))
        }
        val response = callApi(
            Triple("Email/set", jsonObject("update" to update), "u")
        )
        val notUpdated = response.getValue("u").optJSONObject("notUpdated")
        // Any id in notUpdated throws one generic error, though the other ids in the same call may
        // already be updated.
        if (notUpdated != null && notUpdated.length() > 0) {
            throw RetryableException("Не удалось изменить письмо", isAuthError = false)
        }
    }

    suspend fun destroyEmails(ids: List<String>) {
        // An empty id list sends no request; otherwise every id goes into a single destroy list.
        if (ids.isEmpty()) return
        val response = callApi(Triple("Email/set", jsonObject("destroy" to JSONArray(ids)), "d"))
        val notDestroyed = response.getValue("d").optJSONObject("notDestroyed")
        // Any id in notDestroyed throws, even when the others were removed.
        if (notDestroyed != null && notDestroyed.length() > 0) {
            throw RetryableException("Не удалось удалить письмо", isAuthError = false)
        }
    }

    suspend fun getIdentities(): List<Identity> {
        // Arguments without "ids" ask for every identity of the account.
        val response = callApi(
            Triple("Identity/get", jsonObject(), "i")
        )
        val list = response.getValue("i").getJSONArray("list")
        return (0 until list.length()).map { index ->
            val identity = list.getJSONObject(index)
            Identity(
                identity.getString("id"),
                identity.optString("name"),
                identity.optString("email")
            )
        }
    }

    // === Автоответ ===

    suspend fun getVacationResponse(): VacationState {
        val response = callApi(
            Triple("VacationResponse/get", jsonObject("ids" to jsonArray("singleton")), "v")
        )
        val vacation = response.getValue("v").getJSONArray("list").optJSONObject(0)
            ?: return VacationState(false, "", "")
        val enabled = vacation.optBoolean("isEnabled")
        // isNull is checked first because optString on a JSON null returns the text "null".
        val subject = if (vacation.isNull("subject")) "" else vacation.optString("subject")
        val body = if (vacation.isNull("textBody")) "" else vacation.optString("textBody")
        return VacationState(enabled, subject, body)
    }

    suspend fun setVacationResponse(vacation: VacationState) {
        val response = callApi(
            Triple(
                "VacationResponse/set",
                jsonObject(
                    "update" to jsonObject(
                        "singleton" to jsonObject(
                            "isEnabled" to vacation.enabled,
                            "subject" to vacation.subject.ifBlank { null },
                            "textBody" to vacation.text.ifBlank { null }
                        )
                    )
                ),
                "v"
            )
        )
        // Nullable lookup: a missing "v" result means no error is raised.
        val notUpdated = response["v"]?.optJSONObject("notUpdated")
        if (notUpdated != null && notUpdated.length() > 0) {
            val error = notUpdated.optJSONObject("singleton")
            throw RetryableException(
                "Автоответ не сохранён: ${error?.optString("description")}",
                isAuthError = false
            )
        }
    }

    // === Шифрование ===

    suspend fun getEncryptionStatus(): EncryptionState {
        val response = callApi(
            Triple("x:AccountSettings/get", jsonObject("ids" to jsonArray("singleton")), "a"),
            Triple("x:PublicKey/get", jsonObject(), "k")
        )
        val settings = response.getValue("a").getJSONArray("list").optJSONObject(0)
        val encryption = settings?.optJSONObject("encryptionAtRest")
        // Encryption counts as on only when the "@type" is exactly "Enabled"; missing settings
        // give false.
        val enabled = encryption?.optString("@type") == "Enabled"
        val keyId = encryption?.optString("publicKey")?.ifBlank { null }
        val keys = response.getValue("k").getJSONArray("list")
        // The stored key text is found by matching the settings' publicKey id; no match or no id
        // gives null.
        val key = (0 until keys.length()).map { keys.getJSONObject(it) }
            .firstOrNull { it.optString("id") == keyId }
            ?.optString("key")
        return EncryptionState(enabled, keyId, key)
    }

    suspend fun createEncryptionKey(publicKey: String, description: String) {
        // The key is created under the temporary id "k", and the settings update refers to it as
        // "#k"; this works only because the create call comes first in the same request.
        val response = callApi(
            Triple(
                "x:PublicKey/set",
                jsonObject(
                    "create" to jsonObject(
                        "k" to jsonObject("key" to publicKey, "description" to description)
                    )
                ),
                "k"
            ),
            Triple(
                "x:AccountSettings/set",
                jsonObject(
                    "update" to jsonObject(
                        "singleton" to jsonObject(
                            "encryptionAtRest" to jsonObject(
                                "@type" to "Enabled",
                                "publicKey" to "#k",
                                "encryptOnAppend" to true,
                                "allowSpamTraining" to true,
                                "headerProtection" to "none"
                            )
                        )
                    )
                ),
                "a"
            )
        )
        // A rejected key is reported before the settings result, since the settings update cannot
        // refer to a key that was not created.
        val keyNotCreated = response["k"]?.optJSONObject("notCreated")
        if (keyNotCreated != null && keyNotCreated.length() > 0) {
            val error = keyNotCreated.optJSONObject("k")
            throw RetryableException(
                "Сервер не принял ключ: ${error?.optString("description")}",
                isAuthError = false
            )
        }
        // Reached when the key was accepted; a failed settings update throws with the server's
        // description.
        val notUpdated = response["a"]?.optJSONObject("notUpdated")
        if (notUpdated != null && notUpdated.length() > 0) {
            val error = notUpdated.optJSONObject("singleton")
            throw RetryableException(
                "Не удалось включить шифрование: ${error?.optString("description")}",
                isAuthError = false
            )
        }
    }

    suspend fun disableEncryption() {
        // Sets only the type to "Disabled"; no public key is deleted.
        val response = callApi(
            Triple(
                "x:AccountSettings/set",
                jsonObject(
                    "update" to jsonObject(
                        "singleton" to jsonObject(
                            "encryptionAtRest" to jsonObject("@type" to "Disabled")
                        )
                    )
                ),
                "a"
            )
        )
        val notUpdated = response["a"]?.optJSONObject("notUpdated")
        if (notUpdated != null && notUpdated.length() > 0) {
            throw RetryableException("Не удалось выключить шифрование", isAuthError = false)
        }
    }

    // === Черновики ===

    suspend fun createDraft(
        identity: Identity,
        draft: DraftData,
        previousId: String?
    ): String {
        // Looks up the drafts mailbox first, which may fetch all mailboxes.
        val draftsId = getMailboxId("drafts")
        val message = jsonObject(
            "mailboxIds" to jsonObject(draftsId to true),
            "keywords" to jsonObject("\$draft" to true, "\$seen" to true),
            "from" to jsonArray(jsonObject("name" to identity.name.ifBlank { null }, "email" to identity.email)),
            "to" to toJsonAddressArray(draft.to),
            "subject" to draft.subject,
            "textBody" to jsonArray(jsonObject("partId" to "1", "type" to "text/plain")),
            "bodyValues" to jsonObject("1" to jsonObject("value" to draft.body))
        )
        // Optional headers and attachments are only added when non-empty.
        if (draft.cc.isNotEmpty()) message.put("cc", toJsonAddressArray(draft.cc))
        if (draft.bcc.isNotEmpty()) message.put("bcc", toJsonAddressArray(draft.bcc))
        if (draft.inReplyTo.isNotEmpty()) message.put("inReplyTo", JSONArray(draft.inReplyTo))
        if (draft.references.isNotEmpty()) message.put("references", JSONArray(draft.references))
        if (draft.attachments.isNotEmpty()) {
            message.put(
                "attachments",
                JSONArray(
                    draft.attachments.map {
                        jsonObject(
                            "blobId" to it.blobId,
                            "type" to it.type,
                            "name" to it.name,
                            "disposition" to "attachment"
                        )
                    }
                )
            )
        }
        val set = jsonObject("create" to jsonObject("d" to message))
        // When a previous draft id is given, it is destroyed in the same Email/set, so saving
        // replaces the old draft in one request.
        if (previousId != null) set.put("destroy", jsonArray(previousId))

        val response = callApi(Triple("Email/set", set, "c"))
        val setResult = response.getValue("c")
        val notCreated = setResult.optJSONObject("notCreated")
        if (notCreated != null && notCreated.length() > 0) {
            throw RetryableException("Черновик не сохранён", isAuthError = false)
        }
        // Returns the server id of the created "d" draft; a missing "created" entry throws a
        // JSONException.
        return setResult.getJSONObject("created").getJSONObject("d").getString("id")
    }

    // === Отправка ===

    suspend fun sendEmail(
        identity: Identity,
        to: ArrayList<EmailAddress>,
        cc: ArrayList<EmailAddress>,
        bcc: ArrayList<EmailAddress>,
        subject: String,
        body: String,
        inReplyTo: List<String>,
        references: List<String>,
        attachments: List<Upload>
    ) {
        // Both mailbox ids are resolved before any request is built, so a missing drafts or sent
        // mailbox fails before anything is created.
        val draftsId = getMailboxId("drafts")
        val sentId = getMailboxId("sent")
        val message = jsonObject(
            "mailboxIds" to jsonObject(draftsId to true),
            "keywords" to jsonObject("\$draft" to true, "\$seen" to true),
            "from" to jsonArray(jsonObject("name" to identity.name.ifBlank { null }, "email" to identity.email)),
            "to" to toJsonAddressList(to),
            "subject" to subject,
            "textBody" to jsonArray(jsonObject("partId" to "1", "type" to "text/plain")),
            "bodyValues" to jsonObject("1" to jsonObject("value" to body))
        )
        if (cc.isNotEmpty()) message.put("cc", toJsonAddressList(cc))
        if (bcc.isNotEmpty()) message.put("bcc", toJsonAddressList(bcc))
        if (inReplyTo.isNotEmpty()) message.put("inReplyTo", JSONArray(inReplyTo))
        if (references.isNotEmpty()) message.put("references", JSONArray(references))
        if (attachments.isNotEmpty()) {
            message.put(
                "attachments",
                JSONArray(
                    attachments.map {
                        jsonObject(
                            "blobId" to it.blobId,
                            "type" to it.type,
                            "name" to it.name,
                            "disposition" to "attachment"
                        )
                    }
                )
            )
        }
        // The envelope recipients are to, cc and bcc together, so bcc addresses receive the mail
        // through the envelope.
        val rcpt = to + cc + bcc
        // Email/set creates the message in drafts as "d"; EmailSubmission/set sends "#d", and
        // onSuccessUpdateEmail "#s" moves it from drafts to sent and clears $draft only after the
        // submission succeeds.
        val response = callApi(
            Triple("Email/set", jsonObject("create" to jsonObject("d" to message)), "c"),
            Triple(
                "EmailSubmission/set",
                jsonObject(
                    "create" to jsonObject(
                        "s" to jsonObject(
                            "identityId" to identity.id,
                            "emailId" to "#d",
                            "envelope" to jsonObject(
                                "mailFrom" to jsonObject("email" to identity.email),
                                "rcptTo" to JSONArray(rcpt.map { jsonObject("email" to it.email) })
                            )
                        )
                    ),
                    "onSuccessUpdateEmail" to jsonObject(
                        "#s" to jsonObject(
                            "mailboxIds/$draftsId" to null,
                            "mailboxIds/$sentId" to true,
                            "keywords/\$draft" to null
                        )
                    )
                ),
                "s"
            )
        )
        // The email result is checked first; if it was not created, the submission referring to it
        // cannot have succeeded either.
        val emailNotCreated = response["c"]?.optJSONObject("notCreated")
        if (emailNotCreated != null && emailNotCreated.length() > 0) {
            val error = emailNotCreated.optJSONObject("d")
            throw RetryableException(
                "Письмо не создано: ${error?.optString("description")}",
                isAuthError = false
            )
        }
        // A created email whose submission failed stays in drafts, since the success update did
        // not run.
        val submissionNotCreated = response["s"]?.optJSONObject("notCreated")
        if (submissionNotCreated != null && submissionNotCreated.length() > 0) {
            val error = submissionNotCreated.optJSONObject("s")
            throw RetryableException(
                "Не отправлено: ${error?.optString("description")}",
                isAuthError = false
            )
        }
    }

    // === Вложения ===

    // The blob is saved under its name, with \ / : * ? " < > | made "_", in the folder into.
    suspend fun downloadAttachment(blob: Attachment, into: File): File {
        // Needs downloadUrl and accountId from the session before building the URL.
        initialize()
        return withContext(Dispatchers.IO) {
            val connection = openDownload(blob.blobId, blob.type, blob.name)
            // Creates the folder if needed; an existing file with the same cleaned name is
            // overwritten, and a name that is blank after cleaning becomes "file".
            val file = File(into.apply { mkdirs() }, blob.name.replace(Regex("[\\\\/:*?\"<>|]"), "_").ifBlank { "file" })
            connection.inputStream.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            file
        }
    }

    // A whole email's bytes (message/rfc822), as its blobId gives them.
    suspend fun downloadBlob(blobId: String): ByteArray {
        // Reads the whole message into memory; the type and name only fill the URL template.
        initialize()
        return withContext(Dispatchers.IO) {
            openDownload(blobId, "message/rfc822", "message.eml").inputStream.use { it.readBytes() }
        }
    }

    // GET of the session's downloadUrl with its four values URL-encoded (a space as %20).
    private fun openDownload(blobId: String, type: String, name: String): HttpURLConnection {
        // URLEncoder uses form encoding, where a space becomes "+"; turning that into %20 makes it
        // right inside a URL path, so "my file.pdf" becomes "my%20file.pdf".
        val encode = { value: String -> URLEncoder.encode(value, "UTF-8").replace("+", "%20") }
        val url = downloadUrl!!.replace("{accountId}", encode(accountId!!)).replace("{blobId}", encode(blobId))
            .replace("{type}", encode(type)).replace("{name}", encode(name))
        // Same settings as openConnection but without the JSON Accept header, since the body is
        // raw blob bytes.
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 15000
            readTimeout = 60000
            instanceFollowRedirects = false
            setRequestProperty("Authorization", authHeader)
            setRequestProperty("User-Agent", "ExampleClient/1.0 Android")
        }
        // The connection is returned open; callers read and close its input stream.
        checkResponse(connection)
        return connection
    }

    suspend fun uploadStream(stream: InputStream, type: String, name: String, size: Long): Upload {
        initialize()
        return withContext(Dispatchers.IO) {
            // accountId is put into the upload URL template as is, without the encoding
            // openDownload applies.
            val url = uploadUrl!!.replace("{accountId}", accountId!!)
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                connectTimeout = 15000
                // Read timeout is 120 s here, twice the JSON calls, because the server answers
                // only after the whole body is stored.
                readTimeout = 120000
                instanceFollowRedirects = false
                doOutput = true
                setRequestProperty("Authorization", authHeader)
                setRequestProperty("Content-Type", type.ifBlank { "application/octet-stream" })
                setRequestProperty("User-Agent", "ExampleClient/1.0 Android")
                // A known positive size streams the body with that fixed length; otherwise
                // HttpURLConnection buffers the whole stream to learn its length.
                if (size > 0) setFixedLengthStreamingMode(size)
            }
            // Only the connection's output stream is closed; the input stream remains the caller's
            // to close.
            connection.outputStream.use { stream.copyTo(it) }
            checkResponse(connection)
            val json = JSONObject(connection.inputStream.bufferedReader().readText())
            // Size and type come from the server when present, otherwise from the arguments; name
            // is always the caller's.
            Upload(
                json.optLong("size", size),
                json.getString("blobId"),
                name,
                json.optString("type").ifBlank { type }
            )
        }
    }

    companion object {
        /**
         * A null array gives an empty list; an element that is not a string makes getString throw.
         */
        fun toStringList(array: JSONArray?): List<String> =
            if (array == null) emptyList() else (0 until array.length()).map { array.getString(it) }

        fun toAddressList(array: JSONArray?): List<EmailAddress> {
            if (array == null) return emptyList()
            return (0 until array.length()).map { array.getJSONObject(it) }.map {
                // The "as? String" cast turns a JSON null or missing name into null instead of the
                // text "null"; a blank name also becomes null.
                EmailAddress((it.opt("name") as? String)?.ifBlank { null }, it.optString("email"))
            }
        }

        /**
         * Items, including null, are put in order into a new JSONArray.
         */
        fun jsonArray(vararg items: Any?): JSONArray = JSONArray(items.asList())

        /**
         * Builds [{name, email}] objects; a null name is written as JSON null through jsonObject.
         */
        fun toJsonAddressArray(addresses: List<EmailAddress>): JSONArray =
            JSONArray(addresses.map { jsonObject("name" to it.name, "email" to it.email) })

        // Склеивает значения частей тела письма по их partId
        fun extractTextBody(bodyValues: JSONObject, parts: JSONArray?): String? {
            // Null or empty parts give null; parts whose partId has no entry in bodyValues are
            // skipped, and the rest are joined with "\n". Example: parts "1" and "2" with values
            // "a" and "b" give "a\nb".
            if (parts == null || parts.length() == 0) return null
            val text = (0 until parts.length()).mapNotNull {
                bodyValues.optJSONObject(parts.getJSONObject(it).optString("partId"))?.optString("value")
            }.joinToString("\n")
            // All-blank text counts as no body.
            return text.ifBlank { null }
        }

        // null записывается как JSON null
        fun jsonObject(vararg pairs: Pair<String, Any?>): JSONObject {
            val obj = JSONObject()
            for ((key, value) in pairs) {
                // org.json's put with a null value removes the key, so JSONObject.NULL is used to
                // keep the key present with a null value.
                obj.put(key, value ?: JSONObject.NULL)
            }
            return obj
        }

        /**
         * Builds the same {name, email} objects as toJsonAddressArray.
         */
        fun toJsonAddressList(addresses: List<EmailAddress>): JSONArray =
            JSONArray(addresses.map { jsonObject("name" to it.name, "email" to it.email) })

        // Kotlin can't name a Java constructor's arguments: this keeps isAuthError named at each call.
        private fun RetryableException(message: String, isAuthError: Boolean) =
            app.jmap.RetryableException(message, isAuthError)
    }
}
