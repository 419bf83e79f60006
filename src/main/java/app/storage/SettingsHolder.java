package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's preference stores: prefs (also read as preferences) for the settings, and securePrefs
 * for the saved credentials, which is the store that logout clears as legacy.
 */
public final class SettingsHolder {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences securePrefs;
    public final SharedPreferences legacy;

    public SettingsHolder(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        preferences = prefs;
        securePrefs = context.getSharedPreferences("secure", Context.MODE_PRIVATE);
        legacy = securePrefs;
    }

    /** The recent recipients, newest first (key "recent", one address a line). */
    public List<String> recentRecipients() {
        String recent = prefs.getString("recent", "");
        return recent.isEmpty() ? Collections.emptyList() : Arrays.asList(recent.split("\n"));
    }
}
