/*
 * Loads the JMAP session document once per client and stores apiUrl, uploadUrl, downloadUrl and
 * accountId on it. It starts at the well-known path, follows up to three https redirects, and
 * checks the final response through checkResponse. It then parses the body as JSON. Later
 * requests, such as FetchBlobMessage, read these fields.
 */
package app.jmap;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import E2.Charsets;
import E2.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import O1.f_2;
import kotlin.Unit;
import k2.TextStreamsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import w2.Intrinsics;

public final class SessionDiscovery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JmapClient this$0;

    public SessionDiscovery(JmapClient jmapClient, Continuation continuation) {
        super(2, continuation);
        this.this$0 = jmapClient;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        SessionDiscovery discovery = (SessionDiscovery) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, so invoke returns Unit in every case.
        discovery.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionDiscovery(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            JmapClient jmapClient = this.this$0;
            f_2.B0(obj);
            // accountId is assigned last. A non-null value therefore means an earlier run
            // completed, while a failure before that assignment leaves it null and the next call
            // repeats discovery.
            if (jmapClient.accountId != null) {
                return Unit.INSTANCE;
            }
            String spec = "https://server.example/.well-known/jmap";
            HttpURLConnection connection = JmapClient.openConnection2(jmapClient, spec, "GET");
            // Follow up to three redirects, allowing only https targets
            for (int i = 0; i < 3; i++) {
                int rc = connection.getResponseCode();
                if (300 <= rc && rc < 400) {
                    String location = connection.getHeaderField("Location");
                    if (location != null) {
                        URL context = new URL(spec);
                        URL resolved = new URL(context, location);
                        spec = resolved.toString();
                        if (!StringsKt.X(false, spec, "https://")) {
                            throw new IllegalArgumentException("Небезопасное перенаправление");
                        }
                        // The old connection is dropped before the next one is opened.
                        connection.disconnect();
                        connection = JmapClient.openConnection2(jmapClient, spec, "GET");
                    }
                }
            }
            JmapClient.checkResponse(jmapClient, connection);
            InputStream inputStream = connection.getInputStream();
            Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
            InputStreamReader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            // The whole body is read as UTF-8 text. Missing keys make getString or getJSONObject
            // throw JSONException.
            String body = TextStreamsKt.readText(bufferedReader);
            JSONObject root = new JSONObject(body);
            // Each field takes the session key of its name, and accountId the primary mail account id.
            jmapClient.apiUrl = root.getString("apiUrl");
            jmapClient.uploadUrl = root.getString("uploadUrl");
            jmapClient.downloadUrl = root.getString("downloadUrl");
            // This assignment must stay after the other three, because the early return above
            // relies on it.
            jmapClient.accountId = root.getJSONObject("primaryAccounts").getString("urn:ietf:params:jmap:mail");
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions leave unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
