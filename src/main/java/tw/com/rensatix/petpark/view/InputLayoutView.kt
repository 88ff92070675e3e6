package tw.com.rensatix.petpark.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.ui.click.ClickDispatcher
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.R
import app.util3.CommonUtils

/**
 * Custom input view with support for:
 * 1) Multiple input modes (text, phone, email, password, OTP, number, length counter, picker)
 * 2) Password visibility toggle
 * 3) Showing/hiding error messages
 * 4) Text max-length limit & display of the length counter
 * 5) Picker click handling & callback (DeliveryPickerCallbacks)
 */
class InputLayoutView : LinearLayout {


    // ================== Attributes ==================
    var textBeforeError: String = "" // text saved when showing an error
    /** Error message text color */
    @ColorInt
    var errorColor: Int = -1

    /** Title text color */
    @ColorInt
    var titleColor: Int = -1

    /** Text color attribute */
    @ColorInt
    var textColor: Int = -1

    /** Default (normal) background */
    @DrawableRes
    var defaultBackgroundRes: Int = -1

    /** Background when enabled */
    @DrawableRes
    var enabledBackgroundRes: Int = -1

    /** Background when getting focus */
    @DrawableRes
    var focusBackgroundRes: Int = -1

    /** Background when warning/error */
    @DrawableRes
    var warningBackgroundRes: Int = -1

    /** Disabled state background */
    @DrawableRes
    var disabledBackgroundRes: Int = -1

    /** Disabled state text color */
    @ColorInt
    var disabledTextColor: Int = -1

    /** Enabled state text color */
    @ColorInt
    var enabledTextColor: Int = -1

    /** Whether the title layout is shown */
    var titleLayoutVisible = true

    // ================== Input Mode ==================
    /** Input mode */
    var inputMode: Int = 0

    // ================== Main Controls ==================
    /** Title (TextView) */
    lateinit var tvTitle: RedPointTextView

    /** Edit text input content */
    lateinit var edtInput: AppCompatEditText

    /** Password visibility mask toggle icon */
    lateinit var pwdMask: AppCompatImageView

    /** Wrapper of the input box */
    lateinit var inputFl: FrameLayout

    /** Length counter */
    lateinit var tvLimitTextLength: AppCompatTextView

    /** Error message */
    lateinit var tvErrorNotice: AppCompatTextView

    var errorShown = false

    /** Whether to show password mask icon */
    var showPwdMask = true

    var inputTouched = false

    /** Whether the password shows as plain text; the mask icon (ClickDispatcher) flips it. */
    var isPasswordVisible = false

    /** Set once the mask icon has toggled the password. */
    var hasToggledPassword = false

    /** Whether to show error message */
    var showErrorNotice = true

    /** Whether to show other functions (e.g., pwdMask) */
    var showOtherFunction = false

    /** Maximum length */
    var maxTextLength: Int = 40

    /** Original text */
    var originalText: String = ""

    /** Callback (used by picker modes) */
    var listenCallback: DeliveryPickerCallbacks? = null

    /** The form the screens call to set listenCallback. */
    @JvmName("setListenCallbackTo")
    fun setListenCallback(callback: DeliveryPickerCallbacks?) {
        listenCallback = callback
    }

    /** Whether the content has been changed */
    var changed = false

    // ================== User Input Value ==================
    var text: String
        get() = edtInput.text?.toString() ?: ""
        set(value) {
            // Unlike setInputTextValue, this leaves the cursor where setText puts it rather than
            // moving it to the end.
            edtInput.setText(value)
        }

