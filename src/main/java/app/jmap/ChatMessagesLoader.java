/*
 * Coroutine body that loads chat messages since a given point by passing a ChatMessagesFetch to
 * Repository.execute. invoke builds a fresh copy through create, tied to the caller's
 * continuation, and runs it with Unit; the copy keeps the same client and since.
 */
package app.jmap;

import app.api.Repository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatMessagesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Repository client;
    public final long since;

    public ChatMessagesLoader(Repository client, long since, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.since = since;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so the body that runs is a new instance bound to obj2's
        // continuation.
        return ((ChatMessagesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new ChatMessagesLoader(this.client, this.since, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        O1.f_2.B0(obj);
        // Whatever Repository.execute returns becomes this body's result unchanged.
        return Repository.execute(this.client, new ChatMessagesFetch(this.client, this.since));
    }
}
