// A plain stand-in for the Emarsys SDK's inbox Message, not the real library (the stand-in inbox
// never holds one). receivedAt is in seconds.
package com.emarsys.mobileengage.api.inbox;

import com.emarsys.mobileengage.api.action.AppEventActionModel;

import java.util.List;

public final class Message {
    private final String id;
    private final String title;
    private final String body;
    private final long receivedAt;
    private final List<AppEventActionModel> actions;

    public Message(String id, String title, String body, long receivedAt, List<AppEventActionModel> actions) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.receivedAt = receivedAt;
        this.actions = actions;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public long getReceivedAt() {
        return receivedAt;
    }

    public List<AppEventActionModel> getActions() {
        return actions;
    }
}
