package app.bridge;

/**
 * Status of the card form fields after TPDForm.validate: 0 = ok, 1 = empty, 2 = error,
 * 3 = still typing (too short).
 */
public final class ValidationState {
    public int cardNumberStatus;
    public int expiryStatus;
    public int ccvStatus;

    public static ValidationState create() {
        ValidationState state = new ValidationState();
        state.cardNumberStatus = 1;
        state.expiryStatus = 1;
        state.ccvStatus = 1;
        return state;
    }
}
