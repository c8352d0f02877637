// Stand-in for OkHttp 4's shrunk internal Util name (okhttp3.internal.c): b checks an offset and count.
package okhttp3.internal;

public final class c {
    private c() {
    }

    public static void b(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException("length=" + arrayLength + ", offset=" + offset + ", count=" + count);
        }
    }
}
