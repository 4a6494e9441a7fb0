// Stand-in for the app's backend server, which cannot be had: one parsed HTTP request
// (query string, x-www-form-urlencoded or multipart/form-data fields, uploaded files).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    final String method, path, base;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();
    final HttpExchange ex;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath();
        path = p.replaceAll("^/+|/+$", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        base = "http://" + host + "/";
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1));
        }
    }

    /** A field by name (query or body), or null. */
    String get(String name) {
        return params.get(name);
    }

    /** The first of these fields that is present, or null. */
    String any(String... names) {
        for (String n : names) if (params.get(n) != null) return params.get(n);
        return null;
    }

    String get(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    int num(String name, int def) {
        try {
            return (int) Double.parseDouble(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps bytes 1:1 to chars, so indexes found in the string are byte offsets
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (name.find()) {
                if (file.find()) {
                    files.put(name.group(1), data);
                    fileNames.put(name.group(1), file.group(1));
                } else {
                    // String parts sent through Retrofit's Gson converter arrive JSON-quoted
                    String v = new String(data, StandardCharsets.UTF_8);
                    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                        v = com.google.gson.JsonParser.parseString(v).getAsString();
                    }
                    params.put(name.group(1), v);
                }
            }
            pos = next + 2;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
