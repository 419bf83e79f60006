/*
 * Fetches chat messages newer than a given point from the app's chat endpoint and turns the JSON
 * reply into a list of ChatMessage values. The object is a no-argument function, so
 * Repository.execute can run it, as ChatMessagesLoader does. invoke makes the request and maps the
 * reply in one pass. A reply with no "messages" array gives an empty list instead of an error.
 */
package app.jmap;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.Repository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesFetch implements Function0 {
    public final Repository client;
    public final long since;

    public ChatMessagesFetch(Repository client, long since) {
        this.client = client;
        this.since = since;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // since is appended as given, so since = 42 gives the path "/api/chat.php?since=42".
            String path = "/api/chat.php?since=" + this.since;
            // optJSONArray returns null when "messages" is absent or is not an array, and the
            // branch below turns that into an empty list.
            JSONArray array = Repository.request(this.client, path, null, null, 14).optJSONArray("messages");
            Object result;
            if (array == null) {
                result = kotlin.collections.EmptyList.INSTANCE;
            } else {
                B2.b_2 indices = F1.A_2.g0(0, array.length());
                ArrayList objects = new ArrayList(k2.q_2.x(indices, 10));
                Iterator it = indices.iterator();
                // The first loop collects the array's JSON objects by the values the iterator
                // yields; the second loop maps each one to a ChatMessage.
                while (((B2.c_2) it).c) {
                    objects.add(array.getJSONObject(((k2.A_2) it).a()));
                }
                ArrayList messages = new ArrayList(k2.q_2.x(objects, 10));
                result = messages;
                Iterator it2 = objects.iterator();
                while (it2.hasNext()) {
                    JSONObject message = (JSONObject) it2.next();
                    // getLong throws when "id" is missing or not numeric, and the catch below
                    // rethrows that, so one bad message fails the whole fetch.
                    long id = message.getLong("id");
                    // Only the exact string "admin" marks a message as sent by the admin; any
                    // other or missing "from" gives false.
                    boolean fromAdmin = Intrinsics.areEqual(message.optString("from"), "admin");
                    // optString returns "" for a missing key, so text and date are never null
                    // here.
                    String text = message.optString("text");
                    Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                    String date = message.optString("date");
                    Intrinsics.checkNotNullExpressionValue(date, "optString(...)");
                    messages.add(new ChatMessage(id, fromAdmin, text, date));
                }
            }
            return result;
        } catch (Throwable e) {
            // Rethrows any failure unchanged, checked JSON exceptions included, without wrapping
            // it.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to the type parameter T lets a checked throwable leave a method that declares none;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
