/*
 * Static helpers for a mail message screen built with Jetpack Compose, together with a set of
 * unrelated platform utilities. MessageScreen asks MailViewModel to load the requested message and
 * passes the result to MessageBody. MessageBody draws the header, the optional security note and
 * image banner, the body through HtmlBodyView, and one MailAttachmentRow per attachment. The file
 * helpers pick a MIME type, publish a copy through MediaStore, copy to a given Uri, build a
 * FileProvider content Uri and open an attachment in another app. Vector icons are built on first
 * request and kept in the static fields, so every caller shares one instance. The new-mail work
 * scheduling stands alone; library copies that nothing calls sit in MailHelpersLibraryCopies.
 */
package app.mail.ui2;

import E2.g_2;
import E2.n_2;

import F1.A_2;
import F1.t_2;

import H.L1_2;
import H.N1_2;
import H.U0_2;
import H.Y2;
import H.g3;
import H.h3;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.SnackbarHostState;

import L.V0_2;
import L.W0_2;
import L.W_2;
import L.X0_2;
import L.c0_2;
import L.n0_2;
import L.p_2;
import L.s0_2;

import O1.o_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;
import androidx.work.Logger;
import kotlin.io.CloseableKt;

import e0.K_2;
import e0.S_2;
import e0.u_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import k0.G_2;
import k0.e_2;
import k0.f_2;

import k2.l_2;

import o.y0;

import ru.renvirel.mail.NewMailWorker;

import s.U_2;

import u0.F;

import w2.i_2;

import app.jmap.Attachment;
import app.jmap.EmailAddress;
import app.jmap.EmailFull;
import app.jmap.EmailSummary;
import app.mail.model.SavedFile;
import app.mail.ui.AppTheme;
import app.mail.ui.AttachmentPickedCallback;
import app.mail.ui.AttachmentRowRestartLambda;
import app.mail.ui.BooleanSetter;
import app.mail.ui.ComposeCallbackAdapter;
import app.mail.ui.DownloadFileCoroutine;
import app.mail.ui.DropdownMenuContent;
import app.mail.ui.FormatUtils;
import app.mail.ui.LabelLambda;
import app.mail.ui.LoadingLauncher;
import app.mail.ui.MailComposable;
import app.mail.ui.MailTopBarContent;
import app.mail.ui.MailViewModel;
import app.mail.ui.MessageBodyBuilder;
import app.mail.ui.MessageScreenContent;
import app.mail.ui.NoAppMessageLambda;
import app.mail.ui.PreviewContent;
import app.mail.ui.SaveAllButtonContent;
import app.mail.ui.SelectFolderEffect;

public abstract class MailHelpers {
    /**
     * Icon caches. Each stays null until its getter first runs, and no code here ever clears one,
     * so every later call returns the same object.
     */
    public static f_2 closeIcon;
    public static f_2 draftsIcon;
    public static f_2 imageIcon;
    public static f_2 moreVertIcon;
    public static f_2 cachedIcon;
    public static f_2 starIcon;

