// Local stand-in for the app's servers (tests and the README's start command): the store REST API
// (https://store.beta.example/rest/...) and the message service (https://social.gamma.example/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

import static stubserver.Json.*;

/**
 * Routes each REST call on its method and on the path after an optional store-view segment
 * (default, fastbuy_storeview, all) and the V1 segment, and answers from the shared Store while
 * holding its lock. Public routes are tried first. Any other path must match the customer pattern
 * before the Authorization header goes to s.auth, whose int result picks the customer. Paths
 * without V1 that start with api/ or APPMessageNoReadCount/ go to social, which handles message
 * lists, read marks and device tokens per mobile number. A call that matches no route ends in a
 * 404 ApiError.
 */
final class Rest {
    private final Store s;

    Rest(Store s) { this.s = s; }

    /** One REST call: path after /rest/, already URL-decoded segments; returns the JSON reply. */
    Object store(String method, String path, Map<String, String> q, String body, String auth) {
        String[] seg = path.split("/");
        String sc = "default";
        int i = 0;
        if (seg.length > 1 && List.of("default", "fastbuy_storeview", "all").contains(seg[0])) { sc = seg[0]; i = 1; }
        if (seg.length <= i || !seg[i].equals("V1")) {
            if (path.startsWith("api/") || path.startsWith("APPMessageNoReadCount/")) return social(method, path, body);
            throw new Store.ApiError(404, "Request does not match any route.");
        }
        String r = String.join("/", java.util.Arrays.copyOfRange(seg, i + 1, seg.length));
        String[] p = r.split("/");
        JsonObject b = body == null || body.isBlank() ? new JsonObject() : parse(body).isJsonObject() ? parse(body).getAsJsonObject() : new JsonObject();
        String key = method + " " + r;
        synchronized (s) {
            // -------- public
            if (key.matches("GET (register|login)/sendOTP/.+")) return s.sendOtp(p[0], p[2]);
            if (key.equals("POST customers")) return s.createCustomer(b);
            if (key.equals("POST integration/customer/token")) return s.token(b);
            if (key.equals("GET mobile_app/version")) return obj(s.config, "app_version");
            if (key.startsWith("GET attributeMetadata/customer/attribute/")) return customerAttribute(p[3]);
            if (key.equals("GET attributeMetadata/customer/custom")) {
                JsonArray a = new JsonArray();
                for (JsonObject x : objs(s.seed, "customer_attributes")) if (!"gender".equals(str(x, "attribute_code"))) a.add(customerAttribute(str(x, "attribute_code")));
                return a;
            }
            if (key.equals("GET einvoice/donate/number/list/config")) return s.config.get("donate_configs");
            if (key.startsWith("GET appcontent/page/id/")) return s.pageBy("entity_id", p[3]);
            if (key.startsWith("GET appcontent/page/identifier/")) return s.pageBy("identifier", p[3]);
            if (key.startsWith("GET appcontent/block/id/")) return s.blockBy("entity_id", p[3]);
            if (key.startsWith("GET appcontent/block/identifier/")) return s.blockBy("identifier", p[3]);
            if (key.equals("GET search/terms")) return s.config.get("search_terms");
            if (key.equals("GET taiwanAddress/getRegionAndCity")) return o("status", "success", "message", "", "city", s.seed.get("taiwan"));
            if (key.equals("GET categories")) return s.categoryTree(obj(s.seed, "categories"), sc);
            if (key.startsWith("GET categories/") && p.length == 2) return s.category(sc, p[1]);
            if (key.equals("GET petpark/stores/data")) return a(s.stores(q));
            if (key.equals("GET petpark/store/services")) return o("data", s.config.get("store_services"));
            if (key.startsWith("GET petpark/nearby/stores/")) return a(s.nearby(r.substring("petpark/nearby/stores/".length())));
            if (key.equals("GET products/attributes")) return s.productAttributes(q);
            if (key.equals("GET products")) return s.productList(sc, q);
            if (key.equals("GET search")) return s.productList(sc, q);
            if (key.startsWith("GET products/") && p.length == 2) return s.productBySku(p[1], sc);
            if (key.startsWith("GET menu/")) return s.menu(p[1]);
            if (key.equals("GET freeshipping/threshold")) return s.threshold(sc);
            if (key.equals("GET returnsAttributeMetadata")) return s.seed.get("return_attributes");
            if (key.equals("POST app/log/error")) { System.out.println("APP-ERROR " + body); return true; }

            // -------- customer
            if (!r.matches("customers/me|customer/me/delete|carts/mine.*|ztcoupon/.*|memberpoints/.*|(orders|shipments|creditmemos|returns)/mine"
                + "|returnable-qty/.*|petParkApi/.*|tap_pay/.*|bind/line")) throw new Store.ApiError(404, "Request does not match any route.");
            int cid = s.auth(auth);
            if (key.equals("GET customers/me")) return s.profile(s.customers.get(cid));
            if (key.equals("PUT customers/me")) return s.updateProfile(cid, b);
            if (key.equals("DELETE customer/me/delete")) return s.deleteCustomer(cid);
            if (key.equals("POST carts/mine")) return String.valueOf(s.cart(cid, sc).id);
            if (key.equals("GET carts/mine")) return cartInfo(cid, sc);
            if (key.equals("POST carts/mine/items")) return s.addItem(cid, sc, b);
            if (key.equals("GET carts/mine/items")) return a(s.cartItems(cid, sc));
            if (key.startsWith("PUT carts/mine/items/")) return s.updateItem(cid, sc, Criteria.toInt(p[3], -1), b);
            if (key.startsWith("DELETE carts/mine/items/")) return s.deleteItem(cid, sc, Criteria.toInt(p[3], -1));
            if (key.equals("POST carts/mine/estimate-shipping-methods")) return a(s.shippingMethods(cid, sc));
            if (key.equals("POST carts/mine/shipping-information")) return s.shippingInformation(cid, sc, b);
            if (key.equals("POST carts/mine/payment-information")) return s.placeOrder(cid, sc, b);
            if (key.equals("GET carts/mine/totals")) return s.totals(cid, sc);
            if (key.equals("POST ztcoupon/apply/quote")) return s.applyCoupon(cid, sc, b);
            if (key.equals("POST memberpoints/apply/quote")) return s.applyPoints(cid, sc, b);
            if (key.equals("GET memberpoints/mine/ratio")) return obj(s.config, "point_ratio");
            if (key.equals("GET orders/mine")) return s.listMine(s.orders, cid, q);
            if (key.equals("GET shipments/mine")) return s.listMine(s.shipments, cid, q);
            if (key.equals("GET creditmemos/mine")) return s.listMine(s.creditmemos, cid, q);
            if (key.equals("GET returns/mine")) {
                JsonObject l = s.listMine(s.returns, cid, q);
                JsonArray items = new JsonArray();
                for (JsonElement e : l.getAsJsonArray("items")) items.add(s.returnRow(e.getAsJsonObject()));
                l.add("items", items);
                return l;
            }
            if (key.startsWith("GET returnable-qty/mine/")) return a(s.returnable(cid, Criteria.toInt(p[2], -1)));
            if (key.startsWith("POST petParkApi/order/cancel/")) return s.cancel(cid, Criteria.toInt(p[3], -1), b);
            if (key.matches("POST tap_pay/api/(payByPrime|payByToken|savePrime)/.+")) return card(cid, p[3]);
            if (key.equals("GET tap_pay/vaultList")) { JsonArray l = new JsonArray(); for (JsonObject c : s.vaultCards) if (num(c, "customer_id", 0) == cid) l.add(c); return l; }
            if (key.equals("POST tap_pay/api/deleteVaultCard")) {
                String hash = str(b, "public_hash");
                return s.vaultCards.removeIf(c -> num(c, "customer_id", 0) == cid && hash != null && hash.equals(str(c, "public_hash")))
                    ? o("status", "success", "message", "", "three_domain_url", null)
                    : o("status", "error", "message", "查無此信用卡", "three_domain_url", null);
            }
            if (key.equals("POST bind/line")) throw new Store.ApiError(400, "LINE 帳號綁定失敗");
        }
        throw new Store.ApiError(404, "Request does not match any route.");
    }

