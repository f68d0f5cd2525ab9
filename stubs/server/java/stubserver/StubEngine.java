/*
 * Stand-in for the shop's backend server (the real one can't be had): the generic engine.
 * Everything it answers comes from the data file (collections, views, routes) and from what the
 * app wrote since; no answer is written here for one request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Route steps ("op"): read (from, where, sort, desc, as: list|first|count|exists|page|slice, field,
 * map, reverse, limit), value, add (into, set, unique, inc), update (from, where, set, inc, merge),
 * delete (from, where), toggle (into, where, set, state), sms, smsCheck, login, upload, fail.
 * Templates: strings "$p.x" (request param), "$u.x" (current user), "$r.x" (current record),
 * "$v.x" (bound step value), "$body", "$now", "$today", "$millis", "$newid", "$base";
 * objects {"$query": step}, {"$sum": {list, field, times}}, {"$map": {value, map, default}},
 * {"$calc": [add|sub|mul, a, b(, floorAtZero)]}, {"$first": [exprs]}, {"$concat": [exprs]},
 * {"$merge": expr, ...more fields}.
 */
final class StubEngine {

    /** A failed request: answered as {"code": code, "message": message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What one request or step sees. */
    static final class Ctx {
        JsonObject p = new JsonObject();
        JsonElement body = JsonNull.INSTANCE;
        JsonObject u;
        JsonObject r;
        JsonObject v = new JsonObject();
        String newId;
        byte[] file;
        String fileName;
        int depth;

        Ctx sub(JsonObject record) {
            Ctx c = new Ctx();
            c.p = p;
            c.body = body;
            c.u = u;
            c.r = record;
            c.v = v;
            c.newId = newId;
            c.depth = depth + 1;
            return c;
        }
    }

    final JsonObject data;
    final String base;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Told of every SMS code issued (phone, code); main() prints them for manual runs. */
    java.util.function.BiConsumer<String, String> smsListener;
    private final SecureRandom random = new SecureRandom();
    private long idSeq = 10000;

