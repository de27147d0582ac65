// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

/**
 * One request as the routes see it: method, path below the host, the query and form parameters
 * (names compared without case), the login token and the address the client used for this server.
 */
final class Call {

    final String method;
    final String path;
    final String baseUrl;
    private final Map<String, String> params = new HashMap<>();
    private final String token;
    private final Store store;
    /** The envelope's msg on success; a route may replace it. */
    String msg = "成功";

    Call(HttpExchange exchange, String path, Store store) throws IOException {
        this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        this.path = path;
        this.store = store;
        String host = exchange.getRequestHeaders().getFirst("Host");
        this.baseUrl = "http://" + (host == null ? "127.0.0.1" : host);
        parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0 && (type == null || type.toLowerCase(Locale.ROOT).contains("application/x-www-form-urlencoded"))) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        this.token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void parse(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(name.toLowerCase(Locale.ROOT), value);
        }
    }

    /** The parameter, trimmed; "" when absent. */
    String str(String name) {
        String value = params.get(name.toLowerCase(Locale.ROOT));
        return value == null ? "" : value.trim();
    }

    int integer(String name, int defaultValue) throws ApiError {
        String value = str(name);
        if (value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(value);
                if (d == Math.rint(d)) {
                    return (int) d;
                }
            } catch (NumberFormatException ignored) {
                // reported below
            }
            throw ApiError.bad("参数 " + name + " 格式错误");
        }
    }

    long longValue(String name, long defaultValue) throws ApiError {
        String value = str(name);
        if (value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数 " + name + " 格式错误");
        }
    }

    double decimal(String name, double defaultValue) throws ApiError {
        String value = str(name);
        if (value.isEmpty()) {
            return defaultValue;
        }
        try {
            double d = Double.parseDouble(value);
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new NumberFormatException();
            }
            return d;
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数 " + name + " 格式错误");
        }
    }

    /** The logged-in user, or 401. */
    Store.User user() throws ApiError {
        Store.User user = store.userByToken(token);
        if (user == null) {
            throw new ApiError(401, token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        }
        return user;
    }

    /** The logged-in user, or null when the call carries no valid token. */
    Store.User userOrNull() {
        return store.userByToken(token);
    }

    String token() {
        return token;
    }

    /** The address of a picture this server draws (see Png). */
    String image(String name) {
        return name == null || name.isEmpty() ? "" : baseUrl + "/" + BackendServer.IMAGE_HOST + "/" + name + ".png";
    }
}
