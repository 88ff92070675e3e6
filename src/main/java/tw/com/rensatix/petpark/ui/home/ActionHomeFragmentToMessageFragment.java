/*
 * Navigation step from home to the message screen that carries one int, messageType, set by the
 * constructor. getArguments writes it under "messageType" in a new Bundle on each call. Two
 * instances are equal, and hash alike, exactly when their messageType values match, and toString
 * prints that value.
 */
package tw.com.rensatix.petpark.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import tw.com.rensatix.petpark.R;

import app.bridge2.CommonHelpers;

public final class ActionHomeFragmentToMessageFragment implements NavDirections {

    public final int messageType;

    public ActionHomeFragmentToMessageFragment(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_messageFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("messageType", this.messageType);
        return result;
    }

    @Override
    public String toString() {
        return CommonHelpers.appendIntAndString(
                new StringBuilder("ActionHomeFragmentToMessageFragment(messageType="),
                this.messageType,
                ")"
        );
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so messageType 3 hashes to 3, which keeps
        // hashCode consistent with equals.
        return Integer.hashCode(this.messageType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionHomeFragmentToMessageFragment)) return false;
        ActionHomeFragmentToMessageFragment that = (ActionHomeFragmentToMessageFragment) other;
        return this.messageType == that.messageType;
    }
}
