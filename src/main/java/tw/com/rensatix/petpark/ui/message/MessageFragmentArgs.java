/*
 * Carries the message screen's single navigation argument, a message type, and fromBundle builds
 * an instance from a Bundle. Equality and hashing depend only on that integer, so two instances
 * with the same type are interchangeable.
 */
package tw.com.rensatix.petpark.ui.message;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import app.bridge2.CommonHelpers;

public final class MessageFragmentArgs implements NavArgs {
    public final int messageType;

    @JvmStatic
    public static final MessageFragmentArgs fromBundle(Bundle bundle) {
        // 未帶 messageType 時預設為 1
        int messageType = CommonHelpers.hasBundleKey(bundle, "bundle", MessageFragmentArgs.class, "messageType")
                ? bundle.getInt("messageType")
                : 1;
        // Example: a bundle holding messageType 2 gives MessageFragmentArgs(messageType=2).
        return new MessageFragmentArgs(messageType);
    }

    @Override
    public final String toString() {
        // For type 3 this produces the text "MessageFragmentArgs(messageType=3)".
        return CommonHelpers.appendIntAndString(new StringBuilder("MessageFragmentArgs(messageType="), messageType, ")");
    }

    public MessageFragmentArgs(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageFragmentArgs)) {
            return false;
        }
        MessageFragmentArgs other = (MessageFragmentArgs) o;
        return messageType == other.messageType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(messageType);
    }
}
