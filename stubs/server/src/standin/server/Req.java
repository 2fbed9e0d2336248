// Stand-in for the app's backend, written for this project (the real backend cannot be had).
// One request's parameters, read from the query string and from the body: a JSON object (what
// cn.zennelia.base.utils.ParamsManager and the V2 @Body options send) or a form (OkHttpUtils and the
// V2 @FormUrlEncoded calls). Also the caller's user, from "Authorization: Bearer <token>".
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Req {
    /** Thrown where a call needs a user and the token is missing or unknown (answered with code 3004). */
    static final class NoUser extends RuntimeException {
        NoUser() {
            super(null, null, false, false);
        }
    }

    final String method;
    final String path;
    final JsonObject params = new JsonObject();
    final byte[] body;
    final String token;
    final Store.User user;

    Req(String method, String target, String contentType, byte[] body, String authorization, Store store) {
        this.method = method == null ? "GET" : method;
        String t = target == null ? "/" : target;
        int q = t.indexOf('?');
        this.path = normalize(q < 0 ? t : t.substring(0, q));
        this.body = body == null ? new byte[0] : body;
        if (q >= 0) parseForm(t.substring(q + 1));
        String ct = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(this.body, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty() && !ct.startsWith("image/") && !ct.startsWith("application/octet-stream")) {
            if (ct.contains("json") || text.startsWith("{")) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) {
                        for (var en : e.getAsJsonObject().entrySet()) params.add(en.getKey(), en.getValue());
                    }
                } catch (RuntimeException ignored) {
                    parseForm(text);
                }
            } else if (ct.contains("multipart/")) {
                parseMultipart(text, ct);
            } else {
                parseForm(text);
            }
        }
        String tok = null;
        if (authorization != null) {
            String a = authorization.trim();
            if (a.regionMatches(true, 0, "Bearer", 0, 6)) a = a.substring(6).trim();
            if (!a.isEmpty() && !a.equals("null")) tok = a;
        }
        this.token = tok;
        this.user = tok == null ? null : store.userByToken(tok);
    }

    private static String normalize(String p) {
        String s = p.replaceAll("/{2,}", "/");
        if (s.length() > 1 && s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s.isEmpty() ? "/" : s;
    }

    private void parseForm(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (k.endsWith("[]")) {
                k = k.substring(0, k.length() - 2);
                JsonElement old = params.get(k);
                JsonArray arr = old != null && old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                arr.add(v);
                params.add(k, arr);
            } else {
                params.addProperty(k, v);
            }
        }
    }

    private void parseMultipart(String text, String ct) {
        int b = ct.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int nameAt = part.indexOf("name=\"");
            int headEnd = part.indexOf("\r\n\r\n");
            if (nameAt < 0 || headEnd < 0 || part.substring(0, headEnd).contains("filename=")) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            params.addProperty(name, value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    boolean has(String k) {
        JsonElement e = params.get(k);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    String str(String k, String def) {
        JsonElement e = params.get(k);
        if (e == null || e.isJsonNull()) return def;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    int integer(String k, int def) {
        return J.i(params, k, def);
    }

    /** The first of several names that is present, as an int. */
    int integer(int def, String... keys) {
        for (String k : keys) if (has(k)) return integer(k, def);
        return def;
    }

    /** A list of ints sent as a JSON array, "[1,2]" or "1,2". */
    List<Integer> ints(String k) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = params.get(k);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                try {
                    e = JsonParser.parseString(s);
                } catch (RuntimeException ex) {
                    s = s.replace("[", "").replace("]", "");
                    e = new JsonPrimitive(s);
                }
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) addInt(out, x.isJsonPrimitive() ? x.getAsString() : "");
        } else if (e.isJsonPrimitive()) {
            for (String part : e.getAsString().split(",")) addInt(out, part);
        }
        return out;
    }

    private static void addInt(List<Integer> out, String s) {
        try {
            out.add((int) Math.round(Double.parseDouble(s.trim())));
        } catch (NumberFormatException ignored) {
        }
    }

    /** The caller's user; a missing or unknown token ends the call with code 3004. */
    Store.User needUser() {
        if (user == null) throw new NoUser();
        return user;
    }

    int page() {
        return Math.max(1, integer(1, "page", "pageIndex", "page_index"));
    }

    int pageSize() {
        int n = integer(20, "page_size", "size", "limit", "pageSize");
        return n <= 0 ? 20 : Math.min(n, 200);
    }
}
