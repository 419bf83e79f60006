package app.mail.ui;

import java.util.List;

/** The list's content type lambda: index to type; all message rows are of one type (null). */
public final class ListRowType implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ListRowType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
