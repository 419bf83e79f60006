/*
 * Implements a one-argument callback that either fills a lazy list with the view model's messages
 * or builds a WebView that shows one message body, depending on kind. The two constructors set
 * kind and decide what data and extra hold: the view model and a per-item action for kind 0, or
 * the HTML body and a context for kind 1. The flag is passed to every list item in the first case.
 * In the second case it decides whether remote content may load.
 */
package app.mail.ui;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;
import java.util.Locale;

import adapters.IndexedKey;
import async.Selector;
import checks.Objects;
import functions.FolderAction;
import lambdas.UiBlock;
import lazy.ListScope;
import lists.ItemInterval;

public final class ListOrWebView implements FolderAction {
    public final int kind;
    public final Object data;
    public final boolean flag;
    public final Object extra;

    public ListOrWebView(MailViewModel viewModel, boolean flag, FolderAction onAction) {
        this.kind = 0;
        this.data = viewModel;
        this.flag = flag;
        this.extra = onAction;
    }

    public ListOrWebView(boolean flag, String body, Context context) {
        this.kind = 1;
        this.flag = flag;
        this.data = body;
        this.extra = context;
    }

    @Override
    public final Object invoke(Object arg) {
        Object value = this.data;
        Object other = this.extra;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0: {
                ListScope scope = (ListScope) arg;
                Objects.checkParameter(scope, "$this$LazyColumn");
                MailViewModel viewModel = (MailViewModel) value;
                // The list is read once, so the interval's count, keys, types and item block all
                // refer to the same list object.
                List list = viewModel.messages();
                Selector selector = new Selector(9);
                int size = list.size();
                IndexedKey key = new IndexedKey(selector, 15, list);
                ItemTypes types = new ItemTypes(0, list);
                MessageItem item = new MessageItem(list, viewModel, flag, (FolderAction) other);
                UiBlock block = new UiBlock(-632812321, item, true);
                ItemInterval interval = new ItemInterval(key, types, block);
                // Registers one interval covering every message. For example, 30 messages occupy
                // indexes 0 to 29 under a single item block.
                scope.intervals.add(size, interval);
                // The footer is added after the messages so it comes last, and only while
                // loadingMore is true.
                if (((Boolean) viewModel.loadingMore.getValue()).booleanValue()) {
                    ListScope.item(scope, ListSlots.LOADING_FOOTER);
                }
                return j2.q_2.a;
            }
            default: {
                Context context = (Context) arg;
                Objects.checkParameter(context, "it");
                WebView webView = new WebView(context);
                webView.setBackgroundColor(0);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowContentAccess(false);
                // Remote images and other network loads are blocked unless flag is true, while
                // JavaScript, file access and content access stay off in every case.
                webView.getSettings().setBlockNetworkImage(!flag);
                webView.getSettings().setBlockNetworkLoads(!flag);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(false);
                // The client is built from the extra context stored at construction, not from the
                // context passed in as arg.
                webView.setWebViewClient(new MailWebClient((Context) other));
                Locale locale = Formats.LOCALE;
                String body = (String) value;
                Objects.checkParameter(body, "body");
                // Wraps the message body in a styled HTML page
                webView.loadDataWithBaseURL(null, "<!doctype html><html><head><meta charset=\"utf-8\">\n<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n<style>\nhtml,body{margin:0;padding:0;background:#FBF7EF;color:#1E1B16;font:16px/1.5 sans-serif;word-wrap:break-word;overflow-wrap:anywhere}\nbody{padding:4px 2px}\nimg{max-width:100%!important;height:auto!important}\ntable{max-width:100%!important}\na{color:#7A5A1E}\nblockquote{border-left:3px solid #C9A45C;margin:8px 0;padding-left:10px;color:#5b554b}\npre{white-space:pre-wrap}\n</style></head><body>" + body + "</body></html>", "text/html", "utf-8", null);
                return webView;
            }
        }
    }
}
