package app.net.json;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps HashMap<String, Object> visible at run time for getType() on product
 * responses.
 */
class ProductListTypeToken extends TypeToken<HashMap<String, Object>> {
    public ProductListTypeToken() {}
}
