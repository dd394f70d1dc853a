// Stand-in for the LittleJasmine app's company server, written for tests and tries; not the real server.
// Member centre: SMS codes, accounts, tokens, uploads, feedback and contact backups, all kept in memory.
package com.evvivex.littlejasmine.server;

import com.evvivex.littlejasmine.server.StubServer.ApiError;
import com.evvivex.littlejasmine.server.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evvivex.littlejasmine.server.StubServer.badRequest;
import static com.evvivex.littlejasmine.server.StubServer.fail;
import static com.evvivex.littlejasmine.server.StubServer.now;
import static com.evvivex.littlejasmine.server.StubServer.str;

final class MemberApi {
    /** Login.DataBean string fields copied as they are from the account record ("" when absent). */
    private static final String[] PROFILE = {"remarks", "name", "email", "photo", "weixin", "wx", "qq", "address",
            "departId", "officeId", "officeName", "position", "groupid", "title", "regip", "regdate", "updateNum",
            "passwordModifyTime", "downloadDate"};
    static final int BACKUP = 0, BACKUP_SYNC = 1; // btype: BackupContactsActivity reads 0 as JsonBean, 1 as LocalJsonBean

    private final CatalogApi catalog;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>(); // by phone
    private final Map<String, String> codes = new HashMap<>();              // "phone/type" -> code
    private final Map<String, String> tokens = new HashMap<>();             // token -> uid
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> reports = new ArrayList<>();
    private final List<Map<String, Object>> backups = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 5001;

    MemberApi(CatalogApi catalog) {
        this.catalog = catalog;
        for (JsonElement e : StubServer.load("accounts.json")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("passwordModifyTime", ""); // seeded accounts carry an initial password not yet changed
            accounts.put(str(a, "phone"), a);
        }
    }

    void register(StubServer s) {
        s.route("app/sendCode", true, this::sendCode);
        s.route("app/register", true, this::registerAccount);
        s.route("app/login", true, this::login);
        s.route("app/retrieve", true, this::retrieve);
        s.route("app/delAccount", false, this::delAccount);
        s.route("app/upload", false, this::upload);
        s.route("app/report", false, r -> { reports.add(r.need("report")); return null; });
        s.route("app/my/edit", false, this::edit);
        s.route("app/my/backups", false, r -> addBackup(r.uid(), r.needField("json"), BACKUP));
        s.route("app/my/backupsync", true, this::backupsync);
        s.route("app/my/backupsList", false, r -> StubServer.paged(backupsOf(r.uid()),
                r.intParam("page", 1), r.intParam("pageSize", 1000)));
        s.route("app/my/backupInfo", false, r -> Map.of("data", backup(r.uid(), r.need("ID"))));
        s.route("app/my/deleteBackups", false, this::deleteBackups);
    }

    JsonObject checkToken(String token, String uid) {
        String owner = token == null ? null : tokens.get(token);
        if (owner == null || !owner.equals(uid)) throw new ApiError(5, "登录已失效");
        return accounts.values().stream().filter(a -> owner.equals(str(a, "id"))).findFirst().orElseThrow();
    }

    byte[] uploaded(String name) { return uploads.get(name); }

    List<String> reports() { return new ArrayList<>(reports); }

    String sentCode(String phone, String type) { return codes.get(phone + "/" + type); }

