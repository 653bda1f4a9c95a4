/*
 * Stand-in for the app's server (https://www.service-host.example/index/Api/...), which cannot be
 * reached here. Written for this project; it keeps all state (users, tokens, SMS codes, comments,
 * uploads) in memory and loads its broadcasts and settings from the class path resource
 * /videos.json. There is no SMS gateway: send_sms_code returns the code in its reply.
 *
 * Protocol, as the app's client (com.selvarex.lib_base.net.Request) speaks it: paths
 * /index/Api/<name>; GET parameters in the query string, POST as x-www-form-urlencoded or
 * multipart/form-data; the access token in the "token" header; every reply is
 * {"code":1|0|-1,"msg":"...","data":...} (1 = success, -1 = not logged in, 0 = other failure).
 * It serves /uploads/<name> and /media/<name>, and with serveHttps also answers POST
 * https://backend.example/app/index/get (LinkmanFragment).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    static class Material { String name; String url; }
    static class Broadcast { int id; String name; String pic; String info; List<Material> materials; }
    static class DataFile { String def_suatus; int page_size; List<Broadcast> broadcasts; }

    static class User {
        String id, mobile, password, nickname, introduction, avatar, isVip = "0";
        // Ids of the broadcasts whose info the user opened, most recent last.
        LinkedHashSet<Integer> opened = new LinkedHashSet<>();
    }

    static class Comment { String broatcastId; User user; Date time; String content; }

    /** A failed request: code 0 (readable failure) or -1 (not logged in). */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final DataFile dataFile;
    private final Map<String, User> usersByMobile = new LinkedHashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();  // mobile + "|" + type -> code
    private final Map<String, User> pendingResets = new HashMap<>();  // user_id after step 1
    private final List<Comment> comments = new ArrayList<>();
    private final File uploadDir;
    private final HttpServer server;
    private final ExecutorService executor;
    private HttpsServer https;
    private File keys;

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/videos.json")) {
            if (in == null) throw new IOException("class path resource /videos.json not found");
            dataFile = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), DataFile.class);
        }
        if (dataFile.page_size <= 0) dataFile.page_size = 10;
        uploadDir = Files.createTempDirectory("standin-uploads").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/index/Api/", ex -> handle(ex, ex.getRequestURI().getPath().substring("/index/Api/".length())));
        server.createContext("/uploads/", ex -> serveFile(ex, "/uploads/"));
        server.createContext("/media/", ex -> serveFile(ex, "/media/"));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String host() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * Answers the contacts lookup over TLS on port, as backend.example, with a self-signed
     * certificate made here by the JDK's keytool, which this JVM's clients are then set to trust.
     * The name reaches 127.0.0.1 through stubs/server/hosts (-Djdk.net.hosts.file in pom.xml).
     */
    public void serveHttps(int port) throws Exception {
        keys = Files.createTempFile("standin-backend", ".p12").toFile();
        keys.delete();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "backend",
                "-keyalg", "RSA", "-dname", "CN=backend.example", "-ext", "SAN=dns:backend.example",
                "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", "changeit")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys.toPath())) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // An engine made now sets up the JDK's TLS tables while its own EC provider still leads;
        // Robolectric puts Conscrypt first later, which can't build them, so the first handshake
        // would fail when no earlier test had set them up.
        ssl.createSSLEngine();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/app/index/get", ex -> handle(ex, "/app/index/get"));
        https.setExecutor(executor);
        https.start();
        System.setProperty("javax.net.ssl.trustStore", keys.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    }

    public void stop() {
        server.stop(0);
        if (https != null) {
            https.stop(0);
            keys.delete();
        }
        executor.shutdownNow();
        File[] files = uploadDir.listFiles();
        if (files != null) for (File f : files) f.delete();
        uploadDir.delete();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in server at " + s.host() + "  (API: " + s.host() + "/index/Api/<name>)");
        Thread.currentThread().join();
    }

    // ---- request handling ----

    private void handle(HttpExchange ex, String name) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        try {
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();  // part name -> content; filename kept in params
            parseParams(ex, params, files);
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null) token = params.get("token");
            Object[] result;
            synchronized (this) {
                result = dispatch(name, params, files, token);
            }
            reply.put("code", 1);
            reply.put("msg", result[0]);
            reply.put("data", result[1]);
        } catch (Fail f) {
            if ("接口不存在".equals(f.getMessage())) status = 404;
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("data", null);
        } catch (RuntimeException e) {
            reply.put("code", 0);
            reply.put("msg", "服务器错误: " + e);
            reply.put("data", null);
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Returns {msg, data}. */
    private Object[] dispatch(String name, Map<String, String> p, Map<String, byte[]> files, String token) throws IOException {
        switch (name) {
            case "send_sms_code": {
                String mobile = need(p, "mobile", "请输入手机号");
                String type = p.containsKey("type") ? p.get("type") : "1";
                if ("1".equals(type) && usersByMobile.containsKey(mobile)) throw new Fail(0, "该手机号已注册");
                if ("3".equals(type) && !usersByMobile.containsKey(mobile)) throw new Fail(0, "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile + "|" + type, code);
                return new Object[]{"验证码已发送（测试服务器，无短信）：" + code, map("code", code)};
            }
            case "register": {
                String mobile = need(p, "mobile", "请输入手机号");
                String password = need(p, "password", "请输入密码");
                checkCode(mobile, "1", p.get("code"));
                if (usersByMobile.containsKey(mobile)) throw new Fail(0, "该手机号已注册");
                User u = new User();
                u.id = String.valueOf(usersById.size() + 1);
                u.mobile = mobile;
                u.password = password;
                usersByMobile.put(mobile, u);
                usersById.put(u.id, u);
                smsCodes.remove(mobile + "|1");
                return new Object[]{"注册成功", null};
            }
            case "login_by_password": {
                User u = usersByMobile.get(need(p, "mobile", "请输入手机号"));
                if (u == null) throw new Fail(0, "该手机号未注册");
                if (!u.password.equals(p.get("password"))) throw new Fail(0, "密码错误");
                byte[] b = new byte[16];
                random.nextBytes(b);
                StringBuilder t = new StringBuilder();
                for (byte x : b) t.append(String.format("%02x", x));
                tokens.put(t.toString(), u);
                return new Object[]{"登录成功", map("access_token", t.toString())};
            }
            case "find_password_step1": {
                String mobile = need(p, "mobile", "请输入手机号");
                User u = usersByMobile.get(mobile);
                if (u == null) throw new Fail(0, "该手机号未注册");
                checkCode(mobile, "3", p.get("code"));
                smsCodes.remove(mobile + "|3");
                pendingResets.put(u.id, u);
                return new Object[]{"验证成功", map("user_id", u.id)};
            }
            case "find_password_step2": {
                User u = pendingResets.get(need(p, "user_id", "缺少参数 user_id"));
                if (u == null) throw new Fail(0, "请先验证手机号");
                u.password = need(p, "password", "请输入密码");
                pendingResets.remove(u.id);
                tokens.values().removeIf(x -> x == u);
                return new Object[]{"密码修改成功", null};
            }
            case "get_user_info": {
                User u = user(token);
                Map<String, Object> info = map("avatar", u.avatar);
                info.put("nickname", u.nickname);
                info.put("introduction", u.introduction);
                info.put("mobile", u.mobile);
                info.put("is_vip", u.isVip);
                return new Object[]{"ok", map("user_info", info)};
            }
            case "edit_user_info": {
                User u = user(token);
                boolean changed = false;
                if (p.containsKey("nickname")) { u.nickname = p.get("nickname"); changed = true; }
                if (p.containsKey("introduction")) { u.introduction = p.get("introduction"); changed = true; }
                if (files.containsKey("avatar")) {
                    u.avatar = "/uploads/" + store(files.get("avatar"), p.get("avatar"));
                    changed = true;
                } else if (p.containsKey("avatar")) {
                    u.avatar = p.get("avatar");
                    changed = true;
                }
                if (!changed) throw new Fail(0, "没有要修改的内容");
                return new Object[]{"修改成功", null};
            }
            case "set_vip": {
                User u = user(token);
                u.isVip = p.containsKey("is_vip") ? p.get("is_vip") : "1";
                return new Object[]{"设置成功", map("is_vip", u.isVip)};
            }
            case "broatcast_list": {
                List<Object> items = new ArrayList<>();
                for (Broadcast b : page(dataFile.broadcasts, p)) items.add(brief(b));
                return new Object[]{"ok", map("data", items)};
            }
            case "broatcast_info": {
                Broadcast b = broadcast(need(p, "broatcast_id", "缺少参数 broatcast_id"));
                // The API has no explicit "collect" call, so opening a broadcast's info with a
                // known token is what marks it as collected for get_collect_broatcasts.
                User u = token == null ? null : tokens.get(token);
                if (u != null) {
                    u.opened.remove(b.id);
                    u.opened.add(b.id);
                }
                Map<String, Object> d = map("id", b.id);
                d.put("name", b.name);
                d.put("info", b.info);
                d.put("pic", b.pic);
                List<Object> ms = new ArrayList<>();
                if (b.materials != null) for (Material m : b.materials) {
                    Map<String, Object> mm = map("name", m.name);
                    mm.put("url", absolute(m.url));
                    ms.add(mm);
                }
                d.put("materials", ms);
                return new Object[]{"ok", d};
            }
            case "get_collect_broatcasts": {
                User u = user(token);
                List<Integer> ids = new ArrayList<>(u.opened);
                Collections.reverse(ids);
                List<Object> items = new ArrayList<>();
                for (Integer id : page(ids, p)) items.add(brief(broadcast(String.valueOf(id))));
                return new Object[]{"ok", map("data", items)};
            }
            case "comment_list": {
                String id = need(p, "broatcast_id", "缺少参数 broatcast_id");
                List<Comment> mine = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    if (comments.get(i).broatcastId.equals(id)) mine.add(comments.get(i));
                }
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                List<Object> items = new ArrayList<>();
                for (Comment c : page(mine, p)) {
                    Map<String, Object> m = map("avatar", c.user.avatar);
                    m.put("nickname", c.user.nickname);
                    m.put("create_time", fmt.format(c.time));
                    m.put("content", c.content);
                    items.add(m);
                }
                return new Object[]{"ok", map("data", items)};
            }
            case "comments": {
                User u = user(token);
                Comment c = new Comment();
                c.broatcastId = need(p, "broatcast_id", "缺少参数 broatcast_id");
                c.content = need(p, "content", "请输入评论内容");
                c.user = u;
                c.time = new Date();
                comments.add(c);
                return new Object[]{"评论成功", null};
            }
            case "get_param_value":
                return new Object[]{"ok", map("def_suatus", dataFile.def_suatus)};
            case "app/tool/uploadImage": {
                List<String> urls = new ArrayList<>();
                for (Map.Entry<String, byte[]> f : files.entrySet()) {
                    if (f.getKey().startsWith("image[")) urls.add(host() + "/uploads/" + store(f.getValue(), p.get(f.getKey())));
                }
                if (urls.isEmpty()) throw new Fail(0, "请选择图片");
                return new Object[]{"上传成功", urls};
            }
            case "/app/index/get": {
                // LinkmanFragment reads "data" as the JSON text of a list of {name, phone}: here,
                // the registered users.
                List<Object> list = new ArrayList<>();
                for (User u : usersByMobile.values()) {
                    Map<String, Object> m = map("name", u.nickname != null ? u.nickname : u.mobile);
                    m.put("phone", u.mobile);
                    list.add(m);
                }
                return new Object[]{"ok", gson.toJson(list)};
            }
            default:
                throw new Fail(0, "接口不存在");
        }
    }

    private User user(String token) {
        User u = token == null || token.isEmpty() ? null : tokens.get(token);
        if (u == null) throw new Fail(-1, "请先登录");
        return u;
    }

    private void checkCode(String mobile, String type, String code) {
        if (code == null || code.isEmpty()) throw new Fail(0, "请输入验证码");
        if (!code.equals(smsCodes.get(mobile + "|" + type))) throw new Fail(0, "验证码错误");
    }

    private Broadcast broadcast(String id) {
        for (Broadcast b : dataFile.broadcasts) if (String.valueOf(b.id).equals(id)) return b;
        throw new Fail(0, "视频不存在");
    }

    private Map<String, Object> brief(Broadcast b) {
        Map<String, Object> m = map("id", b.id);
        m.put("name", b.name);
        m.put("pic", b.pic);
        return m;
    }

    private <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = 1;
        try { page = Math.max(1, Integer.parseInt(p.get("page"))); } catch (NumberFormatException ignored) { }
        int from = Math.min(all.size(), (page - 1) * dataFile.page_size);
        return all.subList(from, Math.min(all.size(), from + dataFile.page_size));
    }

    /** Paths starting with "/" are on this server; anything else is returned as it is. */
    private String absolute(String url) {
        return url != null && url.startsWith("/") ? host() + url : url;
    }

    private static String need(Map<String, String> p, String key, String msg) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(0, msg);
        return v.trim();
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private String store(byte[] content, String originalName) throws IOException {
        String ext = "";
        if (originalName != null && originalName.matches(".*\\.[A-Za-z0-9]{1,5}")) ext = originalName.substring(originalName.lastIndexOf('.'));
        String name = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + ext;
        Files.write(new File(uploadDir, name).toPath(), content);
        return name;
    }

    // ---- parameters: query string, form body, multipart body ----

    private static void parseParams(HttpExchange ex, Map<String, String> params, Map<String, byte[]> files) throws IOException {
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))").matcher(type);
            if (!m.find()) throw new Fail(0, "multipart 缺少 boundary");
            parseMultipart(body, m.group(1) != null ? m.group(1) : m.group(2), params, files);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> params) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Text parts go to params; file parts go to files, with their filename in params. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String s = new String(body, StandardCharsets.ISO_8859_1);  // one char per byte, so indexes match
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0 && !s.startsWith("--", pos + delim.length())) {
            int start = s.indexOf("\r\n", pos) + 2;
            int end = s.indexOf("\r\n" + delim, start);
            int headerEnd = s.indexOf("\r\n\r\n", start);
            if (end < 0 || headerEnd < 0 || headerEnd > end) break;
            String headers = new String(s.substring(start, headerEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, end);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, content);
                    params.put(name, filename);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = end + 2;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---- files and raw output ----

    private void serveFile(HttpExchange ex, String prefix) throws IOException {
        String name = ex.getRequestURI().getPath().substring(prefix.length());
        byte[] content = null;
        if (name.matches("[A-Za-z0-9._-]+") && !name.startsWith(".")) {
            if (prefix.equals("/uploads/")) {
                File f = new File(uploadDir, name);
                if (f.isFile()) content = Files.readAllBytes(f.toPath());
            } else {
                try (InputStream in = StandInServer.class.getResourceAsStream("/media/" + name)) {
                    if (in != null) content = readAll(in);
                }
            }
        }
        if (content == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type != null ? type : "application/octet-stream", content);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
