/*
 * Holds one chat message as an immutable value: a numeric id, whether an admin sent it, its text
 * and a date string, with field-by-field equality, hashing and a string form.
 */
package app.jmap;

import app.hash.HashCombiner;
import app.util.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final long id;
    public final boolean fromAdmin;
    public final String text;
    public final String date;

    public ChatMessage(long id, boolean fromAdmin, String text, String date) {
        this.id = id;
        this.fromAdmin = fromAdmin;
        this.text = text;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage message = (ChatMessage) other;
        if (id != message.id) {
            return false;
        }
        if (fromAdmin != message.fromAdmin) {
            return false;
        }
        if (!Intrinsics.areEqual(text, message.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, message.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes Long.hashCode(id), fromAdmin and text with multiplier 31, then adds date's hash;
        // date must be non-null because its hashCode is called directly.
        int result = HashCombiner.mixString(HashMixer.mixBoolean(Long.hashCode(id) * 31, 31, fromAdmin), 31, text);
        return date.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ChatMessage(id=" + id + ", fromAdmin=" + fromAdmin + ", text=" + text + ", date=" + date + ")";
    }
}
