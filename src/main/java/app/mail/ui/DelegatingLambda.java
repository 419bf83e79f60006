package app.mail.ui;

import app.jmap.Attachment;
import app.mail.util.MessageUtils;

/**
 * Restart lambda: kind picks the composable (1 AttachmentChip, 2 ContentCard) and fixes the types
 * of first and second. A mismatched pair fails with a ClassCastException on first render.
 */
public final class DelegatingLambda implements v2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * The parameter order (flags, kind, …) differs from the field order, so check call sites
     * carefully.
     */
    public DelegatingLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                MessageUtils.AttachmentChip((MailViewModel) this.first, (Attachment) this.second,
                        (L.p_2) composer, L.d_2.U(this.flags | 1));
                break;
            // ContentCard takes its arguments in a different order. second is the content and
            // first is the modifier.
            case 2:
                AccountScreens.ContentCard(L.d_2.U(this.flags | 1), (L.p_2) composer,
                        (T.a_2) this.second, (X.q_2) this.first);
                break;
        }
        return j2.o_2.a;
    }
}
