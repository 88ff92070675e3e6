package callback;

/**
 * Receives the clicks of a binding's ClickCallbackListener, with the source id that listener was
 * made with (the generated callback's Listener interface).
 */
public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
}
