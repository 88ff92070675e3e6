package tw.com.rensatix.petpark.view

/**
 * What an InputLayoutView tells its listenCallback; a screen overrides only what it needs.
 */
interface DeliveryPickerCallbacks {

    /** After every edit; null text comes as "". */
    fun onTextChanged(text: CharSequence) {}

    fun onFocusChanged(hasFocus: Boolean) {}

    /** A tap on a picker-mode input (mode 9), which cannot be typed into. */
    fun onConfirm() {}

    /** A tap on the right-hand icon when the view shows its other function. */
    fun onOtherFunctionClick() {}
}
