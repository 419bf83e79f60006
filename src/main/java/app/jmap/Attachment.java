/*
 * Holds one mail attachment's blob id, name, type and size, plus optional in-memory bytes, as an
 * immutable value with field-by-field equality, hashing and a string form.
 */
package app.jmap;

import java.util.Arrays;

import app.hash.HashCombiner;
import app.util.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class Attachment {
    public final String blobId;
    public final String name;
    public final String type;
    public final long size;
    /**
     * May be null; hashCode counts a null array as 0, and Arrays.toString prints it as the text
     * null.
     */
    public final byte[] localData;

    public Attachment(String blobId, String name, String type, long size, byte[] localData) {
        this.blobId = blobId;
        this.name = name;
        this.type = type;
        this.size = size;
        this.localData = localData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) other;
        if (!Intrinsics.areEqual(blobId, attachment.blobId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, attachment.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, attachment.type)) {
            return false;
        }
        if (size != attachment.size) {
            return false;
        }
        if (!Intrinsics.areEqual(localData, attachment.localData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds blobId, name, type and size through the hash helpers with multiplier 31, then adds
        // the content hash of localData; blobId must be non-null because its hashCode is called
        // directly.
        int result = HashMixer.mixLong(
                HashCombiner.mixString(HashCombiner.mixString(blobId.hashCode() * 31, 31, name), 31, type), 31, size);
        byte[] localData = this.localData;
        return result + (localData == null ? 0 : Arrays.hashCode(localData));
    }

    @Override
    public final String toString() {
        // Arrays.toString lists the bytes as numbers, e.g. [1, 2], rather than the array's
        // identity string.
        String data = Arrays.toString(localData);
        return "Attachment(blobId=" + blobId + ", name=" + name + ", type=" + type + ", size=" + size
                + ", localData=" + data + ")";
    }
}
