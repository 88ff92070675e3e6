/*
 * Turns a response body into the type Retrofit asked for, using a Gson adapter, and picks its work
 * from the path string given at construction. For matching paths the whole body is parsed into a
 * map tree and nested arrays under custom attributes are turned into JSON strings. The tree is
 * then written back as text through org.json and parsed by the adapter. readExtensionAttributes
 * does the same for the deeper extension_attributes layout. The body is fully buffered and first
 * read from a copy, so the fallback branches can still stream it.
 */
package app.net.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public final class JsonResponseBodyConverter implements Converter<ResponseBody, Object> {

    public final Gson gson;
    public final TypeAdapter  adapter;
    /**
     * Selects the rewriting branch in convertBody; it is matched exactly in most branches and by
     * substring for block identifiers.
     */
    public final String path;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter adapter, String path) {
        this.gson = gson;
        this.adapter = adapter;
        this.path = path;
    }

    // For the known endpoints, array values inside custom attributes are replaced by their JSON text
    // before the adapter reads the body; other responses are read as they are.
    @Override
    public Object convert(ResponseBody value) throws IOException {
        // The body is closed on every path, also when reading or parsing throws.
        try {
            return convertBody(value);
        } finally {
            value.close();
        }
    }

    /**
     * Works in two phases: it copies the whole body into a string, then picks one branch by path.
     * Each rewriting branch parses with a HashMap type token, so Gson returns nested objects as
     * LinkedTreeMap and arrays as ArrayList, which is what the instanceof checks test for.
     */
    private Object convertBody(ResponseBody value) throws IOException {

        BufferedSource bufferedSource = value.source();
        // Requests the entire body so the source's buffer holds all of it; the boolean result is
        // ignored because reaching the end of the data is expected.
        bufferedSource.request(Long.MAX_VALUE);
        Buffer buffer = bufferedSource.getBuffer();
        Charset charset = Charset.forName("UTF-8");
        // Reads from a clone so the bytes stay in the source's buffer and can be read again
        // through charStream below. This text is always decoded as UTF-8, whatever charset the
        // response declares.
        String json = buffer.clone().readString(charset);


        // This is an exact match, so the trailing slash matters. Here a single product has its
        // custom_attributes array at the top level; the path without the slash is handled next as
        // a list.
        if (TextUtils.equals("all/V1/products/", path)) {
            Type type = new ProductListTypeToken().getType();

            Map<String, Object> map = gson.fromJson(
                    json,
                    type
            );

            // Only the top-level custom_attributes key is touched. In each element that is an
            // object, the array values are replaced by their JSON text.
            for (String key : map.keySet()) {
                Object productItem = map.get(key);
                if (TextUtils.equals(key, "custom_attributes") && productItem != null) {
                    if (productItem instanceof ArrayList) {
                        ArrayList customList = (ArrayList) productItem;
                        for (Object mapObject : customList) {
                            if (mapObject instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> customMap = (LinkedTreeMap<String, Object>) mapObject;

                                for (String customKey : customMap.keySet()) {
                                    Object customValue = customMap.get(customKey);
                                    if (customValue != null) {
                                        if (customValue instanceof ArrayList) {
                                            // Example: a value of ["3","5"] is replaced by the
                                            // 9-character string ["3","5"]. Replacing the value of
                                            // a key that is already present is not a structural
                                            // change, so the keySet loop keeps running.
                                            customMap.put(customKey, gson.toJson(customValue));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // org.json wraps nested maps and lists as JSONObject and JSONArray, so toString yields
            // the rewritten tree as JSON text for the adapter to parse.
            JSONObject jsonObject = new JSONObject((Map<String, ?>) map);
            try {
                return adapter.fromJson(jsonObject.toString());
            } finally {
                value.close();
            }
        } else if (TextUtils.equals("all/V1/products", path)) {
            // For the list response the same rewrite is applied one level deeper, to
            // custom_attributes inside each object of the top-level items array.
            Type type = new ItemsTypeToken().getType();

            Map<String, Object> map = gson.fromJson(
                    json,
                    type
            );

            for (String key : map.keySet()) {
                Object productItem = map.get(key);
                if (TextUtils.equals(key, "items") && productItem != null) {
                    if (productItem instanceof ArrayList) {
                        ArrayList itemsList = (ArrayList) productItem;
                        if (!itemsList.isEmpty()) {
                            for (Object item : itemsList) {
                                if (item instanceof LinkedTreeMap) {
                                    LinkedTreeMap<String, Object> itemMap = (LinkedTreeMap<String, Object>) item;

                                    for (String itemKey : itemMap.keySet()) {
                                        Object itemValue = itemMap.get(itemKey);
                                        if (TextUtils.equals("custom_attributes", itemKey)) {
                                            if (itemValue != null) {
                                                if (itemValue instanceof ArrayList) {
                                                    ArrayList customList = (ArrayList) itemValue;
                                                    for (Object mapObject : customList) {
                                                        if (mapObject instanceof LinkedTreeMap) {
                                                            LinkedTreeMap<String, Object> customMap = (LinkedTreeMap<String, Object>) mapObject;

                                                            for (String attributeKey : customMap.keySet()) {
                                                                Object attributeValue = customMap.get(attributeKey);
                                                                if (attributeValue != null) {
                                                                    if (attributeValue instanceof ArrayList) {
                                                                        // This is the same replacement as in the
                                                                        // single-product case. Items that are not objects,
                                                                        // and attributes whose values are not arrays, are
                                                                        // left as they are.
                                                                        customMap.put(attributeKey, gson.toJson(attributeValue));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            JSONObject jsonObject = new JSONObject((Map<String, ?>) map);
            try {
                return adapter.fromJson(jsonObject.toString());
            } finally {
                value.close();
            }
        } else if (TextUtils.equals("V1/appcontent/page/id/", path)) {
            Map<String, Object> result = readExtensionAttributes(json);
            JSONObject jsonObject = new JSONObject((Map<String, ?>) result);
            try {
                return adapter.fromJson(jsonObject.toString());
            } finally {
                value.close();
            }
        } else if (path.contains("V1/appcontent/block/identifier")) {
            Type type = new CustomAttributesTypeToken().getType();
            Map<String, Object> result = gson.fromJson(
                    json,
                    type
            );

            for (String key : result.keySet()) {
                Object categoryObject = result.get(key);
                // An exception while rewriting one key is printed and the loop moves on to the
                // next key, so the adapter still gets the partly rewritten map.
                try {
                    if (TextUtils.equals(key, "custom_attributes") && categoryObject != null) {
                        if (categoryObject instanceof ArrayList) {
                            ArrayList categoriesList = (ArrayList) categoryObject;
                            for (Object mapObject : categoriesList) {
                                if (mapObject instanceof LinkedTreeMap) {
                                    LinkedTreeMap<String, Object> categoriesMap = (LinkedTreeMap<String, Object>) mapObject;

                                    for (String attributeKey : categoriesMap.keySet()) {
                                        Object attributeValue = categoriesMap.get(attributeKey);
                                        if (attributeValue != null) {
                                            if (attributeValue instanceof ArrayList) {
                                                categoriesMap.put(attributeKey, gson.toJson(attributeValue));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            JSONObject jsonObject = new JSONObject((Map<String, ?>) result);
            try {
                return adapter.fromJson(jsonObject.toString());
            } finally {
                value.close();
            }
        } else if (TextUtils.equals("/V1/categories", path)) {
            if (json.contains("extension_attributes")) {
                Map<String, Object> result = readExtensionAttributes(json);
                JSONObject jsonObject = new JSONObject((Map<String, ?>) result);
                try {
                    return adapter.fromJson(jsonObject.toString());
                } finally {
                    value.close();
                }
            } else {
                // Streams the body again from the bytes kept in the source buffer; charStream
                // decodes them with the response's declared charset.
                Reader reader = value.charStream();

                JsonReader jsonReader = gson.newJsonReader(reader);
                try {
                    Object result = adapter.read(jsonReader);
                    // Anything left after the first complete JSON value is rejected, so a body
                    // such as {} {} fails here instead of silently dropping the second value.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                    return result;
                } finally {
                    value.close();
                }
            }
        } else {
            // For any other path the adapter reads the body directly, with no rewrite, and the
            // same trailing-content check applies.
            Reader reader = value.charStream();

            JsonReader jsonReader = gson.newJsonReader(reader);
            try {
                Object result = adapter.read(jsonReader);
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } finally {
                value.close();
            }
        }
    }

    // Replaces array values in the custom attributes nested under extension_attributes with their JSON text.
    public final Map<String, Object> readExtensionAttributes(String json) {
        // Walks four levels below the root: extension_attributes, then each array value inside it,
        // then each object's custom_attributes array, then each object's array-valued fields. The
        // map is changed in place.
        Type type = new ExtensionAttributesTypeToken().getType();
        Map<String, Object> result = gson.fromJson(
                json,
                type
        );

        for (String key : result.keySet()) {
            Object extensionAttributeObject = result.get(key);
            // A failure while walking one top-level key is printed and skipped. Keys other than
            // extension_attributes pass through untouched.
            try {
                if (TextUtils.equals(key, "extension_attributes")) {
                    if (extensionAttributeObject != null) {
                        if (extensionAttributeObject instanceof LinkedTreeMap) {
                            LinkedTreeMap<String, Object> attributesMap = (LinkedTreeMap<String, Object>) extensionAttributeObject;

                            for (String attributeKey : attributesMap.keySet()) {
                                Object attributeValue = attributesMap.get(attributeKey);
                                if (attributeKey != null) {
                                    // Only array values are descended into; any other value under
                                    // extension_attributes, null included, fails instanceof and is
                                    // kept as it is.
                                    if (attributeValue instanceof ArrayList) {
                                        ArrayList customList = (ArrayList) attributeValue;
                                        for (Object mapObject : customList) {
                                            if (mapObject != null) {
                                                if (mapObject instanceof LinkedTreeMap) {
                                                    LinkedTreeMap<String, Object> customMap = (LinkedTreeMap<String, Object>) mapObject;

                                                    for (String customKey : customMap.keySet()) {
                                                        Object customValue = customMap.get(customKey);
                                                        if (TextUtils.equals("custom_attributes", customKey)) {
                                                            if (customValue != null) {
                                                                if (customValue instanceof ArrayList) {
                                                                    ArrayList itemsList = (ArrayList) customValue;
                                                                    for (Object item : itemsList) {
                                                                        if (item instanceof LinkedTreeMap) {
                                                                            LinkedTreeMap<String, Object> itemMap = (LinkedTreeMap<String, Object>) item;

                                                                            for (String itemKey : itemMap.keySet()) {
                                                                                Object itemValue = itemMap.get(itemKey);
                                                                                if (itemValue != null) {
                                                                                    if (itemValue instanceof ArrayList) {
                                                                                        // This is the same string replacement as in
                                                                                        // convertBody: an array such as ["3","5"] becomes a
                                                                                        // string field holding that text.
                                                                                        itemMap.put(itemKey, gson.toJson(itemValue));
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Returns the same map Gson produced, with the in-place edits applied, not a copy.
        return result;
    }

}
