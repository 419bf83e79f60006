/*
 * Holds the suspended state of downloadAttachment on a JmapClient: the saved attachment, target
 * directory and client, the delivered result and a state word.
 */
package app.jmap;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspend function downloadAttachment
public final class DownloadContinuation extends ContinuationImpl {
    public Attachment blob;
    public File file;
    public JmapClient savedClient;
    public Object result;
    public int resultState;
    public final JmapClient client;

    public DownloadContinuation(JmapClient $this, ContinuationImpl completion) {
        super(completion);
        this.client = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks resultState as a resumption; downloadAttachment is then re-entered
        // with null arguments and this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.client.downloadAttachment(null, null, this);
    }
}
