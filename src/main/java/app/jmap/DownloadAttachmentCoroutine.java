/*
 * Downloads one attachment blob as a coroutine body. It builds the client's download URL with the
 * account id and the attachment's blob id, type and name, each URL-encoded, then issues a GET and
 * checks the status. The reply is streamed into a file named after the attachment inside a target
 * directory, and that File is returned. invoke makes a fresh instance through create and runs it
 * with Unit, and checked errors leave through rethrow.
 */
package app.jmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadAttachmentCoroutine extends SuspendLambda implements Function2 {
    public final Attachment blob;
    public final JmapClient client;
    /**
     * Used as the directory that receives the download; the written file is created as a child of
     * it.
     */
    public final File file;

    // Конструктор
    public DownloadAttachmentCoroutine(JmapClient jmapClient, Attachment attachment, File file,
            Continuation continuation) {
        super(2, continuation);
        this.client = jmapClient;
        this.blob = attachment;
        this.file = file;
    }

    /**
     * URLEncoder applies form encoding in UTF-8, so a space becomes a plus sign and a slash
     * becomes %2F, e.g. a/b gives a%2Fb.
     */
    public static final String urlEncode(String value) throws UnsupportedEncodingException {
        String encoded = URLEncoder.encode(value, "UTF-8");
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
        return E2.n_2.W(encoded, "+", "%20");
    }

    // Метод invoke
    @Override
    public final Object invoke(Object scope, Object completion) {
        DownloadAttachmentCoroutine coroutine = (DownloadAttachmentCoroutine) create((CoroutineScope) scope,
                (Continuation) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    // Метод create
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadAttachmentCoroutine(this.client, this.blob, this.file, continuation);
    }

    // Метод invokeSuspend
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            O1.f_2.B0(result);
            JmapClient client = this.client;
            String url = client.downloadUrl;
            // downloadUrl and accountId must both be set; checkNotNull throws before any request
            // is made otherwise.
            Intrinsics.checkNotNull(url);
            String accountId = client.accountId;
            Intrinsics.checkNotNull(accountId);
            url = E2.n_2.W(url, "{accountId}", urlEncode(accountId));
            Attachment blob = this.blob;
            url = E2.n_2.W(E2.n_2.W(url, "{blobId}", urlEncode(blob.blobId)), "{type}", urlEncode(blob.type));
            String name = blob.name;
            // The attachment's original name goes into the URL, while the sanitized name below is
            // used only on disk.
            HttpURLConnection conn = JmapClient.openConnection(client, E2.n_2.W(url, "{name}", urlEncode(name)), "GET");
            conn.setRequestProperty("Accept", "*/*");
            // Ensure successful
            JmapClient.checkResponse(client, conn);

            // ensure the target directory exists
            this.file.mkdirs();
            // sanitize file name
            Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

            Intrinsics.checkNotNullParameter(name, "input");
            // Replaces each of \ / : * ? " < > | with an underscore, e.g. a/b:c.txt becomes
            // a_b_c.txt.
            String safeName = pattern.matcher(name).replaceAll("_");
            Intrinsics.checkNotNullExpressionValue(safeName, "replaceAll(...)");
            // When g0 holds for the sanitized name, the fixed name file is used instead.
            String fileName = E2.g_2.g0(safeName) ? "file" : safeName;

            File file = new File(this.file, fileName);
            InputStream ins = conn.getInputStream();
            try {
                // FileOutputStream overwrites any existing file of the same name in the directory.
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    k2.B_2.e(ins, fos);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(fos, error);
                    throw error;
                }
                // The output stream is closed before the input stream; on failure each
                // closeFinally closes its stream and rethrows the first error.
                CloseableKt.closeFinally(fos, null);
            } catch (Throwable error) {
                CloseableKt.closeFinally(ins, error);
                throw error;
            }
            CloseableKt.closeFinally(ins, null);
            return file;
        } catch (Throwable thrown) {
            // rethrow lets checked I/O errors leave invokeSuspend unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
