package host;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in renderer host: composes an activity's content into a tree of nodes, composes it again
 * when snapshot state changes (a global write observer schedules one composition on the main
 * thread), and lets a person or a test read the screen as text and act on it by text.
 */
public final class Host {
    private static Host current;

    public final Activity activity;
    private final Function2<Object, Object, ?> content;
    private final runtime.ComposeState composer = new runtime.ComposeState();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ObserverHandle observer;
    private Node root = new Node("screen");
    private boolean scheduled;
    private boolean composing;

    private Host(Activity activity, Function2<Object, Object, ?> content) {
        this.activity = activity;
        this.content = content;
        this.observer = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            schedule();
            return Unit.INSTANCE;
        });
        // As with Compose's own setContent, the composition goes with the activity.
        if (activity instanceof ComponentActivity owner) owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) dispose();
        });
    }

    /** setContent: composes content into the activity and keeps it composed. */
    @SuppressWarnings("unchecked")
    public static Host setContent(Activity activity, Object content) {
        if (current != null) current.dispose();
        current = new Host(activity, (Function2<Object, Object, ?>) content);
        current.compose();
        return current;
    }

    public static Host current() {
        return current;
    }

    public void dispose() {
        observer.dispose();
        composer.dispose();
        if (current == this) current = null;
    }

    public void schedule() {
        if (scheduled) return;
        scheduled = true;
        handler.post(() -> {
            scheduled = false;
            compose();
        });
    }

    public void compose() {
        if (composing) {
            schedule();
            return;
        }
        composing = true;
        try {
            Node fresh = new Node("screen");
            composer.begin(fresh, new HashMap<>());
            content.invoke(composer, 1);
            composer.finish();
            root = fresh;
        } finally {
            composing = false;
        }
    }

    public Node root() {
        return root;
    }

    public String screen() {
        StringBuilder b = new StringBuilder();
        root.print(b, 0);
        return b.toString();
    }

    /** All nodes that show the text (own text, description or value). */
    public List<Node> find(String text) {
        List<Node> found = new ArrayList<>();
        Node.walk(root, n -> {
            if (n.says(text)) found.add(n);
        });
        return found;
    }

    /** Clicks the nearest clickable node at or above the first node that shows the text. */
    public boolean click(String text) {
        List<Node> found = find(text);
        // A text shown with marks around it ("★ Subject") is found by what it contains.
        if (found.isEmpty()) Node.walk(root, n -> {
            if (n.text != null && n.text.contains(text)) found.add(n);
        });
        for (Node n : found) {
            for (Node c = n; c != null; c = c.parent) {
                if (c.onClick != null && !Boolean.FALSE.equals(c.enabled)) {
                    c.onClick.invoke();
                    return true;
                }
            }
        }
        return false;
    }

    /** Types into the field whose label or placeholder (composed inside it) shows the text. */
    public boolean type(String field, String value) {
        Node f = field(field);
        if (f == null) return false;
        f.onValueChange.invoke(value);
        return true;
    }

    /** Runs a text field's keyboard action (search, done, send ...). */
    public boolean submit(String field) {
        Node f = field(field);
        if (f == null || f.onAction == null) return false;
        f.onAction.invoke(null);
        return true;
    }

    private Node field(String field) {
        List<Node> fields = new ArrayList<>();
        Node.walk(root, n -> {
            if (n.onValueChange != null) fields.add(n);
        });
        for (Node f : fields) {
            for (Node c : f.children) if (c.allText().contains(field)) return f;
            if (field.equals(f.desc) || field.equals(f.value)) return f;
        }
        return null;
    }

    /** The system back press. */
    public void back() {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
    }
}
