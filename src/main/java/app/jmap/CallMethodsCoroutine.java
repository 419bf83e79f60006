/*
 * Runs one batched JMAP request as a coroutine body. Each (method name, arguments, call id) triple
 * becomes a methodCalls entry tagged with the client's account id, and the JSON goes by POST to
 * the client's API URL. The reply's methodResponses are gathered into a map from call id to
 * response arguments. The client supplies capabilities, accountId, apiUrl and the connection and
 * status-check helpers, and invoke makes a fresh instance through create and runs it with Unit. An
 * error entry in the reply aborts the whole batch with a RetryableException.
 */
package app.jmap;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class CallMethodsCoroutine extends SuspendLambda implements Function2 {
    /**
     * Each Triple holds a String method name, a JSONObject of arguments and a String call id, in
     * that order; the casts below fail on other types.
     */
    public final Triple[] calls;
    public final JmapClient client;

    public CallMethodsCoroutine(JmapClient jmapClient, Triple[] calls, Continuation continuation) {
        super(2, continuation);
        this.client = jmapClient;
        this.calls = calls;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CallMethodsCoroutine coroutine = (CallMethodsCoroutine) create((CoroutineScope) scope,
                (Continuation) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Передаем аргументы в конструктор
        return new CallMethodsCoroutine(this.client, this.calls, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            O1.f_2.B0(result);
            JSONObject request = new JSONObject();
            JmapClient client = this.client;
            JSONObject withUsing = request.put("using", client.capabilities);
            JSONArray methodCalls = new JSONArray();
            for (Triple call : this.calls) {
                String name = (String) call.getFirst();
                JSONObject args = (JSONObject) call.getSecond();
                String callId = (String) call.getThird();
                // Writes into the caller's own JSONObject, so the argument objects in calls are
                // changed in place and any accountId already there is replaced.
                args.put("accountId", client.accountId);
                methodCalls.put(new JSONArray().put(name).put(args).put(callId));
            }
            JSONObject body = withUsing.put("methodCalls", methodCalls);
            String string = client.apiUrl;
            // apiUrl must be set before this runs; a null value throws here before any connection
            // is opened.
            Intrinsics.checkNotNull(string);
            final HttpURLConnection conn = JmapClient.openConnection(client, string, "POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream os = conn.getOutputStream();
            Charset charset;
            // The body is sent as UTF-8 JSON; if the write fails, closeFinally closes the stream
            // and the original error is rethrown.
            try {
                string = body.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                charset = Charsets.UTF_8;
                byte[] bytes = string.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                os.write(bytes);
            } catch (Throwable error) {
                CloseableKt.closeFinally(os, error);
                throw error;
            }
            CloseableKt.closeFinally(os, null);
            // The status is checked before reading, so a failing reply is reported by
            // checkResponse instead of being parsed as JSON.
            JmapClient.checkResponse(client, conn);
            InputStream input = conn.getInputStream();
            Intrinsics.checkNotNullExpressionValue(input, "getInputStream(...)");
            // The reply is decoded with the same UTF-8 charset used for the request.
            string = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(input, charset), 8192));
            JSONObject response = new JSONObject(string);
            // LinkedHashMap keeps responses in server order; a repeated call id keeps only the
            // last arguments object.
            Map map = new LinkedHashMap();
            JSONArray responses = response.getJSONArray("methodResponses");
            int length = responses.length();
            for (int i = 0; i < length; i++) {
                JSONArray entry = responses.getJSONArray(i);
                // An entry named error stops processing at once, and results already collected are
                // dropped; optString yields an empty string for a missing type or description, so
                // the message still forms.
                if (Intrinsics.areEqual(entry.getString(0), "error")) {
                    JSONObject error = entry.getJSONObject(1);
                    String message = E2.g_2.q0("Ошибка сервера: " + error.optString("type") + " "
                            + error.optString("description")).toString();
                    throw new RetryableException(message, false);
                }
                // Index 2 is the call id and index 1 the response arguments, so an entry like
                // ["Email/get", {...}, "c1"] is stored under c1.
                map.put(entry.getString(2), entry.getJSONObject(1));
            }
            return map;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as IOException leave invokeSuspend unwrapped,
            // since the cast to T is unchecked and erased.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
