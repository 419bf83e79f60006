/*
 * Coroutine body that requests "/api/news.php" through Repository.request and turns the reply's
 * "news" array into a list of News values. invoke makes a new instance through create, bound to
 * the caller's continuation, and runs it with Unit. invokeSuspend makes the request and maps the
 * reply in one pass, and it never suspends. If "news" is missing or is not an array, the result is
 * an empty list.
 */
package app.jmap;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.Repository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class NewsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Repository client;

    public NewsLoader(Repository client, Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NewsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new NewsLoader(this.client, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            O1.f_2.B0(obj);
            // optJSONArray returns null when "news" is absent or is not an array.
            JSONArray array = Repository.request(this.client, "/api/news.php", null, null, 6).optJSONArray("news");
            if (array == null) {
                return kotlin.collections.EmptyList.INSTANCE;
            }
            B2.b_2 indices = F1.A_2.g0(0, array.length());
            ArrayList objects = new ArrayList(k2.q_2.x(indices, 10));
            Iterator it = indices.iterator();
            // The first loop collects the array's JSON objects by the values the iterator yields;
            // the second loop maps each object to a News.
            while (((B2.c_2) it).c) {
                objects.add(array.getJSONObject(((k2.A_2) it).a()));
            }
            ArrayList newsList = new ArrayList(k2.q_2.x(objects, 10));
            Iterator it2 = objects.iterator();
            while (it2.hasNext()) {
                JSONObject item = (JSONObject) it2.next();
                // getLong throws when an item has no numeric id, which fails the whole load; the
                // other fields use optString and default to "".
                long id = item.getLong("id");
                String title = item.optString("title");
                Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                String body = item.optString("body");
                Intrinsics.checkNotNullExpressionValue(body, "optString(...)");
                String date = item.optString("date");
                Intrinsics.checkNotNullExpressionValue(date, "optString(...)");
                newsList.add(new News(id, title, body, date));
            }
            return newsList;
        } catch (Throwable e) {
            // Rethrows any failure unchanged, checked JSON exceptions included.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