    JsonObject customerAttribute(String code) {
        for (JsonObject x : objs(s.seed, "customer_attributes")) {
            if (!code.equals(str(x, "attribute_code"))) continue;
            JsonObject a = o("attribute_code", code, "frontend_input", str(x, "frontend_input"), "input_filter", "", "store_label", str(x, "store_label"),
                "validation_rules", new JsonArray(), "multiline_count", 0, "visible", true, "required", x.has("required") && x.get("required").getAsBoolean(),
                "data_model", "", "options", x.get("options"), "frontend_class", "", "user_defined", !x.has("user_defined") || x.get("user_defined").getAsBoolean(),
                "sort_order", num(x, "sort_order", 0), "frontend_label", str(x, "frontend_label"), "note", "",
                "system", x.has("system") && x.get("system").getAsBoolean(), "backend_type", "select".equals(str(x, "frontend_input")) ? "int" : "varchar",
                "is_used_in_grid", false, "is_visible_in_grid", false, "is_filterable_in_grid", false, "is_searchable_in_grid", false);
            return a;
        }
        throw new Store.ApiError(404, "No such entity with attributeCode = " + code);
    }

    JsonObject cartInfo(int cid, String sc) {
        Store.Cart c = s.cart(cid, sc);
        int qty = 0;
        for (JsonObject i : c.items) qty += num(i, "qty", 0);
        JsonObject addr = c.shippingAddress == null ? null : o("address", c.shippingAddress);
        return o("id", c.id, "created_at", Store.now(), "updated_at", Store.now(), "is_active", true, "is_virtual", false,
            "items", a(s.cartItems(cid, sc)), "items_count", c.items.size(), "items_qty", qty, "customer_is_guest", false,
            "customer_note_notify", true, "customer_tax_class_id", 3, "orig_order_id", 0, "store_id", Store.storeId(sc),
            "extension_attributes", o("shipping_assignments", c.method == null ? new JsonArray()
                : a(o("shipping", o("method", c.carrier + "_" + c.method, "address", addr == null ? null : c.shippingAddress)))));
    }

