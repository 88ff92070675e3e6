/*
 * Captures HashMap<String, Object> as a Gson type for the product list parsing.
 */
package app.net.json;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class ItemsTypeToken extends TypeToken<HashMap<String, Object>> {
    public ItemsTypeToken() {}
}
