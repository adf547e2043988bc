/*
 * Holds two immutable byte counts, transferred and transferable, with equality and hashing defined
 * over both values and a readable toString.
 */
package app.realm.proxy;

public class Progress {
    /**
     * Number of bytes transferred.
     */
    public final long transferredBytes;

    /**
     * Number of bytes that can be transferred.
     */
    public final long transferableBytes;

    /**
     * Neither value is checked, so transferredBytes may exceed transferableBytes or be negative.
     */
    public Progress(long transferredBytes, long transferableBytes) {
        this.transferredBytes = transferredBytes;
        this.transferableBytes = transferableBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never compares equal.
        if (o == null || Progress.class != o.getClass()) return false;

        Progress progress = (Progress) o;

        if (transferredBytes != progress.transferredBytes) return false;
        if (transferableBytes != progress.transferableBytes) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR with its high half; example: counts 1 and 2 give 1,
        // then 31 * 1 + 2 = 33.
        int result = (int) (transferredBytes ^ (transferredBytes >>> 32));
        result = 31 * result + (int) (transferableBytes ^ (transferableBytes >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Progress{" +
                "transferredBytes=" + transferredBytes +
                ", transferableBytes=" + transferableBytes +
                '}';
    }
}
