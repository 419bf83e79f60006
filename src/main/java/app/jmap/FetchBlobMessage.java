/*
 * Downloads a blob from the JMAP server and returns its bytes. The session's download template is
 * filled with the account id, the blob id, a fixed type and a fixed file name. The request is a
 * GET, its status is passed to checkResponse, and the whole body is read. The client's downloadUrl
 * and accountId must already be set by SessionDiscovery.
 */
package app.jmap;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import E2.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import O1.f_2;
import kotlin.Unit;
import k2.ByteStreamsKt;
import k2.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import w2.Intrinsics;

public final class FetchBlobMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $blobId;
    public final JmapClient this$0;

    public FetchBlobMessage(JmapClient jmapClient, String blobId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = jmapClient;
        this.$blobId = blobId;
    }

    /**
     * URLEncoder uses form encoding, which turns a space into "+". That "+" is replaced by "%20"
     * for use in a URL, so "a b" becomes "a+b" and then "a%20b". A literal "+" is encoded as "%2B"
     * first, so the replacement does not touch it.
     */
    public static final String encodeUrlComponent(String value) throws UnsupportedEncodingException {
        String encode = URLEncoder.encode(value, "UTF-8");
        Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
        return StringsKt.W(encode, "+", "%20");
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body with Unit as
        // input.
        return ((FetchBlobMessage) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same client and blob id.
        return new FetchBlobMessage(this.this$0, this.$blobId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            JmapClient jmapClient = this.this$0;
            f_2.B0(obj);
            // downloadUrl holds the session's download template and accountId the primary mail
            // account id, as SessionDiscovery stores them. Both fail the null check if discovery
            // has not run.
            String urlTemplate = jmapClient.downloadUrl;
            Intrinsics.checkNotNull(urlTemplate);
            String account = jmapClient.accountId;
            Intrinsics.checkNotNull(account);
            // {accountId}, {blobId} and {type} are filled with encoded values. {name} gets the
            // literal "message.eml" without encoding.
            String url = StringsKt.W(StringsKt.W(StringsKt.W(StringsKt.W(urlTemplate, "{accountId}", encodeUrlComponent(account)), "{blobId}", encodeUrlComponent(this.$blobId)), "{type}", encodeUrlComponent("message/rfc822")), "{name}", "message.eml");
            HttpURLConnection connection = JmapClient.openConnection2(jmapClient, url, "GET");
            connection.setRequestProperty("Accept", "*/*");
            // The status is checked before the body is read.
            JmapClient.checkResponse(jmapClient, connection);
            InputStream source = connection.getInputStream();
            byte destination[];
            try {
                Intrinsics.checkNotNull(source);
                destination = ByteStreamsKt.readBytes(source);
            } catch (Throwable cause) {
                // On a read failure the stream is closed with the original cause attached, and
                // that cause is rethrown.
                try {
                    throw cause;
                } finally {
                    CloseableKt.closeFinally(source, cause);
                }
            }
            // On success the stream is closed with no cause.
            CloseableKt.closeFinally(source, null);
            return destination;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
