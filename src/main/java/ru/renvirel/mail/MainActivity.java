/*
 * Single activity that turns incoming intents into two observable pending values, a message id
 * extra and a mailto recipient, and sets content that wraps a navigation host in the app theme.
 * onCreate gets the shared MailViewModel, registers a permission launcher, reads the launch
 * intent, then sets content. onNewIntent passes later intents through the same takeIntent. The
 * composed body uses the login state, both pending values and the view model's compose flag as
 * launched-effect keys, and hands each effect the activity and the nav controller.
 */
package ru.renvirel.mail;

import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;

import app.mail.ui.AppTheme;
import app.mail.ui.MailViewModel;
import app.navigation.ComposeFlagCoroutine;
import app.navigation.NavigationLambda;
import app.navigation.NotificationSyncCoroutine;
import app.navigation.PendingComposeCoroutine;
import app.navigation.PendingMessageCoroutine;
import navigation.NavController;
import navigation.NavHostKt;

/**
 * The app's one activity: the theme around the navigation graph, with the effects that follow the
 * login state, open a message or a compose form handed in by an intent, and reopen compose.
 */
public final class MainActivity extends ComponentActivity {
    /** A message id from a new-mail notification, opened once signed in. */
    public final MutableState<String> pendingMessageId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** A mailto: address handed to the app, composed to once signed in. */
    public final MutableState<String> pendingComposeAddress = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Registered in onCreate with a callback that ignores whether the permission was granted;
     * public, so code holding the activity can launch requests through it.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Null until onCreate runs; the composed content reads it through getViewModel.
     */
    private MailViewModel viewModel;

    public final MailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider scoped to this activity returns the same MailViewModel instance when
        // the activity is recreated, so its login state outlives a rotation.
        viewModel = new ViewModelProvider(this).get(MailViewModel.class);
        // Result launchers must be registered before the activity is started; registering later
        // throws.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        });
        // The launch intent is read before setContent, so the first composition already sees any
        // pending id or address.
        takeIntent(getIntent());
        host.Host.setContent(this, new T.a_2(-1052386542, new Content(this, null, 0), true));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Setting a pending value recomposes its readers, and their keyed effects restart. Under
        // structural equality, an id equal to the one still held changes nothing and does not
        // restart the effect.
        takeIntent(intent);
    }

    private void takeIntent(Intent intent) {
        String emailId = intent.getStringExtra("email_id");
        // The two checks are independent: one intent can set both values, and a missing extra or
        // non-mailto data leaves the earlier value in place instead of clearing it.
        if (emailId != null) pendingMessageId.setValue(emailId);
        Uri data = intent.getData();
        // MailTo.parse takes the whole URI string; getTo returns the recipient part before any
        // query, e.g. "x" for "mailto:x?subject=y".
        if (data != null && "mailto".equals(data.getScheme())) pendingComposeAddress.setValue(MailTo.parse(data.toString()).getTo());
    }

    /** Kind 0 is the activity's content (the theme); kind 1 is what the theme wraps. */
    static final class Content implements v2.e_2 {
        final MainActivity activity;
        final NavController navController;
        /**
         * Any kind but 0 takes the navigation branch of i.
         */
        final int kind;

        Content(MainActivity activity, NavController navController, int kind) {
            this.activity = activity;
            this.navController = navController;
            this.kind = kind;
        }

        @Override
        public Object i(Object p1, Object p2) {
            L.p_2 composer = (L.p_2) p1;
            if (kind == 0) {
                // The theme's body is a new kind-1 Content, so the navigation branch composes
                // inside the theme.
                AppTheme.Theme(T.f_2.b(1460553926, new Content(activity, null, 1), composer), composer, 6);
                return kotlin.Unit.INSTANCE;
            }
            // Remembered across recompositions, so the four effects and NavHost all share one
            // controller.
            NavController nav = NavHostKt.rememberNavController(composer);
            MailViewModel vm = activity.getViewModel();
            // Read on every recomposition; as an effect key, a change in login state restarts each
            // effect keyed on it.
            boolean loggedIn = vm.isLoggedIn();
            runtime.EffectsKt.launchedEffect(composer, loggedIn, new NotificationSyncCoroutine(activity, nav, null));
            // The key is a list of the id and login state, so the effect runs again when either
            // changes, e.g. an id that arrived before sign-in gets a new run once loggedIn turns
            // true.
            runtime.EffectsKt.launchedEffect(composer, Arrays.asList(activity.pendingMessageId.getValue(), loggedIn),
                    new PendingMessageCoroutine(activity, nav, null));
            runtime.EffectsKt.launchedEffect(composer, Arrays.asList(activity.pendingComposeAddress.getValue(), loggedIn),
                    new PendingComposeCoroutine(activity, nav, null));
            runtime.EffectsKt.launchedEffect(composer, vm.composeFlag.getValue(), new ComposeFlagCoroutine(activity, nav, null));
            // The graph starts at the "login" route whatever the login state; routes are built by
            // NavigationLambda.
            NavHostKt.NavHost(nav, "login", null, new NavigationLambda(activity, nav, 0), composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
