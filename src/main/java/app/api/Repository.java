package app.api;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

import app.jmap.JmapClient;
import app.jmap.News;
import app.jmap.NewsLoader;
import app.jmap.RetryableException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.renvirel.mail.RezidentApp;

/**
 * The provider's plain JSON API beside JMAP (/api/news.php, /api/chat.php): the same server setting
 * as JmapClient (system property mail.server) and the signed-in account's Basic auth.
 */
public final class Repository {
    private final RezidentApp app;

    public Repository(RezidentApp app) {
        this.app = app;
    }

    /**
     * request(path, method = "GET", body = null) in its compiled default-arguments form: mask bit 2
     * takes the default method, bit 4 the default body. Returns the reply's JSON object.
     */
    public static JSONObject request(Repository repository, String path, String method, JSONObject body, int mask) throws Exception {
        if ((mask & 2) != 0) method = "GET";
        if ((mask & 4) != 0) body = null;
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("mail.server", "https://mail.example") + path).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(60000);
        JmapClient client = repository.app.client;
        if (client != null) connection.setRequestProperty("Authorization", client.getAuthHeader());
        connection.setRequestProperty("Accept", "application/json");
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        if (code == 401 || code == 403) throw new RetryableException("Неверный адрес или пароль", true);
        if (code < 200 || code > 299) throw new RetryableException("Сервер ответил " + code, false);
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Runs a blocking request block (the callers are already off the main thread) and returns its result. */
    public static Object execute(Repository repository, Function0 block) {
        return block.invoke();
    }

    /** The news, newest first (NewsLoader's body). */
    @SuppressWarnings("unchecked")
    public List<News> loadAll() {
        return (List<News>) new NewsLoader(this, null).invokeSuspend(Unit.INSTANCE);
    }
}
