package tw.com.rensatix.petpark.view

import android.text.method.PasswordTransformationMethod

/**
 * The masking an InputLayoutView password field returns to when the mask icon hides the password.
 */
class PasswordMaskTransformation : PasswordTransformationMethod()