    /**
     * A card payment: as the gateway does for a 3-D Secure card, the answer names the bank's
     * verification page (three_domain_url), which the app opens in PaymentActivity; the bank refuses
     * (the page ends on the shop's onepage/failure URL), so the order stays unpaid.
     */
    Object card(int cid, String orderId) {
        JsonObject order = s.orderOf(cid, Criteria.toInt(orderId, -1));
        order.getAsJsonArray("status_histories").add(o("comment", "信用卡授權失敗", "created_at", Store.now(), "entity_id", s.newId(),
            "entity_name", "order", "is_customer_notified", 0, "is_visible_on_front", 1, "parent_id", num(order, "entity_id", 0), "status", str(order, "status")));
        return o("status", true, "message", "", "three_domain_url", "https://shop.example/tap_pay/three_domain/" + orderId);
    }

    /** The message service: same JSON whether reached on social.gamma.example or under /rest/. */
    Object social(String method, String path, String body) {
        JsonObject b = body == null || body.isBlank() ? new JsonObject() : parse(body).getAsJsonObject();
        synchronized (s) {
            if (path.startsWith("APPMessageNoReadCount/") || path.startsWith("api/APPMessage/APPMessageNoReadCount/")) {
                String mobile = path.substring(path.lastIndexOf('/') + 1);
                int n = 0;
                for (JsonObject m : s.messagesOf(mobile, 1)) if (num(m, "isRead", 0) == 0) n++;   // the app lists type 1 only
                return o("code", 200, "message", "success", "data", n);
            }
            switch (path) {
                case "api/APPMessage/APPMessageList": {
                    String mobile = str(b, "mobile");
                    List<JsonObject> l = s.messagesOf(mobile, b.has("type") ? num(b, "type", 0) : null);
                    int skip = Math.max(0, num(b, "skipCount", 0)), max = num(b, "maxResultCount", 20);
                    JsonArray items = new JsonArray();
                    for (JsonObject m : l.subList(Math.min(skip, l.size()), Math.min(l.size(), skip + Math.max(0, max)))) {
                        JsonObject x = copy(m);
                        x.remove("mobile");
                        items.add(x);
                    }
                    return o("code", 200, "message", "success", "timestamp", Store.isoNow(), "data", o("totalCount", l.size(), "items", items));
                }
                case "api/APPMessage/APPMessageReadAll": {
                    for (JsonObject m : s.messagesOf(str(b, "mobile"), b.has("type") ? num(b, "type", 0) : null)) m.addProperty("isRead", 1);
                    return o("code", 200, "message", "success");
                }
                case "api/APPMessage/IsRead": {
                    java.util.Set<String> ids = new java.util.HashSet<>();
                    for (var e : b.entrySet()) {
                        if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) ids.add(x.getAsString());
                        else if (e.getKey().toLowerCase().startsWith("id")) ids.add(e.getValue().getAsString());
                    }
                    int n = 0;
                    for (JsonObject m : s.messagesOf(str(b, "mobile"), null)) if (ids.contains(str(m, "id"))) { m.addProperty("isRead", 1); n++; }
                    return n > 0 ? o("code", 200, "message", "success") : o("code", 404, "message", "查無訊息");
                }
                case "api/User/EditDeviceInfo": {
                    String token = str(b, "deviceToken");
                    s.devices.removeIf(d -> token != null && token.equals(str(d, "deviceToken")));
                    if (num(b, "editType", 0) == 0) s.devices.add(copy(b));
                    return o("code", 200, "message", "success");
                }
                default: throw new Store.ApiError(404, "Request does not match any route.");
            }
        }
    }
}
