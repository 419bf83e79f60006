package app.mail.ui;

import app.jmap.Mailbox;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The drawer's folder order: inbox, drafts, sent, archive, junk, trash, then the other folders by sort order. */
public final class FolderOrder {
    private static final List<String> ROLES = Arrays.asList("inbox", "drafts", "sent", "archive", "junk", "trash");

    public static final Comparator<Mailbox> COMPARATOR = Comparator.<Mailbox>comparingInt(FolderOrder::rank).thenComparingInt(m -> m.sortOrder);

    private FolderOrder() {
    }

    private static int rank(Mailbox mailbox) {
        int i = ROLES.indexOf(mailbox.role);
        return i < 0 ? ROLES.size() : i;
    }
}
