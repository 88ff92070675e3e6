package app.net.json;

import java.util.HashMap;

import gsonreflect.GsonTypeToken;

/**
 * Subclassing keeps HashMap<String, Object> visible at run time for getType() when parsing items
 * responses.
 */
class ItemsTypeToken extends GsonTypeToken<HashMap<String, Object>> {
    public ItemsTypeToken() {}
}
