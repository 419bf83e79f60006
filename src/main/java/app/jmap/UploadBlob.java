/*
 * Coroutine body that uploads a stream to the client's upload endpoint and returns the resulting
 * Upload. It expands the client's uploadUrl with the account id and POSTs the stream with the
 * given content type. It then checks the response through JmapClient.checkResponse and reads the
 * blob id, type and size from the JSON reply. uploadUrl and accountId must be set before this
 * runs, and both streams are closed whether the copy succeeds or fails.
 */
package app.jmap;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class UploadBlob extends SuspendLambda implements Function2 {
    public final String $contentType;
    public final String $name;
    public final InputStream $stream;
    public final long $size;
    public final JmapClient this$0;

    public UploadBlob(JmapClient jmapClient, String contentType, long size, String name, InputStream inputStream, Continuation completion) {
        super(2, completion);
        this.this$0 = jmapClient;
        this.$contentType = contentType;
        this.$size = size;
        this.$name = name;
        this.$stream = inputStream;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadBlob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new UploadBlob(this.this$0, this.$contentType, this.$size, this.$name, this.$stream, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            O1.f_2.B0(obj);
            String template = this.this$0.uploadUrl;
            // A null uploadUrl, or the null accountId checked below, makes Intrinsics.checkNotNull
            // throw NullPointerException before any connection is opened.
            Intrinsics.checkNotNull(template);
            String accountId = this.this$0.accountId;
            Intrinsics.checkNotNull(accountId);
            String expanded = E2.n_2.W(template, "{accountId}", accountId);
            HttpURLConnection conn = JmapClient.openConnection(this.this$0, expanded, "POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", this.$contentType);
            long size = this.$size;
            // A known positive size is sent with a fixed Content-Length. A size of 0 or less is
            // treated as unknown and sent in chunked mode with 64 KiB chunks. Either mode must be
            // set before getOutputStream connects.
            if (size > 0) {
                conn.setFixedLengthStreamingMode(size);
            } else {
                conn.setChunkedStreamingMode(65536);
            }
            InputStream input = this.$stream;
            OutputStream output = conn.getOutputStream();
            // Copies the upload and closes both streams, keeping the first failure
            try {
                try {
                    Intrinsics.checkNotNull(output);
                    k2.B_2.e(input, output);
                } catch (Throwable copyError) {
                    k2.C_2.e(input, copyError);
                    throw copyError;
                }
                k2.C_2.e(input, null);
            } catch (Throwable error) {
                k2.C_2.e(output, error);
                throw error;
            }
            k2.C_2.e(output, null);
            // The status is checked before the body is read, so an error reply never reaches the
            // JSON parsing.
            JmapClient.checkResponse(this.this$0, conn);
            InputStream stream = conn.getInputStream();
            Intrinsics.checkNotNullExpressionValue(stream, "getInputStream(...)");
            InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
            // The whole reply is read into one String as UTF-8.
            String text = k2.b_2.j(new BufferedReader(reader, 8192));
            JSONObject json = new JSONObject(text);
            // getString throws when the reply has no blobId, which fails the upload.
            String blobId = json.getString("blobId");
            Intrinsics.checkNotNullExpressionValue(blobId, "getString(...)");
            // The server's type wins, and the request's content type is the fallback.
            String type = json.optString("type", this.$contentType);
            Intrinsics.checkNotNullExpressionValue(type, "optString(...)");
            // The size defaults to the local size: a chunked upload with size 0 and no "size" in
            // the reply gives 0. The name always comes from the caller, never from the server.
            return new Upload(json.optLong("size", size), blobId, this.$name, type);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
