// Stand-in of the backend server: a small HTTP JSON server answering every endpoint of ApiService and the curve data URL from data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers on 127.0.0.1 with HTTP 200 and a flat JSON body {code, message, ...} (code 0 ok, 2 unknown token,
 * 1 any other failure). Paths are matched case-insensitively. Every endpoint but Login, CfgPull and the curve
 * data needs a token from Login in the access_token header. Users, companies, devices, history, messages and
 * the app config come from data.json, read afresh for each server; password changes live in memory.
 * A time written "@-95d 08:30:00" in data.json is that time of day 95 days before today, "@-600s" is
 * 600 seconds before the server started. The system properties stubserver.vcode and stubserver.isforce
 * replace VCODE and IsForce of the app config.
 */
public class StubServer {
    private static final String GM_TYPE = ",{'in':['SSID',7,8,9,10,119]}";

    /** Count field -> the filters ApiHttpDataSourceImpl.getFJExcList sends for that alarm type. */
    private static final String[][] GM_SUMS = {
            {"ALARML", "{'eq':['AlarmStat',1]},{'eq':['SenseStat',0]}"},
            {"ALARMH", "{'eq':['AlarmStat',2]},{'eq':['SenseStat',0]}"},
            {"WATER", "{'eq':['WaterLevel',1]}"},
            {"COVER", "{'eq':['CoverStat',1]}"},
            {"BATTERY", "{'lte':['BatteryStat',10]}"},
            {"DEVOUT", "{'gt':['OUTSTAT',0]}"},
            {"SENSE", "{'eq':['SenseStat',1]}"}};

    /** Count field -> the filters of getMDExcList (Sense, Cover, Water have no list in the app). */
    private static final String[][] MD_SUMS = {
            {"AlarmL", "{'eq':['AlarmStat',1]},{'eq':['ErrC1',0]}"},
            {"AlarmH", "{'eq':['AlarmStat',2]},{'eq':['ErrC1',0]}"},
            {"Battery", "{'lte':['BatteryStat',10]}"},
            {"DevOut", "{'eq':['OnlineStat',0]}"},
            {"Offset", "{'eq':['OffsetStat',1]}"},
            {"Vib", "{'neq':['VibType',0]}"},
            {"Sense", "{'neq':['ErrC1',0]}"},
            {"Cover", "{'eq':['CoverStat',1]}"},
            {"Water", "{'eq':['WaterLevel',1]}"}};

    private final HttpServer server;
    private final JsonObject data;
    /** token -> username */
    private final Map<String, String> tokens = new TreeMap<>();

