// Stand-in for the LittleJasmine app's company server, written for tests and tries; not the real server.
// HTTP plumbing: routing under /jasmine/, the {code,msg,data} envelope, query/form/multipart parsing.
package com.evvivex.littlejasmine.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String BASE = "/jasmine/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    interface Handler { Object handle(Req r); }
    private record Route(boolean open, Handler handler) {}

    /** A failure answered as {code, msg}; HTTP status stays 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: query and form parameters, raw body, and the logged-in user once the token is checked. */
    static final class Req {
        final Map<String, String> query, form;
        final byte[] body;
        final String contentType;
        JsonObject user;

        Req(String rawQuery, byte[] body, String contentType) {
            this.query = parseForm(rawQuery);
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
            this.form = this.contentType.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(new String(body, StandardCharsets.UTF_8)) : Map.of();
        }
        String q(String name) { return query.get(name); }
        String need(String name) { return required(query.get(name), name); }
        String needField(String name) { return required(form.get(name), name); }
        int intParam(String name, int def) {
            String v = query.get(name);
            if (v == null || v.isBlank()) return def;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw badRequest(name); }
        }
        String uid() { return user.get("id").getAsString(); }
        private static String required(String v, String name) {
            if (v == null || v.isBlank()) throw badRequest(name);
            return v;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, Route> routes = new HashMap<>();
    private final CatalogApi catalog = new CatalogApi();
    private final MemberApi member = new MemberApi(catalog);

    private StubServer(int port) throws IOException {
        member.register(this);
        catalog.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public int getPort() { return http.getAddress().getPort(); }

    /** The app's base URL for this server, e.g. http://127.0.0.1:8080/jasmine/ */
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + BASE; }

    /** Feedback texts received through app/report, oldest first. */
    public synchronized List<String> getReports() { return member.reports(); }

    /** The SMS code last sent through app/sendCode to this phone for this type ("1" register, "2" reset), or null. */
    public synchronized String getSentCode(String phone, String type) { return member.sentCode(phone, type); }

    /** The company's directory changes on the server at updateTime ("yyyy-MM-dd HH:mm:ss.0"), as when its admin edits it. */
    public synchronized void setCompanyUpdateTime(String companyId, String updateTime) { catalog.setUpdateTime(companyId, updateTime); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("LittleJasmine stub server listening on " + s.getBaseUrl());
    }

    void route(String path, boolean open, Handler h) { routes.put(path, new Route(open, h)); }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith(BASE + "upload/") && method.equals("GET")) {
                byte[] file;
                synchronized (this) { file = member.uploaded(path.substring(BASE.length() + 7)); }
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentTypeOf(path), file);
                return;
            }
            Object answer;
            synchronized (this) {
                answer = dispatch(method, path, new Req(ex.getRequestURI().getRawQuery(), body,
                        ex.getRequestHeaders().getFirst("Content-Type")));
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(String method, String path, Req r) {
        Route route = path.startsWith(BASE) ? routes.get(path.substring(BASE.length())) : null;
        if (route == null) return envelope(404, "接口不存在", null);
        if (!method.equals("POST")) return envelope(400, "请使用POST请求", null);
        try {
            if (!route.open) r.user = member.checkToken(r.q("token"), r.q("uid"));
            return envelope(200, "操作成功", route.handler.handle(r));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            return envelope(500, "服务器内部错误：" + e, null);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static String contentTypeOf(String name) {
        String t = URLConnection.guessContentTypeFromName(name);
        return t == null ? "application/octet-stream" : t;
    }

    // ---- helpers shared by the API classes ----

    static ApiError badRequest(String param) { return new ApiError(400, "请求参数错误：缺少或无效的参数 " + param); }

    static ApiError fail(String msg) { return new ApiError(1, msg); }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Page {page} (1-based; 0 or less means 1) of {size} items. */
    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** The paged shape {total, totalPage, page, data} used by companyList and backupsList. */
    static Map<String, Object> paged(List<?> all, int page, int size) {
        if (size <= 0) size = 20;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("totalPage", (all.size() + size - 1) / size);
        m.put("page", Math.max(page, 1));
        m.put("data", slice(all, page, size));
        return m;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The named part of a multipart/form-data body: {filename, bytes}, or null when absent. */
    static Object[] multipartPart(Req r, String name) {
        int b = r.contentType.indexOf("boundary=");
        if (!r.contentType.startsWith("multipart/form-data") || b < 0) return null;
        String boundary = "--" + r.contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(r.body, StandardCharsets.ISO_8859_1); // one char per byte
        for (int at = all.indexOf(boundary); at >= 0; ) {
            int headStart = at + boundary.length() + 2, headEnd = all.indexOf("\r\n\r\n", headStart);
            int next = headEnd < 0 ? -1 : all.indexOf("\r\n" + boundary, headEnd + 4);
            if (next < 0) return null;
            String head = new String(all.substring(headStart, headEnd).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            if (head.matches("(?is).*content-disposition:[^\r\n]*;\\s*name=\"" + name + "\".*")) {
                String filename = head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                if (filename.equals(head)) filename = "";
                return new Object[]{filename, all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1)};
            }
            at = next + 2;
        }
        return null;
    }

    /** Seed data: class path stubserver/<file>, else stubs/server/data/<file> under the working directory. */
    static JsonArray load(String file) {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubserver/" + file)) {
            if (in != null) return read(new InputStreamReader(in, StandardCharsets.UTF_8));
            Path p = Path.of("stubs/server/data", file);
            if (!Files.exists(p)) throw new IllegalStateException("seed data not found: " + file);
            return read(Files.newBufferedReader(p, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed data " + file, e);
        }
    }

    private static JsonArray read(Reader reader) throws IOException {
        try (reader) { return JsonParser.parseReader(reader).getAsJsonArray(); }
    }
}
