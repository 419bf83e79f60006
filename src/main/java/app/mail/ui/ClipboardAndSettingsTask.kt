package app.mail.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.jmap.VacationState
import callbacks.ClickAction
import kotlinx.coroutines.launch

/**
 * Click action: kind 0 copies a labelled value to the clipboard,
 * kind 1 saves the vacation response built from three states.
 */
internal class ClipboardAndSettingsTask private constructor(
    private val kind: Int,
    private val model: MailViewModel,
    private val firstArg: Any,
    private val secondArg: Any,
    private val thirdArg: Any,
) : ClickAction {

    /** Saves the vacation response from the enabled, subject and body states. */
    constructor(model: MailViewModel, first: MutableState<*>, second: MutableState<*>, third: MutableState<*>) :
        this(1, model, first, second, third)

    /** Copies [value] to the clipboard under [label]. */
    constructor(label: String, value: String, context: Context, model: MailViewModel) :
        this(0, model, label, value, context)

    override fun invoke() {
        // Each cast matches the constructor used: kind 0 holds label, value and context, and kind
        // 1 holds three states.
        @Suppress("UNCHECKED_CAST")
        if (kind == 0) {
            val label = firstArg as String
            val value = secondArg as String
            val context = thirdArg as Context
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText(label, value))
            // The notice carries user-facing messages; ShowNoticeJob prompts it and then
            // clears it.
            model.setNotice("Скопировано: $label")
        } else {
            val enabled = (firstArg as MutableState<Boolean>).value
            val subject = (secondArg as MutableState<String>).value
            val body = (thirdArg as MutableState<String>).value
            val state = VacationState(enabled, subject, body)
            // With no client nothing is saved, and no error is shown.
            val client = model.app.client
            if (client != null) {
                // Runs in viewModelScope, so the save is cancelled when the model is cleared.
                model.viewModelScope.launch { AutoReplyToggleJob(client, state, model)() }
            }
        }
    }
}
