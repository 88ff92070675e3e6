// A plain stand-in for the Emarsys SDK (not the real library): the recommendation logics the app
// asks for; the stand-in Predict answers every one with no products.
package com.emarsys.predict.api.model;

public final class RecommendationLogic implements Logic {
    private final String name;
    private final String itemId;

    private RecommendationLogic(String name, String itemId) {
        this.name = name;
        this.itemId = itemId;
    }

    public static Logic related(String itemId) {
        return new RecommendationLogic("RELATED", itemId);
    }

    public static Logic personal() {
        return new RecommendationLogic("PERSONAL", null);
    }

    public static Logic alsoBought(String itemId) {
        return new RecommendationLogic("ALSO_BOUGHT", itemId);
    }

    @Override
    public String toString() {
        return itemId == null ? name : name + " " + itemId;
    }
}
