package ru.renvirel.mail;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Configuration;

import app.jmap.JmapClient;
import app.storage.SettingsHolder;

/**
 * The application: holds the settings and the signed-in JMAP client, which it rebuilds on start
 * from the credentials that the login saved. It creates the new-mail notification channel and
 * gives WorkManager its configuration (no manifest merger adds WorkManager's initializer).
 */
public class RezidentApp extends Application implements Configuration.Provider {
    /** The channel of NewMailWorker's notifications. */
    public static final String MAIL_CHANNEL = "mail";

    public SettingsHolder settings;
    public JmapClient client;

    @Override
    public void onCreate() {
        super.onCreate();
        settings = new SettingsHolder(this);
        SharedPreferences saved = settings.securePrefs;
        String email = saved.getString("email", null);
        String password = saved.getString("password", null);
        if (email != null && password != null) client = new JmapClient(email, password);
        NotificationManagerCompat.from(this).createNotificationChannel(
                new NotificationChannelCompat.Builder(MAIL_CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName("Новые письма").build());
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public SettingsHolder settings() {
        return settings;
    }
}