    public static final void ShowLabeledIcon(String label, f_2 icon, X.q_2 modifier, v2.a_2 onClick, p_2 composer,
            int changed) {
        composer.T(1114098455);
        int dirty;
        // Each parameter owns a few bits of changed: label the bits in 6, icon 0x30, modifier
        // 0x180 and onClick 0xc00. When a field is zero, the composer is asked and the field
        // becomes the higher value (4, 32, 256 or 2048) if its check is true, otherwise the lower
        // one (2, 16, 128 or 1024). A non-zero field from the caller is used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.h(onClick) ? 2048 : 1024) : dirty;
        // The mask 0x493 keeps bit 0 plus the low bit of each field. 1170 is 2 + 16 + 128 + 1024,
        // meaning every field holds its lower value and bit 0 is clear. Only in that case, and
        // only when composer.x() is also true, does composer.L() run instead of building the row.
        if ((dirty2 & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            float cornerRadius = 14;
            // The row modifier is built on top of the caller's modifier, using a corner radius of
            // 14, a width of 1 in AppTheme.outline, and onClick as the action.
            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(
                    j2.e_2.i(o0.c_2.w(modifier, x.e_2.a(cornerRadius)), 1, AppTheme.outline, x.e_2.a(cornerRadius)),
                    false, null, onClick, 7), 0.0F, 11, 1);
            s.T_2 rowPolicy = s.S_2.a(s.m_2.e, X.b_2.l, composer, 54);
            int compositeKey = composer.P;
            n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, rowModifier);
            w0.n_2 nodeFactory = w0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, rowPolicy, w0.i_2.e);
            L.d_2.Q(composer, localMap, w0.i_2.d);
            w0.h_2 setCompositeKey = w0.i_2.f;
            // The setters always run in this order: measure policy, local map, composite key,
            // materialized modifier. The key is written only when composer.O is set or the stored
            // slot value differs under i_2.a, so an unchanged key causes no write. Every layout
            // node in this file repeats this sequence.
            if (composer.O || !i_2.a(composer.G(), compositeKey)) {
                m.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.Q(composer, materialized, w0.i_2.c);
            long tint = AppTheme.accent;
            // dirty2 >> 3 & 0xe moves the icon's field into the first-argument position: 32
            // becomes 4 and 16 becomes 2, matching icon as the first argument of U0_2.a. 0x1b0
            // supplies fixed bits for the other arguments.
            U0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(X.n_2.a, 18), tint, composer,
                    dirty2 >> 3 & 0xe | 0x1b0, 0);
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(6));
            Y2.b(label, null, AppTheme.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3) composer.k(h3.a)).k, composer, dirty2 & 0xe, 0, 65530);
            composer.p(true);
        }
        // The adapter stores every argument and the caller's original changed mask, not dirty. Its
        // last int differs between callers: MessageScreen passes 0, MessageBody 1 and this method
        // 2.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeCallbackAdapter(label, icon, modifier, onClick, changed, 2);
        }
    }

    /**
     * Builds the path on the first call and stores it in closeIcon; every later call returns that
     * same instance. All coordinates stay between 0 and 24, matching the 24.0F sizes passed to the
     * builder.
     */
    public static final f_2 getCloseIcon() {
        f_2 cached = closeIcon;
        if (cached != null) {
            return cached;
        }
        e_2 builder = new e_2("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = G_2.a;
        S_2 fill = new S_2(u_2.b);
        V0_2 path = new V0_2(1);
        path.h(19.0F, 6.41F);
        path.f(17.59F, 5.0F);
        path.f(12.0F, 10.59F);
        path.f(6.41F, 5.0F);
        path.f(5.0F, 6.41F);
        path.f(10.59F, 12.0F);
        path.f(5.0F, 17.59F);
        path.f(6.41F, 19.0F);
        path.f(12.0F, 13.41F);
        path.f(17.59F, 19.0F);
        path.f(19.0F, 17.59F);
        path.f(13.41F, 12.0F);
        path.f(19.0F, 6.41F);
        path.a();
        e_2.a(builder, path.a, fill);
        return closeIcon = builder.b();
    }

    /**
     * Uses the same build-once pattern as getCloseIcon, cached in draftsIcon. The path has three
     * subpaths, each ended by path.a(), and all are added to the builder as one fill.
     */
    public static final f_2 getDraftsIcon() {
        f_2 cached = draftsIcon;
        if (cached != null) {
            return cached;
        }
        e_2 builder = new e_2("Outlined.Drafts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = G_2.a;
        S_2 fill = new S_2(u_2.b);
        V0_2 path = new V0_2(1);
        path.h(21.99F, 8.0F);
        path.c(0.0F, -0.72F, -0.37F, -1.35F, -0.94F, -1.7F);
        path.f(12.0F, 1.0F);
        path.f(2.95F, 6.3F);
        path.b(2.38F, 6.65F, 2.0F, 7.28F, 2.0F, 8.0F);
        path.m(10.0F);
        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.e(16.0F);
        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.g(-0.01F, -10.0F);
        path.a();
        path.h(19.99F, 8.0F);
        path.m(0.01F);
        path.f(12.0F, 13.0F);
        path.f(4.0F, 8.0F);
        path.g(8.0F, -4.68F);
        path.f(19.99F, 8.0F);
        path.a();
        path.h(4.0F, 18.0F);
        path.m(-7.66F);
        path.g(8.0F, 5.02F);
        path.g(7.99F, -4.99F);
        path.f(20.0F, 18.0F);
        path.f(4.0F, 18.0F);
        path.a();
        e_2.a(builder, path.a, fill);
        return draftsIcon = builder.b();
    }

    /**
     * Uses the same build-once pattern, cached in imageIcon. It draws two subpaths.
     * MailAttachmentRow and the image banner in MessageBody both reuse this instance.
     */
    public static final f_2 getImageIcon() {
        f_2 cached = imageIcon;
        if (cached != null) {
            return cached;
        }
        e_2 builder = new e_2("Outlined.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = G_2.a;
        S_2 fill = new S_2(u_2.b);
        V0_2 path = new V0_2(1);
        path.h(19.0F, 5.0F);
        path.m(14.0F);
        path.f(5.0F, 19.0F);
        path.f(5.0F, 5.0F);
        path.e(14.0F);
        path.i(0.0F, -2.0F);
        path.f(5.0F, 3.0F);
        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.m(14.0F);
        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.e(14.0F);
        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.f(21.0F, 5.0F);
        path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.a();
        path.h(14.14F, 11.86F);
        path.g(-3.0F, 3.87F);
        path.f(9.0F, 13.14F);
        path.f(6.0F, 17.0F);
        path.e(12.0F);
        path.g(-3.86F, -5.14F);
        path.a();
        e_2.a(builder, path.a, fill);
        return imageIcon = builder.b();
    }

    /**
     * Uses the same build-once pattern, cached in moreVertIcon. It draws three subpaths stacked at
     * y 6, 12 and 18.
     */
    public static final f_2 getMoreVertIcon() {
        f_2 cached = moreVertIcon;
        if (cached != null) {
            return cached;
        }
        e_2 builder = new e_2("Outlined.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = G_2.a;
        S_2 fill = new S_2(u_2.b);
        V0_2 path = new V0_2(1);
        path.h(12.0F, 8.0F);
        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.k(-0.9F, -2.0F, -2.0F, -2.0F);
        path.k(-2.0F, 0.9F, -2.0F, 2.0F);
        path.k(0.9F, 2.0F, 2.0F, 2.0F);
        path.a();
        path.h(12.0F, 10.0F);
        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.k(0.9F, 2.0F, 2.0F, 2.0F);
        path.k(2.0F, -0.9F, 2.0F, -2.0F);
        path.k(-0.9F, -2.0F, -2.0F, -2.0F);
        path.a();
        path.h(12.0F, 16.0F);
        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.k(0.9F, 2.0F, 2.0F, 2.0F);
        path.k(2.0F, -0.9F, 2.0F, -2.0F);
        path.k(-0.9F, -2.0F, -2.0F, -2.0F);
        path.a();
        e_2.a(builder, path.a, fill);
        return moreVertIcon = builder.b();
    }

    /**
     * Uses the same build-once pattern, cached in starIcon; the path is a single closed outline.
     */
    public static final f_2 getStarIcon() {
        f_2 cached = starIcon;
        if (cached != null) {
            return cached;
        }
        e_2 builder = new e_2("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = G_2.a;
        S_2 fill = new S_2(u_2.b);
        V0_2 path = new V0_2(1);
        path.h(12.0F, 17.27F);
        path.f(18.18F, 21.0F);
        path.g(-1.64F, -7.03F);
        path.f(22.0F, 9.24F);
        path.g(-7.19F, -0.61F);
        path.f(12.0F, 2.0F);
        path.f(9.19F, 8.63F);
        path.f(2.0F, 9.24F);
        path.g(5.46F, 4.73F);
        path.f(5.82F, 21.0F);
        path.a();
        e_2.a(builder, path.a, fill);
        return starIcon = builder.b();
    }

    /**
     * Shows html in a view created by MessageBodyBuilder and passed to the
     * androidx.compose.ui.viewinterop call, with X.n_2.a and 1.0F as its modifier.
     */
    public static final void HtmlBodyView(String html, boolean showImages, String resetKey, p_2 composer, int changed) {
        composer.T(654906364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(html) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showImages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(resetKey) ? 256 : 128;
        }
        // Uses the same skip test as ShowLabeledIcon for three fields. 146 is 2 + 16 + 128, with
        // 0x93 keeping bit 0 and the low bit of each field.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // resetKey is passed to composer.P before the factory slot is read. MessageBody builds
            // it from the message id and the images flag, so a change to either gives a different
            // key.
            composer.P(430507075, resetKey);
            composer.R(430508303);
            // The factory is rebuilt when the showImages field is 32, the html field is 4, or
            // composer.h(context) is true. Otherwise the remembered factory is reused across
            // recompositions.
            boolean invalid = (dirty & 0x70) == 32 | composer.h(context) | (dirty & 0xe) == 4;
            Object factorySlot = composer.G();
            if (invalid || factorySlot == L.l_2.a) {
                factorySlot = new MessageBodyBuilder(showImages, html, context);
                composer.b0(factorySlot);
            }
            v2.c_2 viewFactory = (v2.c_2) factorySlot;
            composer.p(false);
            androidx.compose.ui.viewinterop.a_2.a(viewFactory,
                    androidx.compose.foundation.layout.c_2.c(X.n_2.a, 1.0F), null, composer, 48);
            composer.p(false);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelLambda(html, showImages, resetKey, changed, 1);
        }
    }

    /**
     * Draws one attachment as a tile. It shows a type icon, or L1_2.a in its place while loading,
     * then the name and formatted size, then a trailing icon. Tapping the tile opens a menu, and
     * the actions live in DropdownMenuContent.
     */
    public static final void MailAttachmentRow(MailViewModel vm, Attachment attachment, SnackbarHostState snackbar,
            p_2 composer, int changed) {
        composer.T(1769530171);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The attachment field has an extra bit, 0x40. When the caller sets it, composer.h is
            // used instead of composer.f. MessageBody always sets it for its rows.
            dirty |= ((changed & 0x40) == 0 ? composer.f(attachment) : composer.h(attachment)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(snackbar) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeHolder = composer.G();
            W_2 empty = L.l_2.a;
            // The coroutine scope from L.d_2.y is wrapped in L.y_2 and remembered once. Later
            // passes read the same scope back from the slot.
            if (scopeHolder == empty) {
                K2.c_2 newScope = L.d_2.y(composer);
                L.y_2 wrapper = new L.y_2(newScope);
                composer.b0(wrapper);
                scopeHolder = wrapper;
            }
            K2.c_2 coroutineScope = ((L.y_2) scopeHolder).a;
            composer.R(1274592242);
            Object loadingSlot = composer.G();
            W_2 structuralPolicy = W_2.f;
            if (loadingSlot == empty) {
                // loading, menuExpanded and pendingFile are each created only while their slot
                // still holds the empty sentinel. They survive recomposition and start as false,
                // false and null.
                loadingSlot = L.d_2.J(Boolean.FALSE, structuralPolicy);
                composer.b0(loadingSlot);
            }
            c0_2 loading = (c0_2) loadingSlot;
            composer.p(false);
            composer.R(1274593874);
            Object menuSlot = composer.G();
            if (menuSlot == empty) {
                menuSlot = L.d_2.J(Boolean.FALSE, structuralPolicy);
                composer.b0(menuSlot);
            }
            c0_2 menuExpanded = (c0_2) menuSlot;
            composer.p(false);
            String name = attachment.name;
            String mimeType = attachment.type;
            boolean blank = g_2.v0(mimeType);
            String fallback = "application/octet-stream";
            // This inlines the rule from resolveMimeType: a blank or generic type is replaced by
            // MimeTypeMap's lookup for the lowercased extension, falling back to
            // application/octet-stream.
            if (blank || mimeType.equals("application/octet-stream")) {
                String extension = g_2.C0(name, '.', "").toLowerCase(Locale.ROOT);
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                mimeType = mimeTypeFromExtension != null ? mimeTypeFromExtension : fallback;
            }
            composer.R(1274622656);
            Object pendingSlot = composer.G();
            if (pendingSlot == empty) {
                pendingSlot = L.d_2.J(null, structuralPolicy);
                composer.b0(pendingSlot);
            }
            c0_2 pendingFile = (c0_2) pendingSlot;
            composer.p(false);
            // The contract is rebuilt on every pass with the resolved type. A_2.P then receives it
            // together with onPicked.
            ActivityResultContracts.CreateDocument contract = new ActivityResultContracts.CreateDocument(mimeType);
            composer.R(1274627817);
            boolean inputsChanged = composer.h(coroutineScope) | composer.h(context) | (dirty & 0x380) == 256;
            // onPicked is rebuilt when coroutineScope or context change per composer.h, the
            // snackbar field is 256, the attachment field is 32 (or composer.h reports a change
            // under bit 0x40), or composer.f flags the resolved mimeType.
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.h(attachment)) | inputsChanged
                    | composer.f(mimeType);
            Object callbackSlot = composer.G();
            if (invalid || callbackSlot == empty) {
                AttachmentPickedCallback callback = new AttachmentPickedCallback(coroutineScope, pendingFile, context,
                        snackbar, attachment, mimeType);
                composer.b0(callback);
                callbackSlot = callback;
            }
            v2.c_2 onPicked = (v2.c_2) callbackSlot;
            composer.p(false);
            d.i_2 launcher = A_2.P(contract, onPicked, composer);
            X.n_2 base = X.n_2.a;
            F boxPolicy = s.q_2.e(X.b_2.a, false);
            int boxKey = composer.P;
            n0_2 boxLocals = composer.m();
            X.q_2 boxModifier = X.a_2.d(composer, base);
            w0.n_2 nodeFactory = w0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            w0.h_2 setPolicy = w0.i_2.e;
            L.d_2.Q(composer, boxPolicy, setPolicy);
            w0.h_2 setLocals = w0.i_2.d;
            L.d_2.Q(composer, boxLocals, setLocals);
            w0.h_2 setCompositeKey = w0.i_2.f;
            if (composer.O || !i_2.a(composer.G(), boxKey)) {
                m.a_2.y(boxKey, composer, boxKey, setCompositeKey);
            }
            w0.h_2 setModifier = w0.i_2.c;
            L.d_2.Q(composer, boxModifier, setModifier);
            float corner = 12;
            X.q_2 clipped = o0.c_2.w(base, x.e_2.a(corner));
            long surface = AppTheme.surface;
            X.q_2 background = androidx.compose.foundation.a_2.b(clipped, surface, K_2.a_3);
            // The tile is not clickable while loading is true. fetchAttachmentFile sets that flag
            // before it launches its coroutine, so the menu cannot be reopened while that work
            // runs.
            boolean clickable = !(Boolean) loading.getValue();
            composer.R(359563294);
            Object openMenuSlot = composer.G();
            if (openMenuSlot == empty) {
                openMenuSlot = new BooleanSetter(menuExpanded, 13);
                composer.b0(openMenuSlot);
            }
            v2.a_2 openMenu = (v2.a_2) openMenuSlot;
            composer.p(false);
            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(background,
                    clickable, null, openMenu, 6), corner, 10);
            X.h_2 centerVertically = X.b_2.l;
            s.T_2 rowPolicy = s.S_2.a(s.m_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            n0_2 rowLocals = composer.m();
            X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, rowPolicy, setPolicy);
            L.d_2.Q(composer, rowLocals, setLocals);
            if (composer.O || !i_2.a(composer.G(), rowKey)) {
                m.a_2.y(rowKey, composer, rowKey, setCompositeKey);
            }
            L.d_2.Q(composer, rowMaterialized, setModifier);
            // The loading flag is read again here, so the icon slot and the click state always
            // agree within one pass.
            if ((Boolean) loading.getValue()) {
                composer.R(1423707125);
                long accent = AppTheme.accent;
                L1_2.a(androidx.compose.foundation.layout.c_2.i(base, 18), accent, 2, 0L, 0, composer, 390, 24);
                composer.p(false);
            } else {
                composer.R(1423820740);
                // Only types passing the "image/" test get getImageIcon(); all others get A_2.z().
                // The test runs on the resolved type, so a generic type on a file with a known
                // image extension still gets the image icon.
                f_2 typeIcon = n_2.m0(false, mimeType, "image/") ? getImageIcon() : A_2.z();
                long accent = AppTheme.accent;
                U0_2.a(typeIcon, null, androidx.compose.foundation.layout.c_2.i(base, 20), accent, composer, 432, 0);
                composer.p(false);
            }
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
            X.q_2 columnModifier = androidx.compose.foundation.layout.c_2.n(220);
            s.v_2 columnPolicy = s.u_2.a(s.m_2.c, X.b_2.n, composer, 0);
            int columnKey = composer.P;
            n0_2 columnLocals = composer.m();
            X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, columnPolicy, setPolicy);
            L.d_2.Q(composer, columnLocals, setLocals);
            if (composer.O || !i_2.a(composer.G(), columnKey)) {
                m.a_2.y(columnKey, composer, columnKey, setCompositeKey);
            }
            L.d_2.Q(composer, columnMaterialized, setModifier);
            long textPrimary = AppTheme.textPrimary;
            X0_2 typography = h3.a;
            F0.K_2 nameStyle = ((g3) composer.k(typography)).k;
            K0.y_2 weight = K0.y_2.g;
            Y2.b(attachment.name, null, textPrimary, 0L, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    nameStyle, composer, 196608, 3120, 55258);
            String sizeText = FormatUtils.formatFileSize(attachment.size);
            long textSecondary = AppTheme.textSecondary;
            Y2.b(sizeText, null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3) composer.k(typography)).o, composer, 0, 0, 65530);
            composer.p(true);
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(6));
            // This icon has no click of its own. The tile's clickable modifier, which wraps it,
            // opens the menu.
            U0_2.a(getMoreVertIcon(), "Действия", androidx.compose.foundation.layout.c_2.i(base, 18), textSecondary,
                    composer, 432, 0);
            composer.p(true);
            boolean expanded = (Boolean) menuExpanded.getValue();
            composer.R(359597023);
            Object dismissSlot = composer.G();
            if (dismissSlot == empty) {
                dismissSlot = new BooleanSetter(menuExpanded, 14);
                composer.b0(dismissSlot);
            }
            v2.a_2 dismissMenu = (v2.a_2) dismissSlot;
            composer.p(false);
            // openMenu (BooleanSetter 13) and dismissMenu (BooleanSetter 14) both act on
            // menuExpanded. DropdownMenuContent receives the launcher, the loading and pendingFile
            // states and the resolved mimeType along with the model objects.
            H.r_2.a(expanded, dismissMenu, null, 0L, null, null, null, surface, 0.0F, 0.0F, null,
                    T.f_2.b(267433702, new DropdownMenuContent(snackbar, coroutineScope, menuExpanded, loading,
                            pendingFile, attachment, vm, context, launcher, mimeType), composer), composer, 48, 48);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // The restart adapter gets the original changed mask, including any 0x40 bit the
            // caller set.
            scope.d = new AttachmentRowRestartLambda(vm, attachment, snackbar, changed, 2);
        }
    }

    /**
     * Lays out one opened message in a column. The order is: subject, a tappable sender row that
     * expands into To, Cc and Date lines, an encryption note, a remote-image banner, the body, and
     * an attachment section.
     */
    public static final void MessageBody(MailViewModel vm, EmailFull details, X.q_2 modifier, SnackbarHostState snackbar,
            p_2 composer, int changed) {
        composer.T(828922738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // details uses the same 0x40 switch between composer.h and composer.f that
            // MailAttachmentRow applies to its attachment.
            dirty |= ((changed & 0x40) == 0 ? composer.f(details) : composer.h(details)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // dirty2 adds the snackbar field, 1024 or 2048. The save-all check and the value passed to
        // each attachment row read it later.
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.f(snackbar) ? 2048 : 1024) : dirty;
        if ((dirty2 & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            EmailSummary header = details.summary;
            // sender is whatever l_2.J returns for header.from and may be null. Every later use
            // has a fallback: "?" and an empty email for the avatar, a dash for the name, and an
            // empty expanded subtitle.
            EmailAddress sender = (EmailAddress) l_2.J(header.from);
            composer.R(-189910454);
            Object expandedSlot = composer.G();
            W_2 empty = L.l_2.a;
            W_2 structuralPolicy = W_2.f;
            if (expandedSlot == empty) {
                expandedSlot = L.d_2.J(Boolean.FALSE, structuralPolicy);
                composer.b0(expandedSlot);
            }
            c0_2 headerExpanded = (c0_2) expandedSlot;
            composer.p(false);
            String messageId = header.id;
            composer.R(-189908738);
            boolean idChanged = composer.f(messageId);
            Object imagesSlot = composer.G();
            // The images state is rebuilt whenever composer.f reports a new messageId, re-reading
            // the "images" preference with false as the default. A reveal therefore lasts while
            // the same message is recomposed but does not carry over to the next message.
            if (idChanged || imagesSlot == empty) {
                imagesSlot = L.d_2.J(((SharedPreferences) vm.storage.prefs).getBoolean("images", false),
                        structuralPolicy);
                composer.b0(imagesSlot);
            }
            c0_2 showImages = (c0_2) imagesSlot;
            composer.p(false);
            String html = details.html;
            boolean hasRemoteImages;
            if (html != null) {
                Pattern pattern = Pattern.compile("<img[^>]+src=[\"']?https?:", 66);
                hasRemoteImages = pattern.matcher(html).find();
            } else {
                hasRemoteImages = false;
            }
            // The caller's modifier is extended here, so any size or padding it carries applies to
            // the whole column.
            X.q_2 scrollModifier = k1.i_2.n(modifier.j(androidx.compose.foundation.layout.c_2.c), k1.i_2.m(composer));
            s.f_2 topArrangement = s.m_2.c;
            X.g_2 startAlignment = X.b_2.n;
            s.v_2 columnPolicy = s.u_2.a(topArrangement, startAlignment, composer, 0);
            int columnKey = composer.P;
            n0_2 columnLocals = composer.m();
            X.q_2 columnMaterialized = X.a_2.d(composer, scrollModifier);
            w0.n_2 nodeFactory = w0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            w0.h_2 setPolicy = w0.i_2.e;
            L.d_2.Q(composer, columnPolicy, setPolicy);
            w0.h_2 setLocals = w0.i_2.d;
            L.d_2.Q(composer, columnLocals, setLocals);
            w0.h_2 setCompositeKey = w0.i_2.f;
            if (composer.O || !i_2.a(composer.G(), columnKey)) {
                m.a_2.y(columnKey, composer, columnKey, setCompositeKey);
            }
            w0.h_2 setModifier = w0.i_2.c;
            L.d_2.Q(composer, columnMaterialized, setModifier);
            String subject = header.subject;
            X0_2 typography = h3.a;
            F0.K_2 titleStyle = ((g3) composer.k(typography)).e;
            long textPrimary = AppTheme.textPrimary;
            X.n_2 base = X.n_2.a;
            float horizontalPadding = 20;
            float verticalPadding = 8;
            Y2.b(subject, androidx.compose.foundation.layout.a_2.i(base, horizontalPadding, verticalPadding),
                    textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    48, 0, 65528);
            float dividerPadding = 16;
            o0.c_2.h(androidx.compose.foundation.layout.a_2.j(base, dividerPadding, 0.0F, 2), composer, 6, 0);
            X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            composer.R(388771037);
            Object toggleSlot = composer.G();
            if (toggleSlot == empty) {
                toggleSlot = new BooleanSetter(headerExpanded, 15);
                composer.b0(toggleSlot);
            }
            v2.a_2 toggleHeader = (v2.a_2) toggleSlot;
            composer.p(false);
            // expandedState is the same object as headerExpanded. toggleHeader (BooleanSetter 15)
            // acts on it, and the subtitle, its line value and the details block all read it.
            W0_2 expandedState = headerExpanded;
            X.q_2 headerRowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(
                    fullWidth, false, null, toggleHeader, 7), horizontalPadding, verticalPadding);
            X.h_2 centerVertically = X.b_2.l;
            s.d_2 startArrangement = s.m_2.a;
            s.T_2 headerRowPolicy = s.S_2.a(startArrangement, centerVertically, composer, 48);
            int headerRowKey = composer.P;
            n0_2 headerRowLocals = composer.m();
            X.q_2 headerRowMaterialized = X.a_2.d(composer, headerRowModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, headerRowPolicy, setPolicy);
            L.d_2.Q(composer, headerRowLocals, setLocals);
            if (composer.O || !i_2.a(composer.G(), headerRowKey)) {
                m.a_2.y(headerRowKey, composer, headerRowKey, setCompositeKey);
            }
            L.d_2.Q(composer, headerRowMaterialized, setModifier);
            String avatarName;
            // The avatar falls back to "?" and an empty email when there is no sender or no
            // display name.
            if (sender == null || (avatarName = sender.displayName()) == null) {
                avatarName = "?";
            }
            String avatarEmail;
            if (sender == null || (avatarEmail = sender.email) == null) {
                avatarEmail = "";
            }
            o0.c_2.a(avatarName, avatarEmail, 44, composer, 384, 0);
            float gap = 12;
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(gap));
            X.q_2 weighted = U_2.a();
            s.v_2 senderColumnPolicy = s.u_2.a(topArrangement, startAlignment, composer, 0);
            int senderColumnKey = composer.P;
            n0_2 senderColumnLocals = composer.m();
            X.q_2 senderColumnMaterialized = X.a_2.d(composer, weighted);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, senderColumnPolicy, setPolicy);
            L.d_2.Q(composer, senderColumnLocals, setLocals);
            if (composer.O || !i_2.a(composer.G(), senderColumnKey)) {
                m.a_2.y(senderColumnKey, composer, senderColumnKey, setCompositeKey);
            }
            L.d_2.Q(composer, senderColumnMaterialized, setModifier);
            String senderName;
            if (sender == null || (senderName = sender.displayName()) == null) {
                senderName = "—";
            }
            Y2.b(senderName, null, textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3) composer.k(typography)).h, composer, 0, 0, 65530);
            composer.R(743536468);
            boolean expanded = (Boolean) expandedState.getValue();
            List recipients = header.to;
            String subtitle;
            // Expanded, the subtitle shows the sender's email. Collapsed, it shows the recipients
            // joined by l_2.N with the F2.q_2(15) formatter after a fixed prefix; that formatter's
            // slot is filled only while empty, so one instance is reused.
            if (expanded) {
                if (sender != null) {
                    subtitle = sender.email;
                    if (subtitle == null) {
                        subtitle = "";
                    }
                } else {
                    subtitle = "";
                }
            } else {
                composer.R(743538483);
                Object formatSlot = composer.G();
                if (formatSlot == empty) {
                    formatSlot = new app.functions.IndexedFunction(15);
                    composer.b0(formatSlot);
                }
                v2.c_2 formatAddress = (v2.c_2) formatSlot;
                composer.p(false);
                subtitle = "кому: ".concat(l_2.N(recipients, null, null, null, formatAddress, 31));
            }
            composer.p(false);
            F0.K_2 subtitleStyle = ((g3) composer.k(typography)).k;
            // Passes 3 while expanded and 1 while collapsed in one of Y2.b's int arguments, read
            // from the same state as the subtitle.
            Y2.b(subtitle, null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    ((Boolean) expandedState.getValue()).booleanValue() ? 3 : 1, 0, null, subtitleStyle, composer, 0, 0,
                    57338);
            composer.p(true);
            long date = header.receivedAt;
            String shortDate = FormatUtils.formatRelativeDate(date);
            F0.K_2 dateStyle = ((g3) composer.k(typography)).k;
            long outline = AppTheme.outline;
            Y2.b(shortDate, null, outline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle,
                    composer, 0, 0, 65530);
            composer.p(true);
            composer.R(388795033);
            // The details block exists only while the header is expanded. Its To and Cc
            // formatters, F2.q_2(16) and F2.q_2(17), are each created once and kept in their own
            // slots.
            if ((Boolean) expandedState.getValue()) {
                X.q_2 detailsModifier = androidx.compose.foundation.layout.a_2.j(base, horizontalPadding, 0.0F, 2);
                s.v_2 detailsPolicy = s.u_2.a(topArrangement, startAlignment, composer, 0);
                int detailsKey = composer.P;
                n0_2 detailsLocals = composer.m();
                X.q_2 detailsMaterialized = X.a_2.d(composer, detailsModifier);
                composer.V();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.e0();
                }
                L.d_2.Q(composer, detailsPolicy, setPolicy);
                L.d_2.Q(composer, detailsLocals, setLocals);
                if (composer.O || !i_2.a(composer.G(), detailsKey)) {
                    m.a_2.y(detailsKey, composer, detailsKey, setCompositeKey);
                }
                L.d_2.Q(composer, detailsMaterialized, setModifier);
                composer.R(-1639556761);
                Object toSlot = composer.G();
                if (toSlot == empty) {
                    toSlot = new app.functions.IndexedFunction(16);
                    composer.b0(toSlot);
                }
                v2.c_2 formatTo = (v2.c_2) toSlot;
                composer.p(false);
                // HeaderField leaves out a line whose joined text g_2.v0 finds blank, so the block
                // can show fewer than three lines.
                HeaderField("Кому", l_2.N(recipients, null, null, null, formatTo, 31), composer);
                List cc = details.cc;
                composer.R(-1639554233);
                Object ccSlot = composer.G();
                if (ccSlot == empty) {
                    ccSlot = new app.functions.IndexedFunction(17);
                    composer.b0(ccSlot);
                }
                v2.c_2 formatCc = (v2.c_2) ccSlot;
                composer.p(false);
                HeaderField("Копия", l_2.N(cc, null, null, null, formatCc, 31), composer);
                HeaderField("Дата", FormatUtils.formatDateTime(date), composer);
                composer.p(true);
            }
            composer.p(false);
            composer.R(388809427);
            A1.h_2 rectangle = K_2.a_3;
            // The note appears only for encrypted messages. A securityNote replaces the default
            // text and switches the background to a colour derived from AppTheme.warning; without
            // one, the surface colour and the fixed text are used.
            if (header.encrypted) {
                X.q_2 noteClip = o0.c_2.w(androidx.compose.foundation.layout.a_2.i(base, horizontalPadding, 6),
                        x.e_2.a(10));
                String securityNote = details.decryptError;
                long noteBackground;
                if (securityNote != null) {
                    noteBackground = u_2.b(0.5F, AppTheme.warning);
                } else {
                    noteBackground = AppTheme.surface;
                }
                X.q_2 noteModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(
                        noteClip, noteBackground, rectangle), gap, verticalPadding);
                s.T_2 notePolicy = s.S_2.a(startArrangement, centerVertically, composer, 48);
                int noteKey = composer.P;
                n0_2 noteLocals = composer.m();
                X.q_2 noteMaterialized = X.a_2.d(composer, noteModifier);
                composer.V();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.e0();
                }
                L.d_2.Q(composer, notePolicy, setPolicy);
                L.d_2.Q(composer, noteLocals, setLocals);
                if (composer.O || !i_2.a(composer.G(), noteKey)) {
                    m.a_2.y(noteKey, composer, noteKey, setCompositeKey);
                }
                L.d_2.Q(composer, noteMaterialized, setModifier);
                f_2 lockIcon = y2.a_2.L();
                long accent = AppTheme.accent;
                U0_2.a(lockIcon, null, androidx.compose.foundation.layout.c_2.i(base, 18), accent, composer, 432, 0);
                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(verticalPadding));
                Y2.b(securityNote == null ? "Зашифровано · расшифровано на этом телефоне" : securityNote, null,
                        AppTheme.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((g3) composer.k(typography)).k, composer, 0, 0, 65530);
                composer.p(true);
            }
            composer.p(false);
            composer.R(388830524);
            W0_2 imagesState;
            // The banner shows only while the body has remote images and they are still hidden.
            // Once showImages turns true, the banner disappears on the next pass.
            if (hasRemoteImages && !(Boolean) showImages.getValue()) {
                X.q_2 bannerBackground = androidx.compose.foundation.a_2.b(o0.c_2.w(
                        androidx.compose.foundation.layout.a_2.i(base, horizontalPadding, 6), x.e_2.a(10)),
                        AppTheme.surface, rectangle);
                composer.R(388835768);
                // The action (BooleanSetter 16) is rebuilt when composer.f reports a different
                // showImages object, which happens after a new messageId replaces that state.
                boolean stateChanged = composer.f(showImages);
                Object showSlot = composer.G();
                if (stateChanged || showSlot == empty) {
                    showSlot = new BooleanSetter(showImages, 16);
                    composer.b0(showSlot);
                }
                v2.a_2 showImagesAction = (v2.a_2) showSlot;
                composer.p(false);
                imagesState = showImages;
                X.q_2 bannerModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(
                        bannerBackground, false, null, showImagesAction, 7), gap, verticalPadding);
                s.T_2 bannerPolicy = s.S_2.a(startArrangement, centerVertically, composer, 48);
                int bannerKey = composer.P;
                n0_2 bannerLocals = composer.m();
                X.q_2 bannerMaterialized = X.a_2.d(composer, bannerModifier);
                composer.V();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.e0();
                }
                L.d_2.Q(composer, bannerPolicy, setPolicy);
                L.d_2.Q(composer, bannerLocals, setLocals);
                if (composer.O || !i_2.a(composer.G(), bannerKey)) {
                    m.a_2.y(bannerKey, composer, bannerKey, setCompositeKey);
                }
                L.d_2.Q(composer, bannerMaterialized, setModifier);
                f_2 pictureIcon = getImageIcon();
                long accent = AppTheme.accent;
                U0_2.a(pictureIcon, null, androidx.compose.foundation.layout.c_2.i(base, 18), accent, composer, 432, 0);
                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(verticalPadding));
                Y2.b("Картинки скрыты ради приватности — показать", null, AppTheme.accentText, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, ((g3) composer.k(typography)).k, composer, 6, 0,
                        65530);
                composer.p(true);
            } else {
                // imagesState refers to showImages on both branches. The body below reads it
                // twice: once for the flag and once for the key.
                imagesState = showImages;
            }
            composer.p(false);
            X.q_2 bodyBackground = androidx.compose.foundation.a_2.b(o0.c_2.w(androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.i(base, gap, verticalPadding), 1.0F),
                    x.e_2.a(dividerPadding)), AppTheme.bodyBackground, rectangle);
            float bodyPadding = 14;
            X.q_2 bodyModifier = androidx.compose.foundation.layout.a_2.h(bodyBackground, bodyPadding);
            F bodyPolicy = s.q_2.e(X.b_2.a, false);
            int bodyKey = composer.P;
            n0_2 bodyLocals = composer.m();
            X.q_2 bodyMaterialized = X.a_2.d(composer, bodyModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, bodyPolicy, setPolicy);
            L.d_2.Q(composer, bodyLocals, setLocals);
            if (composer.O || !i_2.a(composer.G(), bodyKey)) {
                m.a_2.y(bodyKey, composer, bodyKey, setCompositeKey);
            }
            L.d_2.Q(composer, bodyMaterialized, setModifier);
            if (html == null) {
                // Plain-text body: escape it and turn bare URLs into links.
                String text = details.text;
                // The ampersand is replaced first. If it came later, the & of each new &lt; or
                // &gt; would itself become &amp;lt; or &amp;gt;.
                String escaped = n_2.l0(n_2.l0(n_2.l0(n_2.l0(text == null ? "" : text, "&", "&amp;"), "<", "&lt;"),
                        ">", "&gt;"), "\"", "&quot;");
                Pattern urlPattern = Pattern.compile("(https?://[^\\s<]+)");
                String linked = urlPattern.matcher(escaped).replaceAll("<a href=\"$1\">$1</a>");
                html = B.j_2.j("<pre style=\"font:inherit\">", linked, "</pre>");
            }
            // The key is messageId followed by the flag. For example, "42" + false gives
            // "42false", and revealing images turns it into "42true", a different value for
            // HtmlBodyView's composer.P.
            HtmlBodyView(html, (Boolean) imagesState.getValue(),
                    messageId + ((Boolean) imagesState.getValue()).booleanValue(), composer, 0);
            composer.p(true);
            composer.R(388861255);
            List attachments = details.attachments;
            // The attachment section, its coroutine scope and its savingAll state exist only when
            // the list is non-empty; an empty list adds nothing but the final spacer.
            if (!attachments.isEmpty()) {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                Object scopeHolder = composer.G();
                if (scopeHolder == empty) {
                    K2.c_2 newScope = L.d_2.y(composer);
                    L.y_2 wrapper = new L.y_2(newScope);
                    composer.b0(wrapper);
                    scopeHolder = wrapper;
                }
                K2.c_2 coroutineScope = ((L.y_2) scopeHolder).a;
                composer.R(388864041);
                Object savingSlot = composer.G();
                if (savingSlot == empty) {
                    savingSlot = L.d_2.J(Boolean.FALSE, structuralPolicy);
                    composer.b0(savingSlot);
                }
                c0_2 savingAll = (c0_2) savingSlot;
                composer.p(false);
                X.q_2 headerFullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                float smallPadding = 6;
                X.q_2 attachmentsHeaderModifier = androidx.compose.foundation.layout.a_2.l(headerFullWidth,
                        horizontalPadding, smallPadding, verticalPadding, 0.0F, 8);
                s.T_2 attachmentsHeaderPolicy = s.S_2.a(startArrangement, centerVertically, composer, 48);
                int attachmentsHeaderKey = composer.P;
                n0_2 attachmentsHeaderLocals = composer.m();
                X.q_2 attachmentsHeaderMaterialized = X.a_2.d(composer, attachmentsHeaderModifier);
                composer.V();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.e0();
                }
                L.d_2.Q(composer, attachmentsHeaderPolicy, setPolicy);
                L.d_2.Q(composer, attachmentsHeaderLocals, setLocals);
                if (composer.O || !i_2.a(composer.G(), attachmentsHeaderKey)) {
                    m.a_2.y(attachmentsHeaderKey, composer, attachmentsHeaderKey, setCompositeKey);
                }
                L.d_2.Q(composer, attachmentsHeaderMaterialized, setModifier);
                String countLabel = B.j_2.f(attachments.size(), "ВЛОЖЕНИЯ · ");
                F0.K_2 labelStyle = ((g3) composer.k(typography)).o;
                Y2.b(countLabel, U_2.a(), outline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65528);
                composer.R(-1639483712);
                // The save-all button appears only with more than one attachment and on API 29 or
                // later. Below that, each row is the only way to reach a file.
                if (attachments.size() > 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    composer.R(-1639481652);
                    // The action is rebuilt when the snackbar field is 2048, when details changed
                    // (field 32, or composer.h under bit 0x40), or when composer.h flags
                    // coroutineScope, vm or context.
                    boolean invalid = (dirty2 & 0x1c00) == 2048 | (composer.h(coroutineScope)
                            | ((dirty2 & 0x70) == 32 || (dirty2 & 0x40) != 0 && composer.h(details))
                            | composer.h(vm) | composer.h(context));
                    Object saveSlot = composer.G();
                    if (invalid || saveSlot == empty) {
                        saveSlot = new LoadingLauncher(coroutineScope, savingAll, details, vm, snackbar,
                                context);
                        composer.b0(saveSlot);
                    }
                    v2.a_2 saveAll = (v2.a_2) saveSlot;
                    composer.p(false);
                    // The button is disabled while savingAll is true, so a second tap cannot start
                    // another run over the first.
                    N1_2.i(saveAll, null, !(Boolean) savingAll.getValue(), null, null, null, null, null, null,
                            T.f_2.b(-1264824020, new SaveAllButtonContent(2, savingAll), composer), composer,
                            805306368, 506);
                }
                composer.p(false);
                composer.p(true);
                y0 scrollState = k1.i_2.m(composer);
                X.q_2 chipsModifier = androidx.compose.foundation.layout.a_2.i(X.a_2.b(base,
                        new androidx.compose.foundation.g_2(scrollState, false, null, true, false)), bodyPadding, 4);
                s.T_2 chipsPolicy = s.S_2.a(new s.j_2(10), X.b_2.k, composer, 6);
                int chipsKey = composer.P;
                n0_2 chipsLocals = composer.m();
                X.q_2 chipsMaterialized = X.a_2.d(composer, chipsModifier);
                composer.V();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.e0();
                }
                L.d_2.Q(composer, chipsPolicy, setPolicy);
                L.d_2.Q(composer, chipsLocals, setLocals);
                if (composer.O || !i_2.a(composer.G(), chipsKey)) {
                    m.a_2.y(chipsKey, composer, chipsKey, setCompositeKey);
                }
                L.d_2.Q(composer, chipsMaterialized, setModifier);
                composer.R(-1639442385);
                Iterator iterator = attachments.iterator();
                while (iterator.hasNext()) {
                    // The row mask is built from dirty2. Bits 0-3 keep vm's field. 0x40 makes the
                    // row use composer.h for the attachment. dirty2 >> 3 & 0x380 moves snackbar's
                    // 0x1c00 field into the row's third slot, so 2048 becomes 256. The attachment
                    // field itself (0x30) is left zero, so every row checks its attachment.
                    MailAttachmentRow(vm, (Attachment) iterator.next(), snackbar, composer,
                            dirty2 & 0xe | 0x40 | dirty2 >> 3 & 0x380);
                }
                composer.p(false);
                composer.p(true);
                F0.K_2 hintStyle = ((g3) composer.k(h3.a)).l;
                // The hint uses AppTheme.textSecondary with the 0.7F factor applied, so it reads
                // fainter than the size text in each row.
                long hintColor = u_2.b(0.7F, AppTheme.textSecondary);
                Y2.b("Нажмите на файл: открыть, сохранить на телефон или поделиться. Фото сохраняются в Галерею, остальное — в «Загрузки» › Резидент Мэйл.",
                        androidx.compose.foundation.layout.a_2.i(base, horizontalPadding, smallPadding), hintColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 24));
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeCallbackAdapter(vm, details, modifier, snackbar, changed, 1);
        }
    }

    public static final void HeaderField(String label, String value, p_2 composer) {
        composer.R(1853432755);
        if (!g_2.v0(value)) {
            String line = label + ": " + value;
            F0.K_2 style = ((g3) composer.k(h3.a)).k;
            Y2.b(line, null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65530);
        }
        composer.p(false);
    }

    /**
     * Entry point for one message. It starts loading the message, keeps the menu, dialog and
     * snackbar state, and passes them to H.U1_2.a through four lambdas along with
     * AppTheme.background.
     */
    public static final void MessageScreen(MailViewModel vm, String messageId, v2.a_2 onBack, v2.c_2 onReply,
            p_2 composer, int changed) {
        composer.T(1177556514);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(messageId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onReply) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            composer.R(-118858719);
            // SelectFolderEffect is rebuilt when the messageId field is 32 or composer.h(vm) is
            // true. It is then handed to L.d_2.e with messageId as the key.
            boolean invalid = (dirty & 0x70) == 32 | composer.h(vm);
            Object effectSlot = composer.G();
            W_2 empty = L.l_2.a;
            if (invalid || effectSlot == empty) {
                effectSlot = new SelectFolderEffect(vm, messageId, null);
                composer.b0(effectSlot);
            }
            v2.e_2 loadEffect = (v2.e_2) effectSlot;
            composer.p(false);
            L.d_2.e(composer, messageId, loadEffect);
            EmailFull details = vm.getCurrentMessage();
            // Details whose header id differs from messageId are treated as absent. The top bar,
            // bottom bar and content therefore never receive another message while the view model
            // still holds it.
            if (details == null || !details.summary.id.equals(messageId)) {
                details = null;
            }
            composer.R(-118855948);
            Object menuSlot = composer.G();
            W_2 structuralPolicy = W_2.f;
            if (menuSlot == empty) {
                menuSlot = L.d_2.J(Boolean.FALSE, structuralPolicy);
                composer.b0(menuSlot);
            }
            c0_2 menuOpen = (c0_2) menuSlot;
            composer.p(false);
            composer.R(-118854124);
            Object dialogSlot = composer.G();
            if (dialogSlot == empty) {
                dialogSlot = L.d_2.J(Boolean.FALSE, structuralPolicy);
                composer.b0(dialogSlot);
            }
            c0_2 dialogOpen = (c0_2) dialogSlot;
            composer.p(false);
            composer.R(-118852494);
            // One SnackbarHostState instance is remembered here. PreviewContent and MessageScreenContent
            // receive the same object.
            Object snackbarSlot = composer.G();
            if (snackbarSlot == empty) {
                snackbarSlot = new SnackbarHostState();
                composer.b0(snackbarSlot);
            }
            SnackbarHostState snackbar = (SnackbarHostState) snackbarSlot;
            composer.p(false);
            long background = AppTheme.background;
            H.U1_2.a(null, T.f_2.b(-298118946, new MailTopBarContent(menuOpen, dialogOpen, details, vm, messageId, onBack),
                    composer), T.f_2.b(-590504771, new MailComposable(details, 1, onReply), composer),
                    T.f_2.b(-882890596, new PreviewContent(snackbar, 2), composer), null, 0, background, 0L, null,
                    T.f_2.b(567801523, new MessageScreenContent(vm, messageId, onBack, details, snackbar, dialogOpen),
                            composer), composer, 805309872, 433);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeCallbackAdapter(vm, messageId, onBack, onReply, changed, 0);
        }
    }

    public static final void fetchAttachmentFile(kotlinx.coroutines.CoroutineScope scope, c0_2 loading, MailViewModel mailViewModel,
            Attachment messageItem, SnackbarHostState snackbar, v2.c_2 onDone) {
        // The flag is set before the coroutine is launched. MailAttachmentRow reads it to disable
        // the tile and swap its icon, so the change applies even before the coroutine first runs.
        loading.setValue(Boolean.TRUE);
        F2.z_2.r(scope, null, null, new DownloadFileCoroutine(mailViewModel, messageItem, onDone, snackbar, loading,
                null), 3);
    }

    /**
     * Writes value into state with no comparison, so an equal value is still written.
     */
    public static final void setBooleanState(c0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Keeps any specific type as given, even if the file name suggests something else. Example:
     * "Report.PDF" with application/octet-stream gives application/pdf when MimeTypeMap knows
     * "pdf"; an unknown extension, or none, gives application/octet-stream.
     */
    public static String resolveMimeType(String name, String mimeType) {
        boolean blank = g_2.v0(mimeType);
        String fallback = "application/octet-stream";
        if (!blank && !mimeType.equals("application/octet-stream")) {
            return mimeType;
        }
        String lowerCase = g_2.C0(name, '.', "").toLowerCase(Locale.ROOT);
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
        return mimeTypeFromExtension != null ? mimeTypeFromExtension : fallback;
    }

    /**
     * Must stay in step with saveToPublicDownloads, where the same resolved type chooses Pictures,
     * Movies or Downloads. This way the label shown matches the folder actually written.
     */
    public static String getDownloadFolderLabel(String name, String mimeType) {
        String mimeType2 = resolveMimeType(name, mimeType);
        return n_2.m0(false, mimeType2, "image/") ? "Галерея › Pictures › Резидент Мэйл" : n_2.m0(false, mimeType2, "video/") ? "Галерея › Movies › Резидент Мэйл" : "Файлы › Загрузки › Резидент Мэйл";
    }

    /**
     * Publishes a copy of src in a shared collection and returns its Uri, final display name and
     * folder label. It throws IllegalStateException when no entry or no stream can be had, and
     * rethrows any copy failure after deleting the entry.
     */
    public static SavedFile saveToPublicDownloads(Context ctx, File src, String name, String mimeTypeHint)
            throws IOException {
        String mimeType = resolveMimeType(name, mimeTypeHint);
        j2.h_2 target;
        // The resolved type picks the collection. Images go to the primary volume's image
        // collection under Pictures, videos to its video collection under Movies, and everything
        // else to A0.a_2.d() under Downloads, each in the same app subfolder.
        if (n_2.m0(false, mimeType, "image/")) {
            target = new j2.h_2(Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.getContentUri("external_primary"));
        } else if (n_2.m0(false, mimeType, "video/")) {
            target = new j2.h_2(Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.getContentUri("external_primary"));
        } else {
            target = new j2.h_2(Environment.DIRECTORY_DOWNLOADS, A0.a_2.d());
        }
        String directory = (String) target.a;
        Uri collection = (Uri) target.b;
        ContentResolver contentResolver = ctx.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", name);
        contentValues.put("mime_type", mimeType);
        contentValues.put("relative_path", directory + "/Резидент Мэйл");
        // is_pending 1 keeps the new entry hidden from other apps while bytes are written. It is
        // cleared only after the copy and both closes succeed.
        contentValues.put("is_pending", 1);
        Uri uriInsert = contentResolver.insert(collection, contentValues);
        if (uriInsert == null) {
            throw new IllegalStateException("Не удалось создать файл в общей папке");
        }
        // The pending entry is removed again if anything fails before it is published.
        try {
            OutputStream outputStream = contentResolver.openOutputStream(uriInsert);
            if (outputStream == null) {
                throw new IllegalStateException("Нет доступа к файлу");
            }
            try {
                FileInputStream fileInputStream = new FileInputStream(src);
                try {
                    // On failure, CloseableKt.closeFinally receives the input stream and the thrown
                    // error; on success it receives null. The outer block does the same for the output
                    // stream, so both get closed before is_pending changes.
                    k1.i_2.e(fileInputStream, outputStream);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileInputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(outputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(outputStream, null);
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("is_pending", 0);
            contentResolver.update(uriInsert, contentValues2, null, null);
        } catch (Throwable th) {
            // Any throwable from opening, copying, closing or the update deletes the half-written
            // entry, then propagates unchanged.
            contentResolver.delete(uriInsert, null, null);
            throw th;
        }
        // The name is read back because the provider may store a different name than the one
        // requested. If the query yields no cursor or no row, the requested name is used.
        Cursor cursor = contentResolver.query(uriInsert, new String[]{"_display_name"}, null, null, null);
        String displayName;
        if (cursor != null) {
            try {
                displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Throwable th) {
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            CloseableKt.closeFinally(cursor, null);
            if (displayName == null) {
                displayName = name;
            }
        } else {
            displayName = name;
        }
        // The folder label comes from mimeTypeHint via resolveMimeType, which yields the same type
        // used above to choose the collection.
        return new SavedFile(uriInsert, displayName, getDownloadFolderLabel(name, mimeTypeHint));
    }

    public static void scheduleNewMailWork(Context ctx) {
        TimeUnit unit = TimeUnit.MINUTES;
        // Builds a periodic request for NewMailWorker. Interval, flex and constraints are written
        // straight into the spec held in builder.b before builder.b() produces the request.
        F1.B_2 builder = new t_2(NewMailWorker.class, 1);
        o_2 spec = (o_2) builder.b;
        // 15 minutes is 900000 ms, exactly the minimum checked below, so neither interval warning
        // is logged.
        long intervalMillis = unit.toMillis(15L);
        String tag = o_2.x;
        if (intervalMillis < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        // A_2.m applies the 900000 lower bound that the warning text describes, and the interval
        // passes through it twice.
        long interval = A_2.m(intervalMillis, 900000L);
        long flex = A_2.m(intervalMillis, 900000L);
        if (interval < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        spec.h = A_2.m(interval, 900000L);
        if (flex < 300000L) {
            Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > spec.h) {
            Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        // A_2.r keeps flex between 300000 and spec.h. With both at 900000, the flex equals the
        // whole interval.
        spec.i = A_2.r(flex, 300000L, spec.h);
        Set contentUriTriggers = l_2.c0(new LinkedHashSet<>());
        // No content Uri triggers are registered; the set is empty.
        F1.d_2 constraints = new F1.d_2(2, false, false, false, false, -1L, -1L, contentUriTriggers);
        ((o_2) builder.b).j = constraints;
        F1.z_2 request = (F1.z_2) builder.b();
        G1.t_2 workManager = G1.t_2.Z(ctx);
        // The request is enqueued under the name "new-mail". The int passed with it is used
        // exactly as given.
        new G1.o_2(workManager, "new-mail", 2, Collections.singletonList(request)).V();
    }

    /**
     * Writes file's bytes into uri and throws IllegalStateException when the resolver gives no
     * stream. Both streams get closed through CloseableKt.closeFinally on success and on failure.
     */
    public static void copyFileToUri(Context ctx, File file, Uri uri) throws IOException {
        OutputStream outputStream = ctx.getContentResolver().openOutputStream(uri);
        if (outputStream == null) {
            throw new IllegalStateException("Нет доступа к файлу");
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                k1.i_2.e(fileInputStream, outputStream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileInputStream, null);
        } catch (Throwable th) {
            CloseableKt.closeFinally(outputStream, th);
            throw th;
        }
        CloseableKt.closeFinally(outputStream, null);
    }

    public static final void openAttachmentIntent(String mimeType, Context context, Attachment attachment,
            kotlinx.coroutines.CoroutineScope scope, SnackbarHostState snackbar, Uri uri) {
        // Wraps a view intent for uri and mimeType in a chooser titled with the attachment name.
        // The flag passed to addFlags is set on the inner intent.
        Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Object result;
        try {
            context.startActivity(Intent.createChooser(intent, attachment.name));
            result = j2.q_2.a;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Any throwable from startActivity is captured as the failure result instead of
        // propagating. In that case, NoAppMessageLambda is launched on scope with the snackbar.
        if (j2.k_2.a(result) != null) {
            F2.z_2.r(scope, null, null, new NoAppMessageLambda(snackbar, null), 3);
        }
    }

    public static final Uri getFileUriForPath(Context context, File file) {
        // The authority is the package name followed by ".files"; the manifest's FileProvider maps
        // the file's directory to a root name in file_paths.xml.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
    }
}
