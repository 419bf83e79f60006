/*
 * Value type for an uploaded blob: the blob id, a file name, an optional content type and the size
 * in bytes, as UploadBlob builds it from the server's reply. Equality covers all four fields.
 */
package app.jmap;

import app.common.Hashes;
import kotlin.jvm.internal.Intrinsics;

public final class Upload {
    public final String blobId;
    public final String name;
    public final String type;
    public final long size;

    /**
     * The constructor takes size first, unlike the order the fields are declared in.
     */
    public Upload(long size, String blobId, String name, String type) {
        // blobId and name must be non-null, while type may be null.
        Intrinsics.checkNotNullParameter(blobId, "blobId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.blobId = blobId;
        this.name = name;
        this.type = type;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Upload)) {
            return false;
        }
        Upload upload = (Upload) obj;
        if (!Intrinsics.areEqual(this.blobId, upload.blobId) || !Intrinsics.areEqual(this.name, upload.name) || !Intrinsics.areEqual(this.type, upload.type) || this.size != upload.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hashes of blobId, name and type are chained through Hashes.combine with multiplier
        // 31, and the hash of size is added last.
        return Long.hashCode(this.size) + Hashes.combine(Hashes.combine(this.blobId.hashCode() * 31, 31, this.name), 31, this.type);
    }

    @Override
    public final String toString() {
        return "Upload(blobId=" + this.blobId + ", name=" + this.name + ", type=" + this.type + ", size=" + this.size + ")";
    }
}
