package listener;

import app.bridge.ValidationState;

/** Told the field statuses whenever the card form (TPDForm) changes. */
public interface FormUpdateListener2 {
    void onFormUpdated(ValidationState state);
}
