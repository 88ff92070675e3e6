/*
 * Captures HashMap<String, Object> as a Gson type for extension attribute parsing.
 */
package app.net.json;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class ExtensionAttributesTypeToken extends TypeToken<HashMap<String, Object>> {
    public ExtensionAttributesTypeToken() {}
}
