/*
 * Receives the remaining seconds as an Int and redraws the status text view on each tick.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.R

// Shows the resend countdown; once it runs out, the status text becomes an underlined resend link.
class SmsCountdownHandler(private val fragment: LoginSMSFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val seconds = it as Int
        if (seconds >= 1) {
            fragment.binding.smsCodeStatusTv.isEnabled = false
            // Pads single digits and adds a 00 minute prefix, so 7 shows 00:07 and 42 shows 00:42.
            val valueOf = if (seconds >= 10) seconds.toString() else "0$seconds"
            val format = String.format(fragment.resources.getString(R.string.login_count_down_resent_sms), "00:$valueOf")
            // Clears paint flag 8, Paint.UNDERLINE_TEXT_FLAG, so the countdown text has no
            // underline.
            fragment.binding.smsCodeStatusTv.paintFlags = fragment.binding.smsCodeStatusTv.paintFlags and 8.inv()
            fragment.binding.smsCodeStatusTv.text = format
            return
        }
        // At zero or below, the view becomes tappable for a resend and gets the underline flag
        // back.
        fragment.binding.smsCodeStatusTv.isEnabled = true
        fragment.binding.smsCodeStatusTv.paint.isAntiAlias = true
        fragment.binding.smsCodeStatusTv.paint.flags = fragment.binding.smsCodeStatusTv.paint.flags or 8
        fragment.binding.smsCodeStatusTv.text = fragment.resources.getString(R.string.login_resend_otp_sms)
    }
}
