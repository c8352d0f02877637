// Stand-in for OkHttp 4's shrunk byte-array RequestBody (okhttp3.a0): a real okhttp3.RequestBody over a slice.
package okhttp3;

import java.io.IOException;

import okio.BufferedSink;

public final class a0 extends RequestBody {
    public final byte[] content;
    public final u contentType;
    public final int byteCount;
    public final int offset;

    public a0(byte[] content, u contentType, int byteCount, int offset) {
        this.content = content;
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.offset = offset;
    }

    @Override
    public MediaType contentType() {
        return contentType == null ? null : contentType.real;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, offset, byteCount);
    }
}
