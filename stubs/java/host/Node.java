package host;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in renderer: one node of the screen tree that the Compose stand-in builds on every
 * composition. It keeps only what a person (or a test) reads and acts on: text, state and actions.
 */
public final class Node {
    public final String type;
    public final List<Node> children = new ArrayList<>();
    public Node parent;
    public String text;
    public String desc;
    public String value;
    public Boolean enabled;
    public Boolean checked;
    public Function0<?> onClick;
    public Function1<Object, ?> onValueChange;
    public Function1<Object, ?> onAction;
    public String html;
    public Object extra;

    public Node(String type) {
        this.type = type;
    }

    public Node add(Node child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** Takes the click actions that a modifier carries. */
    public Node mod(Object modifier) {
        for (Object part : Mods.parts(modifier)) {
            if (part instanceof Mods.Click click) {
                if (onClick == null) onClick = click.action;
                if (click.enabled != null && enabled == null) enabled = click.enabled;
            }
        }
        return this;
    }

    /** Own text, content description and value, for matching a typed command. */
    public boolean says(String s) {
        return s.equals(text) || s.equals(desc) || s.equals(value);
    }

    /** Text of this node and all below it, in order. */
    public String allText() {
        StringBuilder b = new StringBuilder();
        walk(this, n -> {
            for (String s : new String[] {n.text, n.desc, n.value}) {
                if (s != null && !s.isEmpty()) b.append(s).append('\n');
            }
        });
        return b.toString();
    }

    public static void walk(Node n, java.util.function.Consumer<Node> f) {
        f.accept(n);
        for (Node c : new ArrayList<>(n.children)) walk(c, f);
    }

    public void print(StringBuilder out, int depth) {
        boolean shown = text != null || desc != null || value != null || onClick != null || checked != null
                || onValueChange != null || html != null || !"box".equals(type);
        if (shown) {
            out.append("  ".repeat(depth)).append(type);
            if (text != null) out.append(" \"").append(text).append('"');
            if (desc != null) out.append(" [").append(desc).append(']');
            if (value != null) out.append(" value=\"").append(value).append('"');
            if (checked != null) out.append(checked ? " (on)" : " (off)");
            if (Boolean.FALSE.equals(enabled)) out.append(" (disabled)");
            if (onClick != null) out.append(" *");
            if (html != null) out.append(" html=").append(html.length()).append(" chars");
            out.append('\n');
        }
        for (Node c : children) c.print(out, shown ? depth + 1 : depth);
    }
}
