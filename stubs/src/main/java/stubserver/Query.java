// Stand-in of the backend server: the DefListRequest query grammar (must filters, order, paging) over JSON rows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Filters, orders and pages rows the way the app's DefListRequest asks:
 * {"paging":[page,size], "order":[{"Field":0}], "query":{"must":[{"op":["Field",v...]}]}}.
 * Operators: eq, neq, in, gt, gte, lte; a value may be the timestamp literal
 * ["timestamp","yyyy-mm-dd hh24.mi.ss","2024-05-01 00.00.00"]. {"eq":["EPID",10001]} matches every company.
 * Order value 0 sorts newest (largest) first, any other value oldest first.
 */
class Query {
    static final int ALL_EPID = 10001;

    /** The rows matching every entry of must, in the file's order. */
    static List<JsonObject> filter(JsonArray rows, JsonArray must) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : rows) {
            if (matches(row.getAsJsonObject(), must)) out.add(row.getAsJsonObject());
        }
        return out;
    }

    static boolean matches(JsonObject row, JsonArray must) {
        if (must == null) return true;
        for (JsonElement cond : must) {
            for (Map.Entry<String, JsonElement> e : cond.getAsJsonObject().entrySet()) {
                if (!test(row, e.getKey(), e.getValue().getAsJsonArray())) return false;
            }
        }
        return true;
    }

    private static boolean test(JsonObject row, String op, JsonArray args) {
        String field = args.get(0).getAsString();
        if (op.equals("eq") && field.equals("EPID") && args.get(1).getAsInt() == ALL_EPID) return true;
        JsonElement v = row.get(field);
        if (v == null || v.isJsonNull()) return false;
        switch (op) {
            case "eq": return compare(v, args.get(1)) == 0;
            case "neq": return compare(v, args.get(1)) != 0;
            case "gt": return compare(v, args.get(1)) > 0;
            case "gte": return compare(v, args.get(1)) >= 0;
            case "lte": return compare(v, args.get(1)) <= 0;
            case "in":
                for (int i = 1; i < args.size(); i++) {
                    if (compare(v, args.get(i)) == 0) return true;
                }
                return false;
            default: throw new IllegalArgumentException("不支持的查询条件: " + op);
        }
    }

    /** Numbers compare as numbers, anything else as text (times are ISO text, so text order is time order). */
    static int compare(JsonElement value, JsonElement literal) {
        if (literal.isJsonArray()) literal = new JsonPrimitive(timestamp(literal.getAsJsonArray()));
        JsonPrimitive a = value.getAsJsonPrimitive(), b = literal.getAsJsonPrimitive();
        if (a.isNumber() && b.isNumber()) return Double.compare(a.getAsDouble(), b.getAsDouble());
        return a.getAsString().compareTo(b.getAsString());
    }

    /** ["timestamp", oracle pattern, text] as ISO yyyy-MM-ddTHH:mm:ss. */
    static String timestamp(JsonArray literal) {
        String pattern = literal.get(1).getAsString().replace("mm", "MM").replace("hh24", "HH").replace("mi", "mm");
        try {
            return iso().format(new SimpleDateFormat(pattern).parse(literal.get(2).getAsString()));
        } catch (ParseException e) {
            throw new IllegalArgumentException("时间格式错误: " + literal);
        }
    }

    static SimpleDateFormat iso() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }

    static void order(List<JsonObject> rows, JsonArray order) {
        if (order == null) return;
        Comparator<JsonObject> cmp = null;
        for (JsonElement o : order) {
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject().entrySet()) {
                String field = e.getKey();
                int sign = e.getValue().getAsInt() == 0 ? -1 : 1;
                Comparator<JsonObject> c = (x, y) -> {
                    JsonElement a = x.get(field), b = y.get(field);
                    if (a == null || a.isJsonNull()) return b == null || b.isJsonNull() ? 0 : 1;
                    if (b == null || b.isJsonNull()) return -1;
                    return sign * compare(a, b);
                };
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
        }
        if (cmp != null) rows.sort(cmp);
    }

    /** The 1-based page of the given size; empty past the end. */
    static List<JsonObject> page(List<JsonObject> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= rows.size()) return new ArrayList<>();
        return rows.subList(from, Math.min(rows.size(), from + size));
    }
}
