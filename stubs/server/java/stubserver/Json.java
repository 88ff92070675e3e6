// Local stand-in for the app's servers (tests and the README's start command): small Gson helpers
// shared by the REST and GraphQL handlers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Turns Java values into Gson trees, sending nulls, strings, numbers, booleans and collections
 * through el and anything else through the shared GSON instance. It also reads trees back
 * leniently: str, num, obj and objs give null, a default or an empty list when the object or key
 * is missing or has another type. plain yields Integer for whole numbers smaller in size than
 * Integer.MAX_VALUE.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {}

    /** Builds an object from key, value pairs; values go through {@link #el}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonArray a(Object... items) { return a(List.of(items)); }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return a(c);
        return GSON.toJsonTree(v);
    }

    static JsonElement parse(String s) {
        if (s == null || s.isBlank()) return new JsonObject();
        return JsonParser.parseString(s);
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k, String def) { String s = str(o, k); return s == null ? def : s; }

    static int num(JsonObject o, String k, int def) {
        try { String s = str(o, k); return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s); }
        catch (NumberFormatException e) { return def; }
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    /** Value of a Magento custom attribute in custom_attributes[], or null. */
    static String attr(JsonObject o, String code) {
        for (JsonObject a : objs(o, "custom_attributes")) if (code.equals(str(a, "attribute_code"))) return str(a, "value");
        return null;
    }

    static void setAttr(JsonObject o, String code, String value) {
        if (!o.has("custom_attributes") || !o.get("custom_attributes").isJsonArray()) o.add("custom_attributes", new JsonArray());
        for (JsonObject a : objs(o, "custom_attributes"))
            if (code.equals(str(a, "attribute_code"))) { a.addProperty("value", value); return; }
        o.getAsJsonArray("custom_attributes").add(o("attribute_code", code, "value", value));
    }

    /** Converts a Gson tree to plain Java maps, lists, strings, numbers (for graphql-java). */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE ? (Object) (int) d : (Object) d;
        }
        return p.getAsString();
    }
}
