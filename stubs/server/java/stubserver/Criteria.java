// Local stand-in for the app's servers (tests and the README's start command): Magento-style
// searchCriteria[...] query maps, applied to in-memory rows (filter groups AND, filters OR).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Criteria {
    record Filter(String field, String value, String cond) {}
    record Sort(String field, String dir) {}

    final List<List<Filter>> groups = new ArrayList<>();
    final List<Sort> sorts = new ArrayList<>();
    int pageSize = 0;
    int currentPage = 1;
    /** The app counts V1/products and V1/search pages from 0 (it sends page - 1); the other lists from 1. */
    boolean fromZero;
    String requestName;

    private static final Pattern FILTER = Pattern.compile(
        "searchCriteria\\[(?:filterGroups|filter_groups)]\\[(\\d+)]\\[filters]\\[(\\d+)]\\[(field|value|conditionType|condition_type)]");
    private static final Pattern SORT = Pattern.compile("searchCriteria\\[(?:sortOrders|sort_orders)]\\[(\\d+)]\\[(field|direction)]");

    static Criteria parse(Map<String, String> q) {
        Criteria c = new Criteria();
        Map<Integer, Map<Integer, String[]>> g = new TreeMap<>();
        Map<Integer, String[]> s = new TreeMap<>();
        for (Map.Entry<String, String> e : q.entrySet()) {
            Matcher m = FILTER.matcher(e.getKey());
            if (m.matches()) {
                String[] f = g.computeIfAbsent(Integer.parseInt(m.group(1)), k -> new TreeMap<>())
                    .computeIfAbsent(Integer.parseInt(m.group(2)), k -> new String[3]);
                switch (m.group(3)) {
                    case "field" -> f[0] = e.getValue();
                    case "value" -> f[1] = e.getValue();
                    default -> f[2] = e.getValue();
                }
                continue;
            }
            m = SORT.matcher(e.getKey());
            if (m.matches()) {
                String[] x = s.computeIfAbsent(Integer.parseInt(m.group(1)), k -> new String[2]);
                if (m.group(2).equals("field")) x[0] = e.getValue(); else x[1] = e.getValue();
                continue;
            }
            switch (e.getKey()) {
                case "searchCriteria[pageSize]", "searchCriteria[page_size]" -> c.pageSize = toInt(e.getValue(), 0);
                case "searchCriteria[currentPage]", "searchCriteria[current_page]" -> c.currentPage = toInt(e.getValue(), 1);
                case "searchCriteria[requestName]", "searchCriteria[request_name]" -> c.requestName = e.getValue();
                default -> { }
            }
        }
        for (Map<Integer, String[]> grp : g.values()) {
            List<Filter> l = new ArrayList<>();
            for (String[] f : grp.values()) if (f[0] != null) l.add(new Filter(f[0], f[1] == null ? "" : f[1], f[2] == null ? "eq" : f[2]));
            if (!l.isEmpty()) c.groups.add(l);
        }
        for (String[] x : s.values()) if (x[0] != null) c.sorts.add(new Sort(x[0], x[1] == null ? "ASC" : x[1]));
        return c;
    }

    static int toInt(String s, int def) {
        try { return (int) Double.parseDouble(s); } catch (Exception e) { return def; }
    }

    /** The value of a filter on a field, for fields the caller handles itself (e.g. search_term). */
    String value(String field) {
        for (List<Filter> g : groups) for (Filter f : g) if (f.field.equals(field)) return f.value;
        return null;
    }

    /** Filters with {@code get}; fields in {@code skip} are left to the caller. */
    List<JsonObject> filter(List<JsonObject> rows, BiFunction<JsonObject, String, String> get, String... skip) {
        List<String> sk = List.of(skip);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            boolean ok = true;
            for (List<Filter> g : groups) {
                boolean any = false, used = false;
                for (Filter f : g) {
                    if (sk.contains(f.field) || f.field.startsWith("position_category_")) continue;
                    used = true;
                    if (match(get.apply(r, f.field), f)) { any = true; break; }
                }
                if (used && !any) { ok = false; break; }
            }
            if (ok) out.add(r);
        }
        return out;
    }

    static boolean match(String actual, Filter f) {
        String v = f.value;
        switch (f.cond.toLowerCase()) {
            case "null": return actual == null || actual.isEmpty();
            case "notnull": return actual != null && !actual.isEmpty();
            default: break;
        }
        if (actual == null) return f.cond.equalsIgnoreCase("neq") || f.cond.equalsIgnoreCase("nin");
        List<String> parts = actual.startsWith("[") || actual.contains(",") ? List.of(actual.replaceAll("[\\[\\]\" ]", "").split(",")) : List.of(actual);
        switch (f.cond.toLowerCase()) {
            case "eq": return parts.contains(v) || actual.equalsIgnoreCase(v);
            case "neq": return !actual.equalsIgnoreCase(v);
            case "like": {
                String re = "(?is)" + Pattern.quote(v).replace("%", "\\E.*\\Q");
                return actual.matches(re) || actual.toLowerCase().contains(v.replace("%", "").toLowerCase());
            }
            case "in": case "finset": for (String x : v.split(",")) if (parts.contains(x.trim())) return true; return false;
            case "nin": for (String x : v.split(",")) if (parts.contains(x.trim())) return false; return true;
            case "gt": return cmp(actual, v) > 0;
            case "gteq": case "from": return cmp(actual, v) >= 0;
            case "lt": return cmp(actual, v) < 0;
            case "lteq": case "to": return cmp(actual, v) <= 0;
            default: return actual.equals(v);
        }
    }

    static int cmp(String a, String b) {
        try { return Double.compare(Double.parseDouble(a), Double.parseDouble(b)); }
        catch (NumberFormatException e) { return a.compareTo(b); }
    }

    void sort(List<JsonObject> rows, BiFunction<JsonObject, String, String> get) {
        Comparator<JsonObject> c = null;
        for (Sort s : sorts) {
            Comparator<JsonObject> one = (x, y) -> {
                String a = get.apply(x, s.field), b = get.apply(y, s.field);
                if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
                return cmp(a, b);
            };
            if (s.dir.equalsIgnoreCase("DESC")) one = one.reversed();
            c = c == null ? one : c.thenComparing(one);
        }
        if (c != null) rows.sort(c);
    }

    List<JsonObject> page(List<JsonObject> rows) {
        if (pageSize <= 0) return rows;
        int from = Math.min(rows.size(), Math.max(0, fromZero ? currentPage : currentPage - 1) * pageSize);
        return rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    /** search_criteria as Magento echoes it. */
    JsonObject echo() {
        JsonArray fg = new JsonArray();
        for (List<Filter> g : groups) {
            JsonArray fs = new JsonArray();
            for (Filter f : g) fs.add(Json.o("field", f.field, "value", f.value, "condition_type", f.cond));
            fg.add(Json.o("filters", fs));
        }
        JsonArray so = new JsonArray();
        for (Sort s : sorts) so.add(Json.o("field", s.field, "direction", s.dir));
        JsonObject o = Json.o("filter_groups", fg, "sort_orders", so);
        if (pageSize > 0) { o.addProperty("page_size", pageSize); o.addProperty("current_page", currentPage); }
        if (requestName != null) o.addProperty("request_name", requestName);
        return o;
    }

    /** {items, search_criteria, total_count} over rows, after filter and sort by the caller. */
    JsonObject list(List<JsonObject> rows) {
        return Json.o("items", Json.a(page(rows)), "search_criteria", echo(), "total_count", rows.size());
    }
}
