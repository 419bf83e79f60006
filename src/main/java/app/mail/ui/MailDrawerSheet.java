/*
 * Builds the drawer's column content each time h runs with a column scope, a composer and change
 * flags. It emits a header with two fixed texts and the account, then a scrollable list: folder
 * items (the starred view last) and six menu items, followed by a footer text.
 * All data comes from the mailbox view model and the callbacks in the fields.
 * Each item's click handler is read back with G() and rebuilt only when a value it captures has
 * changed or the slot holds emptySlot. Each column opens a node with V() and closes it with
 * p(true), and every R call is closed by a later p(false), so any added or removed item must keep
 * those pairs balanced.
 */
package app.mail.ui;

import H.Y2;
import H.g3;
import H.h3;
import app.jmap.Mailbox;

import java.util.ArrayList;

/**
 * Content of the modal navigation drawer: header, account and folder lists,
 * menu items and footer.
 */
public final class MailDrawerSheet implements v2.f_2 {

    /**
     * Source of every dynamic value shown: the account, the folders with their unread counts and
     * the selected folder. It is also captured by the help badge and the last menu item.
     */
    public final MailViewModel mailbox;
    /**
     * Captured by the dismiss, help, settings and logout actions, so
     * passing a new instance here rebuilds all of those handlers.
     */
    public final v2.c_2 onFolderSelected;
    /**
     * Captured only by the click actions built in the folder loop.
     */
    public final v2.c_2 onFolderLongPress;
    public final v2.a_2 onDismiss;
    public final v2.a_2 onHelp;
    public final v2.a_2 onSettings;
    public final v2.a_2 onLogout;
    /**
     * Used only by the navigate item's NavigatorAction, whose change check uses h rather than f.
     */
    public final x0.Z_2 navigator;
    // Colors used by every drawer item.
    public final H.j0_2 drawerColors;

    /**
     * Parameter order differs from field order: onDismiss is third, drawerColors fourth, navigator
     * seventh and onFolderLongPress last, so callers must follow this order and not the field
     * order.
     */
    public MailDrawerSheet(
            MailViewModel mailbox,
            v2.c_2 onFolderSelected,
            v2.a_2 onDismiss,
            H.j0_2 drawerColors,
            v2.a_2 onHelp,
            v2.a_2 onSettings,
            x0.Z_2 navigator,
            v2.a_2 onLogout,
            v2.c_2 onFolderLongPress) {
        this.mailbox = mailbox;
        this.onFolderSelected = onFolderSelected;
        this.onFolderLongPress = onFolderLongPress;
        this.onDismiss = onDismiss;
        this.onHelp = onHelp;
        this.onSettings = onSettings;
        this.onLogout = onLogout;
        this.navigator = navigator;
        this.drawerColors = drawerColors;
    }

