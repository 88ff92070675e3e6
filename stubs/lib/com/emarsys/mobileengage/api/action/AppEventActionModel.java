// A plain stand-in for the Emarsys SDK's AppEventActionModel (an inbox message action), not the
// real library.
package com.emarsys.mobileengage.api.action;

import java.util.Map;

public final class AppEventActionModel {
    private final String id;
    private final String title;
    private final String name;
    private final Map<String, Object> payload;

    public AppEventActionModel(String id, String title, String name, Map<String, Object> payload) {
        this.id = id;
        this.title = title;
        this.name = name;
        this.payload = payload;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getPayload() {
        return payload;
    }
}
