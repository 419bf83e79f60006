/*
 * Keeps a message WebView from loading any link itself. For the schemes http, https, mailto and
 * tel, it starts an ACTION_VIEW intent from the stored context. Links with any other scheme are
 * dropped.
 */
package app.mail.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkOpeningWebViewClient extends WebViewClient {
    public final Context context;

    public LinkOpeningWebViewClient(Context context) {
        super();
        this.context = context;
    }

    // Links with an allowed scheme are handed to another app; the WebView itself never navigates
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Context ctx = this.context;
        Uri uri = request.getUrl();
        boolean allowed = k2.n_2.D((Iterable) k2.C_2.s(new String[]{"http", "https", "mailto", "tel"}), uri.getScheme());
        if (allowed) {
            try {
                ctx.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Throwable e) {
                O1.f_2.o(e);
            }
        }
        return true;
    }
}