    /**
     * Clear keyboard focus (prevent the cursor from showing)
     * and hide keyboard from the system input method
     */
    fun clearEditFocus() {
        // If currently focused
        if (edtInput.hasFocus()) {
            // Hide system IME
            context?.let {
                // hideSoftInputFromWindow needs this field's window token. Flags 0 hides it
                // whether it was shown explicitly or implicitly.
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edtInput.windowToken, 0)
            }
        }
        // Clear focus
        edtInput.clearFocus()
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        this.edtInput.addTextChangedListener(textWatcher)
    }

    // ================== Methods ==================
    /**
     * Show keyboard
     */
    fun showSoftInput() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // The request runs 100 ms later on the UI thread. The IME only acts on a view that holds
        // focus in an attached window.
        edtInput.postDelayed(
            {
                inputManager.showSoftInput(edtInput, 0)
            }, 100
        )
    }

    /**
     * Show error message with warning background
     */
    fun showError(message: String) {
        // The text is captured before the error is shown, so callers can read what was typed when
        // validation failed.
        textBeforeError = edtInput.text.toString() // save the text shown before the error
        tvErrorNotice.apply {
            CommonUtils.showView(this)
            text = message
            setTextColor(errorColor)
        }
        edtInput.setBackgroundResource(warningBackgroundRes)
        setBackgroundSafely(warningBackgroundRes, edtInput)
    }

    /**
     * Set the title text and show the red point when a prefix is set
     */
    fun setTitleNotice(input: CharSequence) {
        tvTitle.setText(input)
        // The red point is only ever switched on here. A title with an empty prefix keeps its
        // current red-point state.
        if (tvTitle.prefix.isNotEmpty())
            tvTitle.showRedPoint = true
    }

    fun setTitleNotice(input: String) {
        tvTitle.setText(input)
        if (tvTitle.prefix.isNotEmpty())
            tvTitle.showRedPoint = true
    }

    /**
     * Hide the error message
     */
    fun hideError() {
        // When notices are enabled the error is made invisible rather than gone, so its space
        // stays reserved and the layout does not jump.
        if (showErrorNotice) {
            CommonUtils.makeInvisible(tvErrorNotice)
        } else {
            CommonUtils.hideView(tvErrorNotice)
        }
    }

    /**
     * Set whether input is enabled
     */
    override fun setEnabled(enabled:Boolean) {
        super.setEnabled(enabled)
        edtInput.isEnabled = enabled
        // Focus is cleared and the keyboard hidden before the disabled look is applied, so a
        // disabled field never keeps the IME open.
        if (!enabled) {
            clearEditFocus()
            setBackgroundSafely(disabledBackgroundRes, edtInput)
            edtInput.setTextColor(ColorStateList.valueOf(disabledTextColor))
        } else {
            setBackgroundSafely(enabledBackgroundRes, edtInput)
            edtInput.setTextColor(ColorStateList.valueOf(enabledTextColor))
        }
    }

    /**
     * On done key click
     */
    fun setEditDone(onEditorActionListener: TextView.OnEditorActionListener) {
        edtInput.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * Set hint text
     */
    fun setHintText(hintText: String) {
        edtInput.hint = hintText
    }

    fun setHintTextColor(@ColorRes hintTextColorRes: Int) {
        edtInput.setHintTextColor(ContextCompat.getColor(context, hintTextColorRes))
    }

    /**
     * Update input text
     */
    fun setInputTextValue(value: String) {
        edtInput.setText(value)
        if (value.isNotEmpty()) {
            // Moves the cursor after the last character, e.g. "abc" puts it at 3. An empty value
            // needs no move.
            edtInput.setSelection(value.length)
        }
    }

    /**
     * Set the background drawable, ignoring failures
     */
    fun setBackgroundSafely(@DrawableRes resId: Int, view: View) {
        try {
            view.background = ContextCompat.getDrawable(context, resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SupportAnnotationUsage")
    fun setInputType(type: Int) {
        // Only the stored mode changes here. Autofill and counter setup done in initAttributes are
        // not reapplied.
        this.inputMode = type

        // These codes do not match initAttributes exactly: mode 1 here is a plain number field
        // with a 10-char filter, and modes 7 and 8 change nothing. Switching modes does not undo
        // the previous mode's filters or key listener.
        when (type) {
            // Picker
            9 -> {
                // With no key listener the field cannot be typed into, so input arrives only
                // through the click listener.
                edtInput.keyListener = null
                edtInput.setOnClickListener(InputLayoutClickListener(this, 0))
            }

            0 -> {
                edtInput.inputType = InputType.TYPE_CLASS_TEXT
                // The default of 40 is treated as "no limit", so mode 0 gets a length filter only
                // for another positive length.
                if (maxTextLength > 0 && maxTextLength != 40) {
                    Log.d("remarkLimitLength", "" + maxTextLength)
                    edtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxTextLength))
                }
            }

            1 -> {
                // Assigning filters replaces the whole array, dropping any limit set earlier by
                // setTextMaxLength.
                edtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                edtInput.inputType = InputType.TYPE_CLASS_NUMBER
            }

            2 -> {
                edtInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            3 -> {
                edtInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            4 -> {
                edtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                edtInput.inputType = InputType.TYPE_CLASS_NUMBER
            }

            5, 6 -> {
                edtInput.inputType = InputType.TYPE_CLASS_NUMBER
            }

            else -> {}
        }
    }

    /**
     * Whether to show other functions(e.g., pwdMask)
     */
    fun setOtherFunction(isShow: Boolean) {
        this.showOtherFunction = isShow
        if (isShow) {
            // Shows the mask toggle regardless of the current input mode.
            CommonUtils.showView(pwdMask)
        } else {
            CommonUtils.hideView(pwdMask)
        }
    }

    fun setPwdMark(imageResId: Int) {
        pwdMask.setImageResource(imageResId);
    }

// ==================== Constructors ====================

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    /**
     * Every constructor calls initAttributes, which inflates the children and assigns the lateinit
     * views before any setter can be used.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    // ================== Attributes/Custom Params Parsing ==================
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Set vertical orientation for internal layout
        orientation = VERTICAL
        // Get custom styleable attributes
        val ta = context.obtainStyledAttributes(attrs, R.styleable.InputLayoutView)

        // Title text
        val titleNumText = ta.getString(35)

        // Set title bold
        val titleTextBold = ta.getBoolean(37, false)

        // Title color
        titleColor =
            ta.getColor(33, ContextCompat.getColor(context, R.color.grey_404040))

        // Disabled input text color
        disabledTextColor = ta.getColor(
            5,
            ContextCompat.getColor(context, R.color.grey_b0b0b0)
        )

        // Enabled input text color
        enabledTextColor = ta.getColor(
            3,
            ContextCompat.getColor(context, R.color.text_black_selector)
        )

        // Hint color
        val hintColor =
            ta.getColor(10, ContextCompat.getColor(context, R.color.grey_b0b0b0))

        // Error message color
        errorColor =
            ta.getColor(0, ContextCompat.getColor(context, R.color.orange_fc6b32))

        ta.getColor(
            39,
            ContextCompat.getColor(context, R.color.orange_fc6b32)
        )

        // Title text size
        val titleTextSize = ta.getDimensionPixelSize(
            38,
            CommonUtils.dpToPx(getContext(), 14f)
        ).toFloat()

        // Error message text size
        val errorTextSize = ta.getDimensionPixelSize(
            38,
            CommonUtils.dpToPx(getContext(), 14f)
        ).toFloat()

        // Initial content
        val initInputText = ta.getString(29)

        // Error message text
        val errorNotice = ta.getString(1)

        // Whether to show other functions (e.g., pwdMask)
        showOtherFunction = ta.getBoolean(18, false)

        textColor = ta.getColor(34, ContextCompat.getColor(context, R.color.black))

        // Hint text
        val hint = ta.getString(11)

        // Whether the input is single line
        val isSingleLine = ta.getBoolean(20, true)

        // Whether to show error message
        showErrorNotice = ta.getBoolean(21, true)

        // Whether to show password mask
        showPwdMask = ta.getBoolean(19, true)

        // Password mask icon
        val showPwdResId = ta.getResourceId(
            22,
            R.drawable.selector_show_password
        )

        // Attributes of general/active/warning/disabled background
        defaultBackgroundRes = ta.getResourceId(
            13,
            R.drawable.input_layout_default_bg
        )
        focusBackgroundRes = ta.getResourceId(
            7,
            R.drawable.input_layout_focus_bg
        )
        enabledBackgroundRes = ta.getResourceId(
            13,
            R.drawable.input_layout_default_bg
        )
        ta.getResourceId(
            17,
            R.drawable.input_layout_warning_bg
        )
        disabledBackgroundRes = ta.getResourceId(
            4,
            R.drawable.input_layout_disable_bg
        )
        warningBackgroundRes = ta.getResourceId(
            6,
            R.drawable.input_layout_warning_bg
        )

        // Input text size
        val inputTextSize =
            ta.getDimensionPixelSize(
                15,
                CommonUtils.dpToPx(getContext(), 15f)
            ).toFloat()

        // Input mode
        inputMode = ta.getInteger(16, 0)

        ta.getBoolean(25, true)

        // Whether the title layout is shown
        titleLayoutVisible = ta.getBoolean(28, true)
        val isRedPointFlag = ta.getBoolean(26, false)
        // Title prefix text
        val redPointRoundColor =
            ta.getString(23) ?: ""
        ta.getColor(
            24,
            ContextCompat.getColor(context, R.color.red_F54336)
        )

        // Whether the right option text is shown
        val displayTitleMode = ta.getBoolean(27, false)

        // Title right text notice
        val inputOptionNotice = ta.getString(36) ?: ""

        // Other integers
        maxTextLength =
            ta.getInt(32, 40)

        // Used only for multi-line input and picker mode.
        val inputHeight = ta.getDimensionPixelSize(
            9,
            CommonUtils.dpToPx(getContext(), 80f)
        )

        val inputPadding = ta.getDimensionPixelSize(
            31,
            CommonUtils.dpToPx(getContext(), 10f)
        )
        // Read here but only used for multi-line input.
        val inputGravity = ta.getInteger(30, 0)

        // =======================================
        LayoutInflater.from(getContext()).inflate(R.layout.input_layout_view, this)

        // Right text notice
        findViewById<AppCompatTextView>(R.id.notice_option_tv)!!.apply {
            text = inputOptionNotice
            visibility = if (displayTitleMode) View.VISIBLE else View.GONE
        }

        // Text length counter
        tvLimitTextLength =
            findViewById<AppCompatTextView>(R.id.text_count_tv)!!.apply {
                // The counter starts at zero over the limit, e.g. "0/40" with the default, and
                // stays hidden unless mode 7 shows it.
                text = "0/$maxTextLength"
                CommonUtils.hideView(this)
            }

        // Whether to display the title layout
        val titleLL = findViewById<LinearLayoutCompat>(R.id.title_ll)!!
        // Hiding the title row removes it from layout, so the input moves to the top.
        if (!titleLayoutVisible) {
            CommonUtils.hideView(titleLL)
        }

        inputFl = findViewById<FrameLayout>(R.id.input_fl)!!

        // Title with red point prefix
        tvTitle = findViewById<RedPointTextView>(R.id.input_notice_tv)!!
        tvTitle.text = titleNumText ?: ""

        tvTitle.prefix = redPointRoundColor

        // Whether to set titleTextBold?
        if (titleTextBold) CommonUtils.setBoldText(tvTitle)

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        tvTitle.setTextColor(titleColor)

        // Whether to set isRedPointFlag?
        if (isRedPointFlag && redPointRoundColor.isNotEmpty())
            // The prefixed title is used only when the flag is set and a prefix string exists.
            // Otherwise the plain title set above stays.
            tvTitle.setWithPrefixText(titleNumText ?: "")

        // pwdMask (show/hide toggle)
        pwdMask = findViewById<AppCompatImageView>(R.id.pwd_mode_switch_iv)!!.apply {
            this.setImageResource(showPwdResId)
            // Without other functions the toggle is disabled and unselected, but it still gets its
            // click listener.
            if (!showOtherFunction) {
                isEnabled = false
                isSelected = false
            }
            setOnClickListener(ClickDispatcher(12, this@InputLayoutView, this))
            // The mask starts hidden. It is shown only by password mode with showPwdMask, by mode
            // 8, or by setOtherFunction(true).
            CommonUtils.hideView(this)
        }

        // Multi-line input gets a fixed height, 80 dp unless the attribute overrides it.
        if (!isSingleLine) {
            inputFl.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, inputHeight))
        }

        // Error message text
        tvErrorNotice =
            findViewById<AppCompatTextView>(R.id.error_notice_tv)!!.apply {
                text = errorNotice ?: ""
                setTextSize(TypedValue.COMPLEX_UNIT_PX, errorTextSize)
                setTextColor(errorColor)
                if (!showErrorNotice) CommonUtils.hideView(this)
            }

        // Text input box
        edtInput = findViewById<AppCompatEditText>(R.id.input_edt)!!
        // Every field's box has the id input_edt, so a saved state keyed by it would put one
        // field's text into all of them on return; the box saves none and keeps its own text.
        edtInput.isSaveEnabled = false

        // Set max text length
        val maxLengthValue = ta.getInt(12, 0)
        // This must run after both tvLimitTextLength and edtInput are assigned, because
        // setTextMaxLength reads both lateinit fields.
        if (maxLengthValue > 0)
            setTextMaxLength(maxLengthValue)

        // The watcher and focus listener are attached before the initial text is set, so the
        // watcher also sees the initial text.
        edtInput.apply {
            // Hint text?
            this.setHint(hint)

            // Hint text color?
            this.setHintTextColor(hintColor)

            // Is single-line input?
            if (isSingleLine) {
                this.maxLines = 1
                this.setSingleLine(true)
            } else {
                this.setSingleLine(false)
                // An inputGravity of 1 centres the text vertically; any other value aligns it to
                // the start.
                this.gravity = if (inputGravity == 1) Gravity.CENTER_VERTICAL else Gravity.START
                this.setPadding(inputPadding, inputPadding, inputPadding, inputPadding)
            }

            // Input text size
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize)

            // Input font color
            this.setTextColor(enabledTextColor)

            // Background style
            setBackgroundSafely(defaultBackgroundRes, this)

            // Add custom InputTextWatcher
            this.addTextChangedListener(InputTextWatcher(this@InputLayoutView, errorNotice , this))

            // Add custom OnFocusChangeListener
            this.onFocusChangeListener = InputFocusChangeListener(this@InputLayoutView, this)

            // Initial text
            this.setText(initInputText ?: "")
        }

        // If not show mask or not show other function, then as full padding
        if ((!showPwdMask || !showOtherFunction) && !isSingleLine) {
            // The background applied earlier can replace the padding set for multi-line input, so
            // all four sides are reset to the current left padding.
            with(edtInput) { setPadding(paddingLeft, paddingLeft, paddingLeft, paddingLeft) }
        }

        // Autofill settings (API 26+)
        if (inputMode == 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                edtInput.setAutofillHints("smsOTPCode")
                edtInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            edtInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }

        // Set inputType
        when (inputMode) {
            // Phone / OTP
            1, 4 -> {
                edtInput.inputType = InputType.TYPE_CLASS_PHONE
                // The digit key listener limits typed characters to 0-9, even though the phone
                // keyboard also offers symbols such as + and #.
                edtInput.keyListener = DigitsKeyListener.getInstance("0123456789")
                // OTP mode 4 allows 6 characters, and phone mode 1 allows 10, the same length
                // isValidPhone requires.
                val maxLength = if (4 == inputMode) 6 else 10
                edtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

            }
            // Picker
            9 -> {
                // The picker always gets the fixed inputHeight, whether single-line is set or not.
                inputFl.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, inputHeight))
                // Removing the key listener makes the picker field untypable, and a tap is routed
                // to InputLayoutClickListener instead.
                edtInput.keyListener = null
                // Not focusable by touch, so the first tap clicks rather than only focusing.
                edtInput.isFocusableInTouchMode = false
                edtInput.setOnClickListener(InputLayoutClickListener(this, 1))
            }
            7 -> {
                CommonUtils.showView(tvLimitTextLength)
            }
            // Password
            3 -> {
                edtInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Show password toggle
                if (showPwdMask) CommonUtils.showView(pwdMask)
            }
            2 -> {
                edtInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            5, 6 -> {
                edtInput.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL
            }
            8 -> {
                // This check runs once, at construction, so the mask shows only if the initial
                // text is non-empty. Later typing does not change it here.
                val inputTextLength = edtInput.text?.toString()
                if (inputTextLength.isNullOrEmpty()) {
                    CommonUtils.hideView(pwdMask)
                } else
                    CommonUtils.showView(pwdMask)
            }
        }
        // Recycle TypedArray resources
        ta.recycle()
    }

    /**
     * Set maximum length limit
     */
    /**
     * Writes the text as the android:text binding adapter does: only a different value, null as "".
     * (The JVM name keeps it apart from the text property's setter.)
     */
    @JvmName("setTextValue")
    fun setText(value: String?) {
        if (value != text) {
            text = value ?: ""
        }
    }

    fun setTextMaxLength(len: Int) {
        maxTextLength = len
        // The counter shows the current length over the new limit, e.g. "3/20" for three
        // characters with a limit of 20.
        tvLimitTextLength.text = "${edtInput.text?.length ?: 0}/$len"

        // Replaces all filters on the field, including any set by setInputType.
        edtInput.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(len)
        )
    }

    companion object {
        // Input type
        @JvmField
        val DEFAULT_INPUT_TYPE = 0

        @JvmStatic
        fun hideErrorNotice(iv: InputLayoutView) {
            if (iv.showErrorNotice) {
                // When notices are disabled the view is left untouched, already gone since
                // initialisation.
                iv.tvErrorNotice.visibility = View.INVISIBLE
            }
        }

        @InverseBindingAdapter(attribute = "text")
        @JvmStatic
        fun getText(view: InputLayoutView?): String {
            // A null view yields "" so the binding never receives null.
            return view?.text ?: ""
        }

        @BindingAdapter("android:text")
        @JvmStatic
        fun setText(view: InputLayoutView?, value: String?) {
            // Writing only when the value differs stops a loop: setText fires the binding watcher,
            // which would push the same value back here. A null value is written as "".
            if (value != view?.text && view != null) {
                view.text = value ?: ""
            }
        }

        /**
         * For two-way data binding
         */
        @BindingAdapter("onTextAttrChanged")
        @JvmStatic
        fun setTextWatcher(view: InputLayoutView, textAttrChanged: InverseBindingListener) {
            // The previous binding watcher is kept in a tag so rebinding replaces it instead of
            // stacking a second listener on edtInput.
            val newValue = BindingTextWatcher(textAttrChanged)
            val oldValue = view.getTag(R.id.textWatcher) as BindingTextWatcher?
            view.setTag(R.id.textWatcher, newValue)
            oldValue?.let {
                view.edtInput.removeTextChangedListener(it) // remove old listener
            }
            view.addTextWatcher(newValue)
        }

        // ================ Validation helpers ================
        @JvmStatic
        fun isValidPhone(phone: String): Boolean {
            // Exactly 10 digits, starting with "09"
            if (phone.isBlank()) return false
            // e.g. "0912345678" passes. "091234567" fails on length, and "0812345678" fails on the
            // prefix.
            if (phone.length != 10) return false
            if (!phone.startsWith("09")) return false
            // The final check rejects non-digit characters, e.g. "09-2345678".
            return TextUtils.isDigitsOnly(phone)
        }
    }
}
