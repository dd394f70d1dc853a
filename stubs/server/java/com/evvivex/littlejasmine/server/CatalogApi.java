// Stand-in for the LittleJasmine app's company server, written for tests and tries; not the real server.
// Read-mostly catalogues: the user's companies, departments and members, and the life service listings.
package com.evvivex.littlejasmine.server;

import com.evvivex.littlejasmine.server.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.evvivex.littlejasmine.server.StubServer.badRequest;
import static com.evvivex.littlejasmine.server.StubServer.fail;
import static com.evvivex.littlejasmine.server.StubServer.load;
import static com.evvivex.littlejasmine.server.StubServer.str;

final class CatalogApi {
    private static final String[] MEMBER = {"id", "name", "phone", "mobile", "photo", "qq", "wx", "email", "address",
            "remarks", "createDate", "departId", "companyId"};
    private static final String[] DETAIL = {"name", "company", "area", "imgs", "phone", "mobile", "email", "contact",
            "address", "created_time", "phone_img", "mobile_img", "email_img", "content"};

    private final JsonArray companies = load("companies.json"), departments = load("departments.json"),
            members = load("members.json"), categories = load("life_categories.json"), entries = load("life_entries.json");
    private final Map<String, String> downloadTimes = new HashMap<>(); // "uid/companyId" -> time of last member download

    void register(StubServer s) {
        s.route("app/group/companyList", false, r -> companyList(r, false));
        s.route("app/group/companyTempList", false, r -> companyList(r, true));
        s.route("app/group/list", false, this::organization);
        s.route("app/group/findMemberList", false, this::memberList);
        s.route("app/life/categorys", false, r -> categoriesWhere(c -> c.get("parentId").getAsInt() == intOf(r.need("parentId"), "parentId")));
        s.route("app/life/findTypeList", false, r -> categoriesWhere(c -> true));
        s.route("app/life/list", false, this::lifeList);
        s.route("app/life/detail", false, this::lifeDetail);
        s.route("app/life/findList", false, this::findList);
    }

