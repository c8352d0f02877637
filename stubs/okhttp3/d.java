// Stand-in for OkHttp 4's shrunk Call name (okhttp3.d): a prepared request (see internal.connection.e).
package okhttp3;

public interface d {
    y request();
}