    private Object sendCode(Req r) {
        String phone = r.need("phone"), type = r.need("type");
        if (!type.equals("1") && !type.equals("2")) throw badRequest("type");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (type.equals("1") && accounts.containsKey(phone)) throw fail("该手机号已注册");
        if (type.equals("2") && !accounts.containsKey(phone)) throw fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "/" + type, code);
        return code;
    }

    private void useCode(String phone, String type, String code) {
        if (!code.equals(codes.get(phone + "/" + type))) throw fail("验证码错误");
        codes.remove(phone + "/" + type);
    }

    private static void setPassword(JsonObject a, String password) {
        a.addProperty("password", password);
        a.addProperty("passwordModifyTime", now());
        a.addProperty("passwordmodifytime", System.currentTimeMillis());
    }

    private Object registerAccount(Req r) {
        String phone = r.need("phone"), password = r.need("password"), code = r.need("code");
        if (accounts.containsKey(phone)) throw fail("该手机号已注册");
        if (password.length() < 6) throw fail("密码长度不能少于6位");
        useCode(phone, "1", code);
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(nextId++));
        a.addProperty("phone", phone);
        a.addProperty("regdate", now());
        JsonArray companies = new JsonArray(); // companies that list this mobile among their members
        catalog.companiesOfMobile(phone).forEach(companies::add);
        a.add("companyIds", companies);
        setPassword(a, password);
        accounts.put(phone, a);
        return null;
    }

    private Object login(Req r) {
        String account = r.need("account"), password = r.need("password");
        JsonObject a = accounts.get(account);
        if (a == null || !str(a, "password").equals(password)) throw fail("账号或密码错误");
        String uid = str(a, "id"), token = String.format("%032x", new java.math.BigInteger(128, random));
        tokens.values().removeIf(uid::equals); // one session per account: a new login ends the old one
        tokens.put(token, uid);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", uid);
        d.put("token", token);
        for (String f : PROFILE) d.put(f, str(a, f));
        d.put("phone", str(a, "phone"));
        d.put("mobile", str(a, "phone"));
        d.put("loginname", str(a, "phone"));
        d.put("password", "");
        JsonArray companies = a.getAsJsonArray("companyIds");
        String companyId = companies == null || companies.isEmpty() ? "" : companies.get(0).getAsString();
        d.put("companyId", companyId);
        d.put("companyName", catalog.companyName(companyId));
        d.put("passwordmodifytime", a.has("passwordmodifytime") ? a.get("passwordmodifytime").getAsLong() : 0L);
        return d;
    }

    private Object retrieve(Req r) {
        String phone = r.need("phone"), password = r.need("password"), code = r.need("code");
        JsonObject a = accounts.get(phone);
        if (a == null) throw fail("该手机号未注册");
        useCode(phone, "2", code);
        setPassword(a, password);
        return null;
    }

    private Object delAccount(Req r) {
        String phone = r.need("phone"), password = r.need("password"), uid = r.uid();
        if (!phone.equals(str(r.user, "phone"))) throw fail("只能注销当前登录的账号");
        if (!password.equals(str(r.user, "password"))) throw fail("密码错误");
        accounts.remove(phone);
        tokens.values().removeIf(uid::equals);
        backups.removeIf(b -> uid.equals(b.get("uid")));
        return null;
    }

    private Object edit(Req r) {
        for (String f : new String[]{"name", "photo", "wx", "email", "remarks"})
            if (r.q(f) != null) r.user.addProperty(f, r.q(f));
        return null;
    }

    private Object upload(Req r) {
        Object[] part = StubServer.multipartPart(r, "file");
        if (part == null) throw badRequest("file");
        String original = (String) part[0];
        String ext = original.matches(".*\\.[A-Za-z0-9]{1,8}") ? original.substring(original.lastIndexOf('.')) : "";
        String name = (nextId++) + ext;
        uploads.put(name, (byte[]) part[1]);
        return "/upload/" + name;
    }

    private Object addBackup(String uid, String json, int btype) {
        try {
            if (!JsonParser.parseString(json).isJsonObject()) throw fail("备份数据格式错误");
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw fail("备份数据格式错误");
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", String.valueOf(nextId++));
        b.put("uid", uid);
        b.put("json", json);
        b.put("createDate", now());
        b.put("baktime", String.valueOf(System.currentTimeMillis()));
        b.put("btype", btype);
        backups.add(b);
        return null;
    }

    /** Body {uid, token, json}; its uid/token are checked like the query ones (the query ones serve when absent). */
    private Object backupsync(Req r) {
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw badRequest("json");
        }
        String token = str(body, "token").isEmpty() ? r.q("token") : str(body, "token");
        String uid = str(body, "uid").isEmpty() ? r.q("uid") : str(body, "uid");
        r.user = checkToken(token, uid);
        if (str(body, "json").isBlank()) throw badRequest("json");
        return addBackup(uid, str(body, "json"), BACKUP_SYNC);
    }

    private List<Map<String, Object>> backupsOf(String uid) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = backups.size() - 1; i >= 0; i--) // newest first
            if (uid.equals(backups.get(i).get("uid"))) mine.add(backups.get(i));
        return mine;
    }

    private Map<String, Object> backup(String uid, String id) {
        return backupsOf(uid).stream().filter(b -> id.equals(b.get("id"))).findFirst()
                .orElseThrow(() -> fail("备份不存在"));
    }

    private Object deleteBackups(Req r) {
        List<String> ids = Arrays.stream(r.needField("backupsIds").split(",")).map(String::trim).toList();
        String uid = r.uid();
        if (!backups.removeIf(b -> uid.equals(b.get("uid")) && ids.contains((String) b.get("id"))))
            throw fail("备份不存在");
        return null;
    }
}