    private StubServer(int port) throws IOException {
        data = load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 7777);
        System.out.println("Stub backend server listening on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        try {
            out = answer(ex);
        } catch (RuntimeException e) {
            out = result(1, "请求参数错误: " + e.getMessage());
        }
        byte[] bytes = out.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // curve.html fetches from a file:// page
        ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        switch (path) {
            case "api/appcfg/cfgpull": return appCfg(q);
            case "api/monitor/login": return login(body);
            case "api/monitor/devhistorycurve2": return curve(q);
        }
        String token = ex.getRequestHeaders().getFirst("access_token");
        if (token == null || !tokens.containsKey(token)) return result(2, "身份信息已过期，请重新登录");
        switch (path) {
            case "api/monitor/gmmonitorlist": return list(rows("gm"), body);
            case "api/mdmonitor/mdmonitorlist": return list(rows("md"), body);
            case "api/mdmonitor/list":
                return list(rows("md"), request(null, arr(cond("eq", "EPID", Integer.parseInt(q.get("EPID"))))));
            case "api/monitor/monitorvpentlist": return list(rows("companies"), new JsonObject());
            case "api/monitor/monitorvpexcpsum":
                return sums(rows("gm"), GM_TYPE, GM_SUMS, Integer.parseInt(q.get("EPID")), "EXCPSUM", "MONITORVPSUM");
            case "api/mdmonitor/mdmonitorvpexcpsum":
                return sums(rows("md"), "", MD_SUMS, Integer.parseInt(q.get("EPID")), "ExcpSum", "MonitorVPSum");
            case "api/monitor/gmmonitorhislist": return list(rows("gmHis"), body);
            case "api/mdmonitor/historylist": return mdHistory(q);
            case "api/monitor/monitorvpexcpmsg": return messages(q);
            case "pass/updatepwd": return updatePwd(body);
            default: return result(1, "未知接口: " + path);
        }
    }

    private JsonObject appCfg(Map<String, String> q) {
        int aid = q.containsKey("AID") ? Integer.parseInt(q.get("AID")) : 9;
        for (JsonObject cfg : Query.filter(rows("appCfg"), arr(cond("eq", "AID", aid)))) {
            JsonObject out = copy(result(0, "查询成功"), cfg);
            String vcode = System.getProperty("stubserver.vcode");
            if (vcode != null) out.addProperty("VCODE", vcode);
            String force = System.getProperty("stubserver.isforce");
            if (force != null) out.addProperty("IsForce", Integer.parseInt(force));
            return out;
        }
        return result(1, "未找到应用配置");
    }

    private JsonObject login(JsonObject body) {
        JsonObject user = user(body);
        if (user == null || !user.get("password").getAsString().equals(str(body, "password"))) {
            return result(1, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("username").getAsString());
        JsonObject out = copy(result(0, "登录成功"), user);
        out.remove("username");
        out.remove("password");
        out.addProperty("Token", token);
        return out;
    }

    private JsonObject updatePwd(JsonObject body) {
        JsonObject user = user(body);
        if (user == null || !user.get("password").getAsString().equals(str(body, "pastPwd"))) {
            return result(1, "原密码错误");
        }
        user.addProperty("password", str(body, "newPwd"));
        return result(0, "密码修改成功");
    }

    /** VPID, StartDate..EndDate (whole days) on DetectDate, newest first, pageIndex/pageSize. */
    private JsonObject mdHistory(Map<String, String> q) {
        JsonArray must = arr(cond("eq", "VPID", Long.parseLong(q.get("VPID"))));
        if (q.containsKey("StartDate")) must.add(cond("gte", "DetectDate", q.get("StartDate") + "T00:00:00"));
        if (q.containsKey("EndDate")) must.add(cond("lte", "DetectDate", q.get("EndDate") + "T23:59:59"));
        JsonObject req = request("DetectDate", must);
        req.add("paging", arr(new JsonPrimitive(Integer.parseInt(q.getOrDefault("pageIndex", "1"))),
                new JsonPrimitive(Integer.parseInt(q.getOrDefault("pageSize", "10")))));
        return list(rows("mdHis"), req);
    }

    /** The login company's messages (all for EPID 10001) with BeginTime after StartTime, oldest first. */
    private JsonObject messages(Map<String, String> q) {
        JsonArray must = arr(cond("eq", "EPID", Integer.parseInt(q.get("EPID"))));
        if (q.containsKey("StartTime")) must.add(cond("gt", "BeginTime", q.get("StartTime").replace(' ', 'T')));
        JsonObject req = request(null, must);
        req.add("order", JsonParser.parseString("[{'BeginTime':1}]"));
        return list(rows("messages"), req);
    }

    /** The curve data: {code, message, amount, list:[{time, value}]} of the device's history rows, oldest first. */
    private JsonObject curve(Map<String, String> q) {
        String devCode = q.get("devCode");
        if (devCode == null) return result(1, "缺少参数devCode");
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject row : Query.filter(rows("gmHis"), arr(cond("eq", "DevCode", devCode)))) {
            points.add(point(row.get("BeginTime"), row.get("DetectLel")));
        }
        for (JsonObject row : Query.filter(rows("mdHis"), arr(cond("eq", "DevCode", devCode)))) {
            points.add(point(row.get("DetectDate"), row.get("LEL")));
        }
        Query.order(points, JsonParser.parseString("[{'time':1}]").getAsJsonArray());
        return listResult(points, points.size(), 1);
    }

    private static JsonObject point(JsonElement time, JsonElement value) {
        JsonObject p = new JsonObject();
        p.add("time", time);
        p.add("value", value);
        return p;
    }

    /** The alarm counts: each the number of rows its alarm-list filter returns for that EPID. */
    private JsonObject sums(JsonArray rows, String type, String[][] sums, int epid, String any, String all) {
        JsonArray devices = new JsonArray();
        Query.filter(rows, parse("[{'eq':['EPID'," + epid + "]}" + type + "]")).forEach(devices::add);
        JsonObject model = new JsonObject();
        model.addProperty("EPID", epid);
        Set<JsonObject> faulty = Collections.newSetFromMap(new IdentityHashMap<>());
        for (String[] sum : sums) {
            List<JsonObject> hit = Query.filter(devices, parse("[" + sum[1] + "]"));
            model.addProperty(sum[0], hit.size());
            faulty.addAll(hit);
        }
        model.addProperty(any, faulty.size());
        model.addProperty(all, devices.size());
        JsonObject out = result(0, "查询成功");
        out.add("model", model);
        return out;
    }

    /** A DefListRequest over rows: query.must, order, paging. */
    private static JsonObject list(JsonArray rows, JsonObject req) {
        JsonObject query = req.getAsJsonObject("query");
        List<JsonObject> found = Query.filter(rows, query == null ? null : query.getAsJsonArray("must"));
        Query.order(found, req.getAsJsonArray("order"));
        int amount = found.size(), page = 1;
        JsonArray paging = req.getAsJsonArray("paging");
        if (paging != null) {
            page = paging.get(0).getAsInt();
            found = Query.page(found, page, paging.get(1).getAsInt());
        }
        return listResult(found, amount, page);
    }

    private static JsonObject listResult(List<JsonObject> found, int amount, int page) {
        JsonObject out = result(0, found.isEmpty() ? (page > 1 ? "没有更多数据了" : "暂无数据") : "查询成功");
        out.addProperty("amount", amount);
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        out.add("list", list);
        return out;
    }

    private static JsonObject request(String newestFirst, JsonArray must) {
        JsonObject req = new JsonObject();
        JsonObject query = new JsonObject();
        query.add("must", must);
        req.add("query", query);
        if (newestFirst != null) req.add("order", parse("[{'" + newestFirst + "':0}]"));
        return req;
    }

    private static JsonObject cond(String op, String field, Object value) {
        JsonObject c = new JsonObject();
        c.add(op, arr(new JsonPrimitive(field),
                value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(value.toString())));
        return c;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement i : items) a.add(i);
        return a;
    }

    private static JsonArray parse(String json) {
        return JsonParser.parseString(json).getAsJsonArray();
    }

    private static JsonObject result(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject copy(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    private JsonObject user(JsonObject body) {
        List<JsonObject> found = Query.filter(rows("users"), arr(cond("eq", "username", str(body, "username"))));
        return found.isEmpty() ? null : found.get(0);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonArray rows(String table) {
        return data.getAsJsonArray(table);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    private static JsonObject load() throws IOException {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("data.json"), UTF_8)) {
            JsonObject d = JsonParser.parseReader(r).getAsJsonObject();
            times(d, System.currentTimeMillis());
            return d;
        }
    }

    /** Replaces the relative times of data.json ("@-95d 08:30:00", "@-600s") by ISO times. */
    private static JsonElement times(JsonElement e, long start) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) o.add(k, times(o.get(k), start));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, times(a.get(i), start));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@")) {
            String s = e.getAsString().substring(1);
            if (s.endsWith("s")) {
                return new JsonPrimitive(Query.iso().format(new Date(start + 1000 * Long.parseLong(s.substring(0, s.length() - 1)))));
            }
            String[] p = s.split("d ");
            return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(p[0])) + "T" + p[1]);
        }
        return e;
    }
}
