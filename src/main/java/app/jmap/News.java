/*
 * Value type for a news item as NewsLoader builds it: a numeric id plus title, body and date
 * strings. equals compares all four fields. hashCode mixes id, title and body through
 * Hashes.combine and then adds the date's hash.
 */
package app.jmap;

import app.common.Hashes;
import kotlin.jvm.internal.Intrinsics;

public final class News {
    public final long id;
    public final String title;
    public final String body;
    public final String date;

    public News(long id, String title, String body, String date) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof News)) {
            return false;
        }
        News news = (News) obj;
        if (this.id != news.id || !Intrinsics.areEqual(this.title, news.title) || !Intrinsics.areEqual(this.body, news.body) || !Intrinsics.areEqual(this.date, news.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // date is dereferenced directly, so hashing needs a non-null date.
        return this.date.hashCode() + Hashes.combine(Hashes.combine(Long.hashCode(this.id) * 31, 31, this.title), 31, this.body);
    }

    @Override
    public final String toString() {
        return "News(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", date=" + this.date + ")";
    }
}
