package app.network;

/**
 * Points the app's fixed server addresses at another host. The system property "app.server"
 * (e.g. "http://127.0.0.1:8089") replaces scheme, host and port of every http(s) address;
 * "app.ws" does the same for websocket addresses and defaults to app.server with http -> ws.
 * Without the properties the addresses stay as written in the code.
 */
public class ServerAddress {

    private static final String APP_DOMAIN = "shop.example";

    public static String rewrite(String url) {
        return replaceBase(url, System.getProperty("app.server"));
    }

    public static String rewriteWs(String url) {
        String ws = System.getProperty("app.ws");
        if (ws == null || ws.isEmpty()) {
            String server = System.getProperty("app.server");
            ws = server == null ? null : server.replaceFirst("^http", "ws");
        }
        return replaceBase(url, ws);
    }

    /**
     * Whether an address is on the app's own server: a host of the shop's domain, or the host that
     * app.server names. Pages elsewhere get no member id and no JS bridge.
     */
    public static boolean isAppUrl(String url) {
        String host = url == null ? null : android.net.Uri.parse(url).getHost();
        String server = System.getProperty("app.server");
        return host != null && (host.equals(APP_DOMAIN) || host.endsWith("." + APP_DOMAIN)
                || server != null && host.equals(android.net.Uri.parse(server).getHost()));
    }

    private static String replaceBase(String url, String base) {
        if (url == null || base == null || base.isEmpty()) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return pathStart < 0 ? base : base + url.substring(pathStart);
    }
}
