/*
 * Stands in for the app's magnet search server, its OTA update notice, and the APK download.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class MagnetStubServer {
    static final String JSON = "application/json; charset=utf-8";
    static final String BAD = "{\"code\":0,\"msg\":\"bad request\",\"data\":null}";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path notice = Paths.get(args.length > 1 ? args[1] : "stubs/data/notice.json");
        HttpServer s = start(port, Paths.get("stubs/data"), notice);
        System.out.println(baseUrl(s));
    }

    public static String baseUrl(HttpServer s) {
        return "http://127.0.0.1:" + s.getAddress().getPort();
    }

    public static HttpServer start(int port, Path dataDir, Path noticeFile) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "magnet-stub");
            t.setDaemon(true);
            return t;
        }));
        s.createContext("/", x -> {
            try {
                String p = x.getRequestURI().getPath();
                if (!"GET".equals(x.getRequestMethod())) send(x, 404, "text/plain", "not found".getBytes());
                else if (p.equals("/magnet/search")) send(x, 200, JSON, search(dataDir, x.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
                else if (p.startsWith("/ota/") && p.length() > 5) send(x, 200, JSON, notice(noticeFile, baseUrl(s)).getBytes(StandardCharsets.UTF_8));
                else if (p.equals("/apk/cili.apk")) send(x, 200, "application/vnd.android.package-archive", Files.readAllBytes(dataDir.resolve("cili.apk")));
                else send(x, 404, "text/plain", "not found".getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                x.close();
            }
        });
        s.start();
        return s;
    }

    static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    static String search(Path dataDir, String rawQuery) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (rawQuery != null) for (String kv : rawQuery.split("&")) {
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e), v = e < 0 ? "" : kv.substring(e + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        long page, size;
        try {
            page = Integer.parseInt(q.get("page"));
            size = Integer.parseInt(q.getOrDefault("size", "20"));
        } catch (NumberFormatException e) {
            return BAD;
        }
        if (page < 0 || size <= 0) return BAD;
        String kw = q.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
        List<String> hits = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir.resolve("magnets.jsonl"), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty()) continue;
            Map<String, int[]> f = fields(line);
            String name = value(line, f.get("name")), uname = value(line, f.get("uname"));
            if (name != null && name.toLowerCase(Locale.ROOT).contains(kw)
                    || uname != null && uname.toLowerCase(Locale.ROOT).contains(kw)) hits.add(line);
        }
        long from = Math.min(hits.size(), page * size), to = Math.min(hits.size(), from + size);
        return "{\"code\":1,\"msg\":\"ok\",\"data\":{\"content\":[" + String.join(",", hits.subList((int) from, (int) to))
                + "],\"totalPages\":" + (hits.size() + size - 1) / size + "}}";
    }

    static String notice(Path noticeFile, String base) throws IOException {
        String n = new String(Files.readAllBytes(noticeFile), StandardCharsets.UTF_8).trim();
        int[] b = fields(n).get("broswer");
        String url = value(n, b);
        if (url != null && url.startsWith("/")) n = n.substring(0, b[0]) + "\"" + base + url + "\"" + n.substring(b[1]);
        return "{\"code\":1,\"msg\":\"ok\",\"data\":" + n + "}";
    }

    /** Decodes the JSON string whose opening quote is at i into out; returns the index after its closing quote. */
    static int str(String s, int i, StringBuilder out) {
        for (i++; ; i++) {
            char c = s.charAt(i);
            if (c == '"') return i + 1;
            if (c != '\\') {
                out.append(c);
                continue;
            }
            c = s.charAt(++i);
            if (c == 'u') {
                out.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                i += 4;
            } else out.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
        }
    }

    /** Top-level string members of one JSON object: name -> {start, end} of the quoted value. */
    static Map<String, int[]> fields(String s) {
        Map<String, int[]> m = new HashMap<>();
        String key = null;
        int depth = 0;
        for (int i = 0; i < s.length(); ) {
            char c = s.charAt(i);
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                int e = str(s, i, b);
                if (depth == 1 && key == null) key = b.toString();
                else if (depth == 1) {
                    m.put(key, new int[]{i, e});
                    key = null;
                }
                i = e;
                continue;
            }
            if (c == '{' || c == '[') depth++;
            else if (c == '}' || c == ']') depth--;
            else if (c == ',' && depth == 1) key = null;
            i++;
        }
        return m;
    }

    static String value(String s, int[] span) {
        if (span == null) return null;
        StringBuilder b = new StringBuilder();
        str(s, span[0], b);
        return b.toString();
    }
}