    StubEngine(String dataText, String base, String wsBase) {
        this.base = base;
        this.data = JsonParser.parseString(dataText.replace("${base}", base).replace("${ws}", wsBase))
                .getAsJsonObject();
        for (Map.Entry<String, JsonElement> f : setting("files").entrySet()) {
            files.put(f.getKey(), f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonObject obj(String key) {
        JsonElement e = data.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            data.add(key, e);
        }
        return e.getAsJsonObject();
    }

    JsonArray coll(String name) {
        JsonObject colls = obj("collections");
        if (!colls.has(name)) {
            colls.add(name, new JsonArray());
        }
        return colls.getAsJsonArray(name);
    }

    JsonObject setting(String key) {
        JsonElement e = obj("settings").get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The user a token was issued for, null for no token; unknown tokens fail with 401. */
    JsonObject userForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        JsonObject u = id == null ? null : findById("users", id);
        if (u == null) {
            throw new Fail(401, "登录过期，请重新登录");
        }
        return u;
    }

    JsonObject findById(String collName, String id) {
        for (JsonElement e : coll(collName)) {
            if (id.equals(str(e.getAsJsonObject().get("id")))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Picks the route for a key (a list of variants is matched by their "when" params). */
    JsonObject route(String key, Ctx c) {
        JsonElement r = obj("routes").get(key);
        if (r == null) {
            return null;
        }
        if (r.isJsonObject()) {
            return r.getAsJsonObject();
        }
        for (JsonElement e : r.getAsJsonArray()) {
            JsonObject variant = e.getAsJsonObject();
            if (!variant.has("when") || matches(variant.getAsJsonObject("when"), c.p, c, false)) {
                return variant;
            }
        }
        return null;
    }

    /** Runs a route's steps and renders its result. */
    JsonElement run(JsonObject route, Ctx c) {
        if (route.has("auth") && route.get("auth").getAsBoolean() && c.u == null) {
            throw new Fail(401, "请先登录");
        }
        List<JsonElement> steps = new ArrayList<>();
        if (route.has("steps")) {
            route.getAsJsonArray("steps").forEach(steps::add);
        } else {
            steps.add(route);
        }
        JsonElement last = JsonNull.INSTANCE;
        String lastOp = "read";
        for (JsonElement se : steps) {
            JsonObject s = se.getAsJsonObject();
            if (s.has("if") && !truthy(render(s.get("if"), c))) {
                continue;
            }
            c.newId = String.valueOf(++idSeq);
            last = step(s, c);
            lastOp = str(s.get("op"), "read");
            if (s.has("bind")) {
                c.v.add(s.get("bind").getAsString(), last);
            }
        }
        if (route.has("result")) {
            return render(route.get("result"), c);
        }
        boolean write = lastOp.equals("add") || lastOp.equals("update") || lastOp.equals("delete")
                || lastOp.equals("toggle") || lastOp.equals("sms") || lastOp.equals("smsCheck");
        return write ? JsonNull.INSTANCE : last;
    }

    private JsonElement step(JsonObject s, Ctx c) {
        String op = str(s.get("op"), "read");
        switch (op) {
            case "read":
                return query(s, c);
            case "value":
                return render(s.get("value"), c);
            case "add":
                return add(s, c);
            case "update":
                return update(s, c, false);
            case "delete":
                return update(s, c, true);
            case "toggle": {
                String into = s.get("into").getAsString();
                List<JsonObject> hits = rawMatches(into, s.getAsJsonObject("where"), c);
                boolean want = s.has("state") ? truthy(render(s.get("state"), c)) : hits.isEmpty();
                if (want && hits.isEmpty()) {
                    return add(s, c);
                }
                if (!want) {
                    JsonArray a = coll(into);
                    for (JsonObject h : hits) {
                        a.remove(h);
                    }
                }
                return hits.isEmpty() ? JsonNull.INSTANCE : hits.get(0);
            }
            case "sms": {
                String phone = str(render(s.has("phone") ? s.get("phone") : new JsonPrimitive("$p.mobile"), c), "");
                if (phone.isEmpty()) {
                    throw new Fail(500, "请输入手机号");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                if (smsListener != null) {
                    smsListener.accept(phone, code);
                }
                return JsonNull.INSTANCE;
            }
            case "smsCheck": {
                String phone = str(render(s.has("phone") ? s.get("phone") : new JsonPrimitive("$p.mobile"), c), "");
                String code = str(render(s.has("code") ? s.get("code") : new JsonPrimitive("$p.code"), c), "");
                if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
                    throw new Fail(500, "验证码错误");
                }
                return JsonNull.INSTANCE;
            }
            case "login":
                return login(s, c);
            case "upload": {
                if (c.file == null) {
                    throw new Fail(500, "没有文件");
                }
                String name = (c.fileName == null ? "file" : c.fileName).replaceAll("[^A-Za-z0-9._-]", "_");
                String path = "files/" + c.newId + "/" + name;
                files.put(path, c.file);
                JsonObject o = new JsonObject();
                o.addProperty("url", base + path);
                return o;
            }
            case "fail":
                throw new Fail(s.has("code") ? s.get("code").getAsInt() : 500, str(render(s.get("message"), c), "error"));
            default:
                throw new Fail(500, "unknown op " + op);
        }
    }

    /** tp 1: password is the SMS code issued for username; tp 2: the phone was bound before; else stored password. */
    private JsonElement login(JsonObject s, Ctx c) {
        String tp = str(c.p.get("tp"), "1");
        String phone = str(c.p.get("username"), "");
        String password = str(c.p.get("password"), "");
        JsonObject user = null;
        for (JsonElement e : coll("users")) {
            if (phone.equals(str(e.getAsJsonObject().get("phone")))) {
                user = e.getAsJsonObject();
            }
        }
        boolean ok;
        if ("1".equals(tp)) {
            ok = !password.isEmpty() && password.equals(smsCodes.get(phone));
        } else if ("2".equals(tp)) {
            ok = user != null && truthy(user.get(str(s.get("boundField"), "threeBound")));
        } else {
            ok = user != null && password.equals(str(user.get("password")));
        }
        if (phone.isEmpty() || !ok) {
            throw new Fail(500, "2".equals(tp) ? "账号未绑定" : "验证码错误");
        }
        if (user == null) {
            c.v.addProperty("phone", phone);
            user = render(obj("settings").get("newUser"), c).getAsJsonObject();
            user.addProperty("id", c.newId);
            user.addProperty("phone", phone);
            coll("users").add(user);
        }
        String token = new java.math.BigInteger(130, random).toString(32);
        tokens.put(token, str(user.get("id")));
        c.u = user;
        c.v.addProperty("token", token);
        return render(s.has("set") ? s.get("set") : obj("settings").get("tokenInfo"), c);
    }

    private JsonElement add(JsonObject s, Ctx c) {
        String into = s.has("into") ? s.get("into").getAsString() : s.get("from").getAsString();
        JsonObject rec = s.has("set") ? render(s.get("set"), c).getAsJsonObject() : c.p.deepCopy();
        if (s.has("unique")) {
            JsonObject where = new JsonObject();
            for (JsonElement f : s.getAsJsonArray("unique")) {
                where.add(f.getAsString(), rec.has(f.getAsString()) ? rec.get(f.getAsString()) : JsonNull.INSTANCE);
            }
            for (JsonElement e : coll(into)) {
                if (matches(where, e.getAsJsonObject(), c, true)) {
                    JsonObject old = e.getAsJsonObject();
                    JsonObject incs = s.has("inc") ? s.getAsJsonObject("inc") : new JsonObject();
                    for (Map.Entry<String, JsonElement> m : rec.entrySet()) {
                        if (!m.getKey().equals("id") && !incs.has(m.getKey())) {
                            old.add(m.getKey(), m.getValue());
                        }
                    }
                    inc(s, old, c);
                    return view(into, old, c);
                }
            }
        }
        if (!rec.has("id")) {
            rec.addProperty("id", c.newId);
        }
        JsonArray a = coll(into);
        if (s.has("append") && s.get("append").getAsBoolean()) {
            a.add(rec);
        } else {
            JsonArray b = new JsonArray();
            b.add(rec);
            b.addAll(a);
            obj("collections").add(into, b);
        }
        return view(into, rec, c);
    }

    private void inc(JsonObject s, JsonObject rec, Ctx c) {
        if (s.has("inc")) {
            for (Map.Entry<String, JsonElement> m : s.getAsJsonObject("inc").entrySet()) {
                BigDecimal old = num(rec.get(m.getKey()));
                BigDecimal add = num(render(m.getValue(), c.sub(rec)));
                rec.add(m.getKey(), prim(old.add(add)));
            }
        }
    }

    private JsonElement update(JsonObject s, Ctx c, boolean delete) {
        String from = s.has("from") ? s.get("from").getAsString() : s.get("into").getAsString();
        List<JsonObject> hits = rawMatches(from, s.getAsJsonObject("where"), c);
        if (hits.isEmpty() && s.has("orFail")) {
            throw new Fail(500, s.get("orFail").getAsString());
        }
        JsonArray a = coll(from);
        for (JsonObject h : hits) {
            if (delete) {
                a.remove(h);
                continue;
            }
            if (!s.has("merge") || s.get("merge").getAsBoolean()) {
                for (Map.Entry<String, JsonElement> m : c.p.entrySet()) {
                    if (!m.getKey().equals("id") && !m.getValue().isJsonNull()) {
                        h.add(m.getKey(), m.getValue());
                    }
                }
            }
            if (s.has("set")) {
                for (Map.Entry<String, JsonElement> m : render(s.get("set"), c.sub(h)).getAsJsonObject().entrySet()) {
                    h.add(m.getKey(), m.getValue());
                }
            }
            inc(s, h, c);
        }
        if (delete) {
            return new JsonPrimitive(hits.size());
        }
        return hits.isEmpty() ? JsonNull.INSTANCE : view(from, hits.get(0), c);
    }

    /** The stored records of a collection whose viewed form matches where. */
    private List<JsonObject> rawMatches(String from, JsonObject where, Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(from)) {
            JsonObject raw = e.getAsJsonObject();
            if (where == null || matches(where, view(from, raw, c), c, true)) {
                out.add(raw);
            }
        }
        return out;
    }

    /** A copy of a record with its collection's computed fields ("views") added. */
    JsonObject view(String collName, JsonObject raw, Ctx c) {
        JsonObject row = raw.deepCopy();
        JsonElement vs = obj("views").get(collName);
        if (vs != null && c.depth < 3) {
            Ctx sc = c.sub(row);
            for (Map.Entry<String, JsonElement> m : vs.getAsJsonObject().entrySet()) {
                row.add(m.getKey(), render(m.getValue(), sc));
            }
        }
        return row;
    }

    JsonElement query(JsonObject s, Ctx c) {
        String from = s.get("from").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        JsonElement src = from.startsWith("$") ? render(new JsonPrimitive(from), c) : coll(from);
        if (src != null && src.isJsonArray()) {
            for (JsonElement e : src.getAsJsonArray()) {
                if (!e.isJsonObject()) {
                    continue;
                }
                JsonObject row = from.startsWith("$") ? e.getAsJsonObject().deepCopy() : view(from, e.getAsJsonObject(), c);
                if ((!s.has("where") || matches(s.getAsJsonObject("where"), row, c, false)) && advanced(s, row, c)) {
                    rows.add(row);
                }
            }
        }
        if (s.has("sort")) {
            final String f = s.get("sort").getAsString();
            rows.sort((x, y) -> compare(x.get(f), y.get(f)));
            if (s.has("desc") && s.get("desc").getAsBoolean()) {
                Collections.reverse(rows);
            }
        }
        if (s.has("limit")) {
            rows = new ArrayList<>(rows.subList(0, Math.min(rows.size(), s.get("limit").getAsInt())));
        }
        String as = str(s.get("as"), "list");
        if (as.equals("count")) {
            return new JsonPrimitive(rows.size());
        }
        if (as.equals("exists") || as.equals("has")) {
            return as.equals("has") ? new JsonPrimitive(!rows.isEmpty()) : new JsonPrimitive(rows.isEmpty() ? 0 : 1);
        }
        if (as.equals("first")) {
            if (rows.isEmpty() && s.has("orFail")) {
                throw new Fail(500, s.get("orFail").getAsString());
            }
            return rows.isEmpty() ? JsonNull.INSTANCE : shape(s, rows.get(0), c);
        }
        int total = rows.size();
        int page = 1;
        int size = total;
        if (as.equals("page") || as.equals("slice")) {
            page = Math.max(1, num(first(c.p, "page", "pageIndex", "current")).intValue());
            BigDecimal sz = num(first(c.p, "pageSize", "rows", "size"));
            size = sz.signum() > 0 ? sz.intValue() : num(obj("settings").get("pageSize")).intValue();
            int start = Math.min(total, (page - 1) * size);
            rows = new ArrayList<>(rows.subList(start, Math.min(total, start + size)));
        }
        if (s.has("reverse") && s.get("reverse").getAsBoolean()) {
            Collections.reverse(rows);
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) {
            list.add(shape(s, r, c));
        }
        if (!as.equals("page")) {
            return list;
        }
        JsonObject pg = new JsonObject();
        pg.addProperty("current", page);
        pg.addProperty("size", size);
        pg.addProperty("total", total);
        pg.addProperty("pages", size <= 0 ? 0 : (total + size - 1) / size);
        pg.add("records", list);
        return pg;
    }

    private JsonElement shape(JsonObject s, JsonObject row, Ctx c) {
        if (s.has("map")) {
            return render(s.get("map"), c.sub(row));
        }
        return s.has("field") ? get(row, s.get("field").getAsString()) : row;
    }

    /** Param "advanceFilter": a JSON list (or its text) of {field, condition: equal|contains, value}, all ANDed. */
    private boolean advanced(JsonObject s, JsonObject row, Ctx c) {
        JsonElement af = c.p.get("advanceFilter");
        if (!s.has("advanceFilter") || af == null || af.isJsonNull() || str(af, "").isEmpty()) {
            return true;
        }
        JsonArray list = af.isJsonArray() ? af.getAsJsonArray() : JsonParser.parseString(af.getAsString()).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject f = e.getAsJsonObject();
            JsonObject cond = new JsonObject();
            cond.addProperty("op", "contains".equals(str(f.get("condition"))) ? "contains" : "eq");
            cond.add("value", new JsonPrimitive(str(f.get("value"), "")));
            JsonObject w = new JsonObject();
            w.add(str(f.get("field"), ""), cond);
            if (!matches(w, row, c, true)) {
                return false;
            }
        }
        return true;
    }

    /** All conditions hold. A condition on an absent/empty request param ("" or []) is skipped unless strict. */
    boolean matches(JsonObject where, JsonObject row, Ctx c, boolean strict) {
        for (Map.Entry<String, JsonElement> m : where.entrySet()) {
            if (m.getKey().equals("$or")) {
                boolean any = false;
                for (JsonElement alt : m.getValue().getAsJsonArray()) {
                    any |= matches(alt.getAsJsonObject(), row, c, strict);
                }
                if (!any) {
                    return false;
                }
                continue;
            }
            JsonElement cond = m.getValue();
            String op = "eq";
            JsonElement expr = cond;
            JsonArray skip = null;
            if (cond.isJsonObject() && cond.getAsJsonObject().has("op")) {
                op = cond.getAsJsonObject().get("op").getAsString();
                expr = cond.getAsJsonObject().get("value");
                skip = cond.getAsJsonObject().getAsJsonArray("skip");
            }
            JsonElement want = render(expr, c);
            String w = want.isJsonPrimitive() ? str(want, "") : null;
            boolean fromParam = expr != null && expr.isJsonPrimitive() && expr.getAsString().startsWith("$p.");
            boolean emptyList = want.isJsonArray() && want.getAsJsonArray().size() == 0;
            if (!strict && fromParam && (want.isJsonNull() || "".equals(w) || emptyList)) {
                continue;
            }
            if (skip != null && w != null && skip.toString().contains("\"" + w + "\"")) {
                continue;
            }
            if (!test(op, get(row, m.getKey()), want)) {
                return false;
            }
        }
        return true;
    }

    private boolean test(String op, JsonElement have, JsonElement want) {
        String h = str(have, "");
        String w = str(want, "");
        switch (op) {
            case "ne":
                return !test("eq", have, want);
            case "contains":
                return h.toLowerCase().contains(w.toLowerCase());
            case "in": {
                List<String> set = new ArrayList<>();
                if (want.isJsonArray()) {
                    want.getAsJsonArray().forEach(x -> set.add(str(x, "")));
                } else {
                    for (String part : w.split(",")) {
                        set.add(part.trim());
                    }
                }
                return set.contains(h);
            }
            case "lt":
                return compare(have, want) < 0;
            case "gt":
                return compare(have, want) > 0;
            case "le":
                return compare(have, want) <= 0;
            case "ge":
                return compare(have, want) >= 0;
            default:
                if (have != null && have.isJsonArray()) {
                    for (JsonElement x : have.getAsJsonArray()) {
                        if (str(x, "").equals(w)) {
                            return true;
                        }
                    }
                    return false;
                }
                return h.equals(w);
        }
    }

    JsonElement render(JsonElement t, Ctx c) {
        if (t == null || t.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (t.isJsonPrimitive()) {
            return t.getAsJsonPrimitive().isString() ? eval(t.getAsString(), c) : t;
        }
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) {
                out.add(render(e, c));
            }
            return out;
        }
        JsonObject o = t.getAsJsonObject();
        if (o.has("$query")) {
            Ctx q = c.sub(c.r);
            return query(o.getAsJsonObject("$query"), q);
        }
        if (o.has("$sum")) {
            JsonObject spec = o.getAsJsonObject("$sum");
            JsonElement list = render(spec.get("list"), c);
            BigDecimal sum = BigDecimal.ZERO;
            if (list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    BigDecimal x = num(get(e.getAsJsonObject(), spec.get("field").getAsString()));
                    if (spec.has("times")) {
                        x = x.multiply(num(get(e.getAsJsonObject(), spec.get("times").getAsString())));
                    }
                    sum = sum.add(x);
                }
            }
            return new JsonPrimitive(sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        if (o.has("$calc")) {
            JsonArray args = o.getAsJsonArray("$calc");
            BigDecimal x = num(render(args.get(1), c));
            BigDecimal y = num(render(args.get(2), c));
            String f = args.get(0).getAsString();
            BigDecimal z = f.equals("sub") ? x.subtract(y) : f.equals("mul") ? x.multiply(y) : x.add(y);
            if (z.signum() < 0 && args.size() > 3) {
                z = BigDecimal.ZERO;
            }
            return new JsonPrimitive(z.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        if (o.has("$first")) {
            for (JsonElement e : o.getAsJsonArray("$first")) {
                JsonElement v = render(e, c);
                if (!str(v, "").isEmpty()) {
                    return v;
                }
            }
            return JsonNull.INSTANCE;
        }
        if (o.has("$concat")) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : o.getAsJsonArray("$concat")) {
                sb.append(str(render(e, c), ""));
            }
            return new JsonPrimitive(sb.toString());
        }
        if (o.has("$map")) {
            JsonObject spec = o.getAsJsonObject("$map");
            String key = str(render(spec.get("value"), c), "");
            JsonElement hit = spec.getAsJsonObject("map").get(key);
            return hit != null ? hit : render(spec.get("default"), c);
        }
        JsonObject out = new JsonObject();
        if (o.has("$merge")) {
            JsonElement m = render(o.get("$merge"), c);
            if (m.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : m.getAsJsonObject().entrySet()) {
                    out.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().equals("$merge")) {
                out.add(e.getKey(), render(e.getValue(), c));
            }
        }
        return out;
    }

    private JsonElement eval(String s, Ctx c) {
        if (!s.startsWith("$") || s.startsWith("$$")) {
            return new JsonPrimitive(s.startsWith("$$") ? s.substring(1) : s);
        }
        String head = s.contains(".") ? s.substring(0, s.indexOf('.')) : s;
        String rest = s.contains(".") ? s.substring(s.indexOf('.') + 1) : null;
        JsonElement root;
        switch (head) {
            case "$p":
                root = c.p;
                break;
            case "$u":
                root = c.u;
                break;
            case "$r":
                root = c.r;
                break;
            case "$v":
                root = c.v;
                break;
            case "$body":
                root = c.body;
                break;
            case "$now":
                return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            case "$today":
                return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            case "$millis":
                return new JsonPrimitive(System.currentTimeMillis());
            case "$newid":
                return new JsonPrimitive(c.newId);
            case "$base":
                return new JsonPrimitive(base);
            default:
                return new JsonPrimitive(s);
        }
        if (root == null) {
            return JsonNull.INSTANCE;
        }
        return rest == null ? root : get(root, rest);
    }

    /** Follows a dotted path through objects (and array indexes). */
    static JsonElement get(JsonElement root, String path) {
        JsonElement cur = root;
        for (String part : path.split("\\.")) {
            if (cur == null || cur.isJsonNull()) {
                return JsonNull.INSTANCE;
            }
            if (cur.isJsonObject()) {
                cur = cur.getAsJsonObject().get(part);
            } else if (cur.isJsonArray() && part.matches("\\d+") && Integer.parseInt(part) < cur.getAsJsonArray().size()) {
                cur = cur.getAsJsonArray().get(Integer.parseInt(part));
            } else {
                return JsonNull.INSTANCE;
            }
        }
        return cur == null ? JsonNull.INSTANCE : cur;
    }

    private static JsonElement first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !str(o.get(k), "").isEmpty()) {
                return o.get(k);
            }
        }
        return JsonNull.INSTANCE;
    }

    static String str(JsonElement e) {
        return str(e, null);
    }

    static String str(JsonElement e, String dflt) {
        if (e == null || e.isJsonNull()) {
            return dflt;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                return new BigDecimal(p.getAsString()).stripTrailingZeros().toPlainString();
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static BigDecimal num(JsonElement e) {
        try {
            return new BigDecimal(str(e, "0").trim());
        } catch (NumberFormatException ex) {
            return BigDecimal.ZERO;
        }
    }

    private static JsonPrimitive prim(BigDecimal d) {
        d = d.stripTrailingZeros();
        return d.scale() <= 0 ? new JsonPrimitive(d.longValue()) : new JsonPrimitive(d);
    }

    static boolean truthy(JsonElement e) {
        String s = str(e, "");
        return !(s.isEmpty() || s.equals("0") || s.equals("false") || s.equals("[]") || s.equals("{}"));
    }

    private static int compare(JsonElement a, JsonElement b) {
        String x = str(a, "");
        String y = str(b, "");
        try {
            return new BigDecimal(x).compareTo(new BigDecimal(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }
}
