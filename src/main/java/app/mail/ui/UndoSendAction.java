/*
 * Applies one fixed undo value: sets undoState in memory, then saves the same int under the key
 * "undoSend" in the app's shared preferences.
 */
package app.mail.ui;

import android.content.SharedPreferences;

public final class UndoSendAction implements v2.a_2 {
    public final int value;
    public final MailViewModel app;
    public final L.c0_2 undoState;

    public UndoSendAction(int value, L.c0_2 undoState, MailViewModel app) {
        this.value = value;
        this.app = app;
        this.undoState = undoState;
    }

    @Override
    public final java.lang.Object a() {
        int value = this.value;
        this.undoState.setValue(Integer.valueOf(value));
        ((SharedPreferences) this.app.storage.preferences).edit().putInt("undoSend", value).apply();
        return j2.o_2.a;
    }
}
