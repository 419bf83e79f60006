/*
 * Holds one log tag, built once in the static initializer by Logger.tagWithPrefix from
 * "ConstraintTrkngWrkr".
 */
package app.tracking;

import F1.Logger;
import w2.Intrinsics;

public abstract class ConstraintTrackingTags {

    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagWithPrefix;
    }
}
