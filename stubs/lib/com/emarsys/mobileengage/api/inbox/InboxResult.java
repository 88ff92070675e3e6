// A plain stand-in for the Emarsys SDK's InboxResult, not the real library.
package com.emarsys.mobileengage.api.inbox;

import java.util.List;

public final class InboxResult {
    private final List<Message> messages;

    public InboxResult(List<Message> messages) {
        this.messages = messages;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
