/*
 * Navigation step from the member center to the message screen, holding the messageType given to
 * its constructor. getArguments puts that int under "messageType" in a new Bundle on every call.
 * equals, hashCode and toString all depend on messageType only, so instances built with the same
 * type compare equal.
 */
package tw.com.rensatix.petpark.ui.member;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import tw.com.rensatix.petpark.R;

import app.bridge2.CommonHelpers;

public final class ActionMemberCenterFragmentToMessageFragment implements NavDirections {
    public final int messageType;

    public ActionMemberCenterFragmentToMessageFragment(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public int getActionId() {
        return R.id.action_memberCenterFragment_to_messageFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("messageType", this.messageType);
        return result;
    }

    @Override
    public int hashCode() {
        // The hash is the int value itself; for example, messageType 1 hashes to 1.
        return Integer.hashCode(this.messageType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionMemberCenterFragmentToMessageFragment)) return false;
        ActionMemberCenterFragmentToMessageFragment that = (ActionMemberCenterFragmentToMessageFragment) other;
        return this.messageType == that.messageType;
    }

    @Override
    public String toString() {
        return CommonHelpers.appendIntAndString(
                new StringBuilder("ActionMemberCenterFragmentToMessageFragment(messageType="),
                this.messageType,
                ")"
        );
    }
}
