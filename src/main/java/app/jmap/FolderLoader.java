/*
 * Coroutine body that builds an ActionLambda from the client, the value 1 and a folder id, runs it
 * through Repository.execute and returns the result. create copies client and folderId into a new
 * instance bound to the given continuation. invoke creates such an instance and runs it with Unit.
 */
package app.jmap;

import app.api.Repository;
import app.navigation.ActionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FolderLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Repository client;
    public final String folderId;

    public FolderLoader(Repository client, String folderId, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.folderId = folderId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        O1.f_2.B0(obj);
        // The same client serves both as the executor and as the lambda's first argument.
        return Repository.execute(this.client, new ActionLambda(this.client, 1, this.folderId));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new FolderLoader(this.client, this.folderId, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FolderLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
