// Stand-in for OkHttp 4's shrunk Callback name (okhttp3.e): a is onResponse, b is onFailure.
package okhttp3;

import java.io.IOException;

public interface e {
    void a(d call, c0 response);

    void b(d call, IOException e);
}
