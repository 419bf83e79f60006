/*
 * Renders one action card. Each call to i hands the title, subtitle, click callback, nested
 * content and modifier stored at construction to CardComponents.actionCard, together with the
 * composer.
 */
package app.mail.ui;

import app.mail.components.CardComponents;

public final class ContentLambda implements v2.e_2 {
    public final String title;
    public final String subtitle;
    public final v2.c_2 onClick;
    public final v2.e_2 content;
    public final int flags;
    public final int modifier;

    public ContentLambda(String title, String subtitle, v2.c_2 onClick, v2.e_2 content, int flags, int modifier) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        CardComponents.actionCard(this.title, this.subtitle, this.onClick, this.content,
                (L.p_2) composer, L.d_2.U(this.flags | 1), this.modifier);
        return j2.o_2.a;
    }
}