    /**
     * Takes p1 as the column scope, p2 as the composer and p3 as change flags, emits the drawer
     * content into that composer, and returns j2.q_2.a in every case.
     */
    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        s.w_2 ColumnScope = (s.w_2) p1;
        L.p_2 $composer = (L.p_2) p2;
        int $changed = ((Number) p3).intValue();
        int $dirty = $changed;
        // When $changed has no bits under mask 6, the scope's status is computed here:
        // f(ColumnScope) true adds 4, false adds 2. Example: $changed 0 with an unchanged scope
        // gives $dirty 2.
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(ColumnScope) ? 4 : 2;
        }
        // Emission is skipped through L() only when $dirty under mask 19 equals 18 and x() returns
        // true. With $dirty 2 from the example above, 2 & 19 is 2, so the body runs.
        if (($dirty & 19) == 18 && $composer.x()) {
            $composer.L();
        } else {
            // colModifier is the base for every item, spacer and divider modifier below. The
            // header's modifier stacks a full-width factor of 1.0, an o0.c_2.N call with 0.72 and
            // 54, an s.d0_2(3, 2) value, and the arguments 0, 22 and 1 to a_2.j.
            X.n_2 colModifier = X.n_2.a;
            X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(
                    X.a_2.b(o0.c_2.N(0.72f, 54, $composer, androidx.compose.foundation.layout.c_2.c(colModifier, 1.0f)), new s.d0_2(3, 2)),
                    0.0f, 22.0f, 1
            );
            // Header column: title, service name and current account.
            X.g_2 headerAlignment = X.b_2.p;
            s.f_2 verticalArrangement = s.m_2.c;
            // verticalArrangement is shared with the list column's measure policy below; only the
            // alignment and the last argument differ.
            s.v_2 headerMeasurePolicy = s.u_2.a(verticalArrangement, headerAlignment, $composer, 48);
            int headerKeyHash = $composer.P;
            L.n0_2 headerLocalMap = $composer.m();
            X.q_2 headerModifier = X.a_2.d($composer, columnModifier);
            w0.n_2 nodeFactory = w0.i_2.b;
            // After V(), the branch on O chooses between l(nodeFactory) and e0(). The measure
            // policy, local map, key hash and modifier are then written through L.d_2.Q with the
            // w0.i_2 setters, and the list column repeats the same sequence.
            $composer.V();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.e0();
            }
            w0.h_2 setMeasurePolicy = w0.i_2.e;
            L.d_2.Q($composer, headerMeasurePolicy, setMeasurePolicy);
            w0.h_2 setLocalMap = w0.i_2.d;
            L.d_2.Q($composer, headerLocalMap, setLocalMap);
            w0.h_2 setKeyHash = w0.i_2.f;
            // The key hash is written only when O is set or when w2.i_2.a finds that the value
            // read by G() does not match headerKeyHash.
            if ($composer.O || !w2.i_2.a($composer.G(), headerKeyHash)) {
                m.a_2.y(headerKeyHash, $composer, headerKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.i_2.c;
            L.d_2.Q($composer, headerModifier, setModifier);
            o0.c_2.j(96, 6, $composer, null);
            L.X0_2 typographyLocal = h3.a;
            F0.K_2 headerTitleStyle = ((g3) $composer.k(typographyLocal)).e;
            // The title style is the typography's e style combined with AppTheme.headerTitle
            // through F0.K_2.a. The meta line uses the o style with AppTheme.primary, which
            // metaColor also supplies to the accounts label.
            F0.K_2 headerTitleStyle2 = F0.K_2.a(headerTitleStyle, AppTheme.headerTitle);
            L.p_2 $composer2 = $composer;
            Y2.b("Резидент Мэйл", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerTitleStyle2, $composer2, 6, 0, 65534);
            F0.K_2 headerMetaStyle = ((g3) $composer2.k(typographyLocal)).o;
            long metaColor = AppTheme.primary;
            Y2.b("ЧАСТНАЯ ПОЧТОВАЯ СЛУЖБА", null, metaColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerMetaStyle, $composer2, 6, 0, 65530);
            s.e_2.a($composer2, androidx.compose.foundation.layout.c_2.d(colModifier, 10));
            // The account is read from mailbox on every run, so the header follows whatever
            // getAccountEmail returns at that moment.
            String currentAccount = mailbox.getAccountEmail();
            F0.K_2 accountStyle = ((g3) $composer2.k(typographyLocal)).k;
            Y2.b(currentAccount, null, AppTheme.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, accountStyle, $composer2, 0, 0, 65530);
            // Closes the header column node started with V() above.
            $composer2.p(true);
            o0.c_2.h(null, $composer2, 0, 1);

            // Scrollable column with accounts, folders and menu items.
            X.q_2 fillWidth = k1.i_2.n(ColumnScope.a(true), k1.i_2.m($composer2));
            X.q_2 profileModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0f, 8.0f, 1);
            s.v_2 listMeasurePolicy = s.u_2.a(verticalArrangement, X.b_2.n, $composer2, 0);
            int listKeyHash = $composer2.P;
            L.n0_2 listLocalMap = $composer2.m();
            X.q_2 listModifier = X.a_2.d($composer2, profileModifier);
            $composer2.V();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.e0();
            }
            L.d_2.Q($composer2, listMeasurePolicy, setMeasurePolicy);
            L.d_2.Q($composer2, listLocalMap, setLocalMap);
            if ($composer2.O || !w2.i_2.a($composer2.G(), listKeyHash)) {
                m.a_2.y(listKeyHash, $composer2, listKeyHash, setKeyHash);
            }
            L.d_2.Q($composer2, listModifier, setModifier);
            // The app has one account, shown in the header above: no account switcher here.
            $composer2.R(-127075345);
            L.W_2 emptySlot = L.l_2.a;
            $composer2.p(false);

            // Folder list.
            $composer2.R(-127040536);
            // Folder order comes from the k2.l_2 chain over mailbox.getFolders() with
            // FolderOrder.COMPARATOR, so changing that comparator reorders the drawer; the starred
            // view comes last. The cast requires the chain to yield an ArrayList at runtime.
            for (Mailbox folder : (ArrayList<Mailbox>) k2.l_2.S(k2.l_2.T(mailbox.getFolders(), FolderOrder.COMPARATOR), StarredLabel.STARRED_LABEL)) {
                String folderName = folder.id;
                Mailbox cur = mailbox.getCurrentFolder();
                // When no folder is selected, equals receives null and returns false, so no folder
                // row is highlighted.
                boolean isSelected2 = folderName.equals(cur != null ? cur.id : null);
                x.d_2 folderShape = x.e_2.a(2);
                X.q_2 folderModifier = androidx.compose.foundation.layout.a_2.j(colModifier, 10, 0.0f, 2);
                T.a_2 folderLabel = T.f_2.b(1765463112, new FolderItemContent(folder, 0), $composer2);
                $composer2.R(207672691);
                // Rebuilt when onFolderLongPress or folder changes, or when the slot holds
                // emptySlot. SelectFolderAction captures both values with variant 0.
                boolean folderChanged = $composer2.f(onFolderLongPress) | $composer2.f(folder);
                Object folderClick = $composer2.G();
                if (folderChanged || folderClick == emptySlot) {
                    folderClick = new FolderActionLambda(onFolderLongPress, folder, 0);
                    $composer2.b0(folderClick);
                }
                $composer2.p(false);
                H.t1_2.d(folderLabel, isSelected2, (v2.a_2) folderClick, folderModifier,
                        T.f_2.b(-1141310268, new FolderItemContent(folder, 1), $composer2),
                        T.f_2.b(279480035, new FolderItemContent(folder, 2), $composer2),
                        folderShape, drawerColors, null, $composer2, 224262, 256);
            }
            $composer2.p(false);
            long divColor2 = AppTheme.outline;
            // This divider sits outside any condition, so it always separates the folders from the
            // menu items.
            H.N1_2.e(androidx.compose.foundation.layout.a_2.i(colModifier, 18, 8), 0.0f, divColor2, $composer2, 0, 2);

            // Menu items.
            X.q_2 dismissModifier = androidx.compose.foundation.layout.a_2.j(colModifier, 10, 0.0f, 2);
            T.a_2 dismissLabel = DrawerItemContents.dismissLabel;
            $composer2.R(-127014733);
            // Dismiss, help, settings and logout each use a CloseDrawerAction with
            // onFolderSelected and their own callback, told apart by the trailing 0 to 3. Each is
            // rebuilt when either captured callback changes.
            boolean dismissChanged = $composer2.f(onFolderSelected) | $composer2.f(onDismiss);
            Object dismissClick = $composer2.G();
            if (dismissChanged || dismissClick == emptySlot) {
                dismissClick = new SingleActionLambda(onFolderSelected, onDismiss, 0);
                $composer2.b0(dismissClick);
            }
            $composer2.p(false);
            // The menu items take their label and icon from DrawerItemContents and pass false for
            // selection, so they are never highlighted.
            H.t1_2.d(dismissLabel, false, (v2.a_2) dismissClick, dismissModifier, DrawerItemContents.dismissIcon, null, null, drawerColors, null, $composer2, 27702, 352);

            X.q_2 helpModifier = androidx.compose.foundation.layout.a_2.j(colModifier, 10, 0.0f, 2);
            T.a_2 helpLabel = DrawerItemContents.helpLabel;
            $composer2.R(-127002989);
            boolean helpChanged = $composer2.f(onFolderSelected) | $composer2.f(onHelp);
            Object helpClick = $composer2.G();
            if (helpChanged || helpClick == emptySlot) {
                helpClick = new SingleActionLambda(onFolderSelected, onHelp, 1);
                $composer2.b0(helpClick);
            }
            $composer2.p(false);
            // Help is the only menu item with an extra slot, a MailboxBadge built from mailbox
            // with variant 2, which is why its trailing arguments differ.
            H.t1_2.d(helpLabel, false, (v2.a_2) helpClick, helpModifier, DrawerItemContents.helpIcon,
                    T.f_2.b(-62465783, new MailScreenSlots(mailbox, 2), $composer2), null, drawerColors, null, $composer2, 224310, 320);

            X.q_2 settingsModifier = androidx.compose.foundation.layout.a_2.j(colModifier, 10, 0.0f, 2);
            T.a_2 settingsLabel = DrawerItemContents.settingsLabel;
            $composer2.R(-126994700);
            boolean settingsChanged = $composer2.f(onFolderSelected) | $composer2.f(onSettings);
            Object settingsClick = $composer2.G();
            if (settingsChanged || settingsClick == emptySlot) {
                settingsClick = new SingleActionLambda(onFolderSelected, onSettings, 2);
                $composer2.b0(settingsClick);
            }
            $composer2.p(false);
            H.t1_2.d(settingsLabel, false, (v2.a_2) settingsClick, settingsModifier, DrawerItemContents.settingsIcon, null, null, drawerColors, null, $composer2, 27702, 352);

            X.q_2 navigateModifier = androidx.compose.foundation.layout.a_2.j(colModifier, 10, 0.0f, 2);
            T.a_2 navigateLabel = DrawerItemContents.navigateLabel;
            $composer2.R(-126986579);
            // The navigate item depends on navigator alone and captures neither onFolderSelected
            // nor a dismiss callback.
            boolean navigatorChanged = $composer2.h(navigator);
            Object navigateClick = $composer2.G();
            if (navigatorChanged || navigateClick == emptySlot) {
                navigateClick = new OpenCabinetAction(navigator, 1);
                $composer2.b0(navigateClick);
            }
            $composer2.p(false);
            H.t1_2.d(navigateLabel, false, (v2.a_2) navigateClick, navigateModifier, DrawerItemContents.navigateIcon, null, null, drawerColors, null, $composer2, 27702, 352);

            X.q_2 logoutModifier = androidx.compose.foundation.layout.a_2.j(colModifier, 10, 0.0f, 2);
            T.a_2 logoutLabel = DrawerItemContents.logoutLabel;
            $composer2.R(-126978025);
            boolean logoutChanged = $composer2.f(onFolderSelected) | $composer2.f(onLogout);
            Object logoutClick = $composer2.G();
            if (logoutChanged || logoutClick == emptySlot) {
                logoutClick = new SingleActionLambda(onFolderSelected, onLogout, 3);
                $composer2.b0(logoutClick);
            }
            $composer2.p(false);
            H.t1_2.d(logoutLabel, false, (v2.a_2) logoutClick, logoutModifier, DrawerItemContents.logoutIcon, null, null, drawerColors, null, $composer2, 27702, 352);

            // Wraps the last menu item. It is closed by the first p(false) after that item, before
            // p(true) closes the list column.
            $composer2.R(-126974526);
            X.q_2 mailboxModifier = androidx.compose.foundation.layout.a_2.j(colModifier, 10, 0.0f, 2);
            T.a_2 mailboxLabel = DrawerItemContents.mailboxLabel;
            $composer2.R(-126969420);
            boolean mailboxItemChanged = $composer2.h(mailbox);
            Object mailboxClick = $composer2.G();
            if (mailboxItemChanged || mailboxClick == emptySlot) {
                // MailboxAction captures only mailbox, with variant 3.
                mailboxClick = new MailActionLambda(mailbox, 3);
                $composer2.b0(mailboxClick);
            }
            $composer2.p(false);
            H.t1_2.d(mailboxLabel, false, (v2.a_2) mailboxClick, mailboxModifier, DrawerItemContents.mailboxIcon, null, null, drawerColors, null, $composer2, 27702, 352);

            $composer2.p(false);
            // Closes the list column node, so the footer is emitted directly in the outer
            // ColumnScope.
            $composer2.p(true);

            // Footer disclaimer.
            F0.K_2 footerStyle = ((g3) $composer2.k(h3.a)).l;
            long footerColor = AppTheme.footerText;
            // The footer uses the typography's l style and AppTheme.footerText, on colModifier
            // padded through a_2.h(18) and then wrapped by s.e_2.e.
            Y2.b("Частный почтовый сервис. Не связан с органами государственной власти.", s.e_2.e(androidx.compose.foundation.layout.a_2.h(colModifier, 18)), footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, $composer2, 6, 0, 65528);
        }
        // Returned both when emission is skipped and after full emission.
        return j2.q_2.a;
    }
}
