/*
 * Holds the resumption state of disableEncryption on a JmapClient: the value delivered on resume,
 * a state word and the client to re-enter.
 */
package app.jmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation для отслеживания выполнения suspend-функции disableEncryption
public final class DisableEncryptionContinuation extends ContinuationImpl {

    public Object result;
    public int resultState;
    public final JmapClient client;

    public DisableEncryptionContinuation(JmapClient jmapClient, ContinuationImpl continuation) {
        super(continuation);
        client = jmapClient;
    }

    // Запуск suspend-функции disableEncryption
    @Override
    public final Object invokeSuspend(Object result) throws RetryableException {
        this.result = result;
        // The sign bit flags resultState as a resumption before disableEncryption is called again
        // with this continuation.
        resultState |= Integer.MIN_VALUE;
        return client.disableEncryption(this);
    }
}