    List<String> companiesOfMobile(String mobile) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : all(members))
            if (mobile.equals(str(m, "mobile")) && !ids.contains(str(m, "companyId"))) ids.add(str(m, "companyId"));
        return ids;
    }

    String companyName(String id) { return str(find(companies, "id", id, new JsonObject()), "name"); }

    void setUpdateTime(String id, String time) { find(companies, "id", id, new JsonObject()).addProperty("updateTime", time); }

    // ---- organisation ----

    /** Company times carry MySQL's ".0" tail: DownloadContactsAdapter shows updateTime minus its last 2 chars. */
    private static String companyTime() { return StubServer.now() + ".0"; }

    private Object companyList(Req r, boolean recycled) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement id : userCompanyIds(r.user)) {
            JsonObject c = find(companies, "id", id.getAsString(), null);
            if (c == null || recycled != (c.has("temp") && c.get("temp").getAsBoolean())) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            for (String f : new String[]{"id", "name", "logo", "updateTime"}) m.put(f, str(c, f));
            m.put("downloadTime", downloadTimes.getOrDefault(r.uid() + "/" + str(c, "id"), ""));
            list.add(m);
        }
        return StubServer.paged(list, r.intParam("page", 1), r.intParam("pageSize", 20));
    }

    private JsonObject userCompany(Req r) {
        String id = r.need("companyId");
        for (JsonElement e : userCompanyIds(r.user))
            if (e.getAsString().equals(id)) return find(companies, "id", id, null);
        throw fail("无权查看该企业");
    }

    private static JsonArray userCompanyIds(JsonObject user) {
        return user.has("companyIds") ? user.getAsJsonArray("companyIds") : new JsonArray();
    }

    /** [{id, name, logo, children:[{id, parentId, name}]}]; top departments have the company id as parentId. */
    private Object organization(Req r) {
        JsonObject c = userCompany(r);
        List<Map<String, String>> children = new ArrayList<>();
        for (JsonObject d : all(departments))
            if (str(d, "companyId").equals(str(c, "id")))
                children.add(Map.of("id", str(d, "id"), "parentId", str(d, "parentId"), "name", str(d, "name")));
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"id", "name", "logo"}) m.put(f, str(c, f));
        m.put("children", children);
        return List.of(m);
    }

    /** Members as CommunicationData; also stamps the company's downloadTime and the user's downloadDate. */
    private Object memberList(Req r) {
        JsonObject c = userCompany(r);
        downloadTimes.put(r.uid() + "/" + str(c, "id"), companyTime());
        r.user.addProperty("downloadDate", StubServer.now());
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject m : all(members)) {
            if (!str(m, "companyId").equals(str(c, "id"))) continue;
            Map<String, String> d = new LinkedHashMap<>();
            for (String f : MEMBER) d.put(f, str(m, f));
            d.put("departName", str(find(departments, "id", str(m, "departId"), new JsonObject()), "name"));
            d.put("companyName", str(c, "name"));
            list.add(d);
        }
        return list;
    }

    // ---- life ----

    private List<Map<String, Object>> categoriesWhere(Predicate<JsonObject> which) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : all(categories)) {
            if (!which.test(c)) continue;
            int id = c.get("id").getAsInt();
            StringBuilder path = new StringBuilder(String.valueOf(id));
            for (JsonObject p = c; p.get("parentId").getAsInt() != 0; ) {
                p = find(categories, "id", p.get("parentId").getAsString(), null);
                if (p == null) break;
                path.insert(0, p.get("id").getAsInt() + ",");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("parentId", c.get("parentId").getAsInt());
            m.put("name", str(c, "name"));
            m.put("path", path.toString());
            m.put("has_child", all(categories).stream().anyMatch(x -> x.get("parentId").getAsInt() == id) ? 1 : 0);
            m.put("created_time", str(c, "created_time"));
            m.put("total", entriesWhere(inCategory(id)).size());
            m.put("remark", str(c, "remark"));
            m.put("catid", id);
            list.add(m);
        }
        return list;
    }

    /** Entries of category {id} or any of its sub-categories; 0 means every category. */
    private Predicate<JsonObject> inCategory(int id) {
        if (id == 0) return e -> true;
        Set<Integer> ids = new HashSet<>(List.of(id));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : all(categories))
                if (ids.contains(c.get("parentId").getAsInt())) grew |= ids.add(c.get("id").getAsInt());
        }
        return e -> ids.contains(e.get("cate_id").getAsInt());
    }

    private List<JsonObject> entriesWhere(Predicate<JsonObject> which) {
        return all(entries).stream().filter(which).toList();
    }

    /** [{id, name, company, imgs, area}], filtered by category subtree and keyword (name, company or area). */
    private Object lifeList(Req r) {
        String kw = r.q("keywords") == null ? "" : r.q("keywords").trim();
        List<JsonObject> hits = entriesWhere(inCategory(r.intParam("parentId", 0)).and(e -> kw.isEmpty()
                || str(e, "name").contains(kw) || str(e, "company").contains(kw) || str(e, "area").contains(kw)));
        int size = r.intParam("pageSize", 20);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject e : StubServer.slice(hits, r.intParam("page", 1), size <= 0 ? 20 : size)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.get("id").getAsInt());
            for (String f : new String[]{"name", "company", "imgs", "area"}) m.put(f, str(e, f));
            list.add(m);
        }
        return list;
    }

    private Object lifeDetail(Req r) {
        JsonObject e = find(entries, "id", String.valueOf(intOf(r.need("id"), "id")), null);
        if (e == null) throw fail("该信息不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.get("id").getAsInt());
        m.put("itemid", e.get("id").getAsInt());
        m.put("cate_id", e.get("cate_id").getAsInt());
        for (String f : DETAIL) m.put(f, str(e, f));
        return m;
    }

    /** FindList rows from the same entries; type = category id (with sub-categories), hot "1" = hot only. */
    private Object findList(Req r) {
        String type = r.q("type");
        Predicate<JsonObject> which = type == null || type.isBlank() ? e -> true : inCategory(intOf(type, "type"));
        if ("1".equals(r.q("hot"))) which = which.and(e -> "1".equals(str(e, "hot")));
        List<JsonObject> hits = entriesWhere(which);
        int start = Math.max(1, r.intParam("start", 1)), length = Math.max(0, r.intParam("length", 100000));
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject e : hits.subList(Math.min(start - 1, hits.size()), Math.min(hits.size(), start - 1 + length))) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("title", str(e, "name"));
            m.put("content", str(e, "content"));
            m.put("address", str(e, "address"));
            m.put("phone", str(e, "phone").isEmpty() ? str(e, "mobile") : str(e, "phone"));
            m.put("email", str(e, "email"));
            m.put("username", str(e, "contact"));
            m.put("logo", str(e, "imgs"));
            m.put("url", "");
            m.put("type", str(e, "cate_id"));
            m.put("label", str(find(categories, "id", str(e, "cate_id"), new JsonObject()), "name"));
            m.put("hot", str(e, "hot").isEmpty() ? "0" : str(e, "hot"));
            m.put("locationAddress", str(e, "area"));
            list.add(m);
        }
        return list;
    }

    // ---- helpers ----

    private static int intOf(String s, String param) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { throw badRequest(param); }
    }

    private static List<JsonObject> all(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static JsonObject find(JsonArray a, String key, String value, JsonObject orElse) {
        for (JsonElement e : a) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return orElse;
    }
}
