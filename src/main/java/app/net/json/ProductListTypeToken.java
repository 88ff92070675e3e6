package app.net.json;

import java.util.HashMap;

import gsonreflect.GsonTypeToken;

/**
 * Subclassing keeps HashMap<String, Object> visible at run time for getType() on product
 * responses.
 */
class ProductListTypeToken extends GsonTypeToken<HashMap<String, Object>> {
    public ProductListTypeToken() {}
}
