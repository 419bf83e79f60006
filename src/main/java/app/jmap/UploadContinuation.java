/*
 * Suspended state for JmapClient.uploadStream. Besides result and label, it has slots for two
 * strings, an input stream, a JmapClient and a size. invokeSuspend records the resumed value and
 * re-enters uploadStream with this object; exceptions are not caught here.
 */
package app.jmap;

import java.io.InputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public InputStream L$2;
    public JmapClient L$3;
    public int label;
    public Object result;
    public final JmapClient owner;
    public long size;

    public UploadContinuation(JmapClient jmapClient, ContinuationImpl completion) {
        super(completion);
        this.owner = jmapClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadStream(null, null, null, 0L, this);
    }
}
