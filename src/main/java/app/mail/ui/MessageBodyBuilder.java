/*
 * Serves two unrelated builders behind one function object, selected by kind. Kind 0 fills the
 * scope passed to j with one row per message. Kind 1 creates a WebView that shows a message body.
 * source and extra change type with kind: they hold the view model and a callback, or the HTML
 * string and a Context. Only the constructors set kind, so each constructor stores the types that
 * its branch in j casts to.
 */
package app.mail.ui;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

public final class MessageBodyBuilder implements fn.OneArgFunction {
    public final int kind;
    public final Object source;
    public final boolean enabled;
    public final Object extra;

    public MessageBodyBuilder(MailViewModel vm, boolean imagesEnabled, v2.c_2 onOpenSender) {
        kind = 0;
        this.source = vm;
        this.enabled = imagesEnabled;
        this.extra = onOpenSender;
    }

    public MessageBodyBuilder(boolean imagesEnabled, String body, Context context) {
        kind = 1;
        this.enabled = imagesEnabled;
        this.source = body;
        this.extra = context;
    }

    @Override
    public final Object j(Object arg) {
        Object result;
        switch (this.kind) {
            // Adds one row per element of getMessages(). The count and the key and type lambdas
            // all read that same list, so they agree on its length.
            case 0: {
                t.g_2 scope = (t.g_2) arg;
                MailViewModel vm = (MailViewModel) this.source;
                final boolean enabled = this.enabled;
                final v2.c_2 onOpenSender = (v2.c_2) this.extra;
                List accounts = vm.getMessages();
                app.functions.IndexedFunction keyFactory = new app.functions.IndexedFunction(9);
                int size = accounts.size();
                A.w_2 key = new A.w_2(keyFactory, 15, accounts);
                ListRowType contentType = new ListRowType(0, accounts);
                ListRowContent row = new ListRowContent(accounts, vm, enabled, onOpenSender);
                T.a_2 itemContent = new T.a_2(-632812321, row, true);
                scope.a.a(size, new O1.m_2(key, contentType, itemContent));
                // While the view model reports refreshing, one extra
                // MessageListSingletons.loadingItem entry is added after all the message rows.
                if ((Boolean) vm.isRefreshing.getValue()) {
                    t.g_2.a(scope, MessageListSingletons.loadingItem);
                }
                result = j2.o_2.a;
                break;
            }
            default: {
                String html = (String) this.source;
                final boolean enabled = this.enabled;
                final Context context = (Context) this.extra;
                // The WebView is built from the Context given to j, while its link client uses the
                // Context stored at construction.
                Context ctx = (Context) arg;
                WebView webView = new WebView(ctx);
                webView.setBackgroundColor(0);
                // Scripts, file access and content access are turned off whatever imagesEnabled
                // holds. Only the network switches below follow it.
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowContentAccess(false);
                // Remote images and other network loads are blocked unless enabled
                webView.getSettings().setBlockNetworkImage(!enabled);
                webView.getSettings().setBlockNetworkLoads(!enabled);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(false);
                webView.setWebViewClient(new LinkOpeningWebViewClient(context));
                // The body is inserted unchanged between a fixed head and the closing tags. The
                // inline stylesheet sets page colors and font, caps images and tables at full
                // width, and wraps preformatted text so that wide mail stays on screen.
                String wrapped = "<!doctype html><html><head><meta charset=\"utf-8\">\n<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n<style>\nhtml,body{margin:0;padding:0;background:#FBF7EF;color:#1E1B16;font:16px/1.5 sans-serif;word-wrap:break-word;overflow-wrap:anywhere}\nbody{padding:4px 2px}\nimg{max-width:100%!important;height:auto!important}\ntable{max-width:100%!important}\na{color:#7A5A1E}\nblockquote{border-left:3px solid #C9A45C;margin:8px 0;padding-left:10px;color:#5b554b}\npre{white-space:pre-wrap}\n</style></head><body>"
                        + html + "</body></html>";
                // The page is loaded straight from the string as text/html in utf-8, with null for
                // both the base URL and the history URL.
                webView.loadDataWithBaseURL((String) null, wrapped, "text/html", "utf-8", (String) null);
                result = webView;
                break;
            }
        }
        return result;
    }
}
