/*
 * Handles a confirm click in a credit-card dialog. Once the click guard passes, it closes the
 * dialog and builds a JSON body from the adapter's card at the captured position and the current
 * profile id. It then sends that body through the fragment's view model, with
 * CreditCardCheckAction wrapped as the success path and CreditCardToastAction as the error path.
 */
package tw.com.rensatix.petpark.ui.member

import org.json.JSONObject
import tw.com.rensatix.petpark.ui.member.viewmodel.BeanCallback
import tw.com.rensatix.petpark.ui.member.viewmodel.ErrorForwarder
import tw.com.rensatix.petpark.ui.member.viewmodel.sendBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CreditCardSubmitClickListener(
    private val dialog: com.kongzue.dialogx.dialogs.CustomDialog,
    private val adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: CreditCardListFragment
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        if (db.ClickGuard.isClickAllowed(view)) {
            // The dialog closes before the request starts, so it stays closed even if the request
            // later fails.
            dialog.dismiss()
            val card = adapter.getItem(position) as tw.com.rensatix.petpark.data.TapCreditCardBean
            val viewModel = fragment.vm
            val ok = CreditCardCheckAction(fragment)
            val error = CreditCardToastAction(fragment)

            // JSON body identifying the card and the signed-in customer
            val json = JSONObject()
            json.put("public_hash", card.public_hash)
            // If no profile is loaded, the id is null, and org.json's put with a null value leaves
            // customer_id out of the body.
            json.put("customer_id", tw.com.rensatix.petpark.utils.AppState.profile.value?.id)
            val body = json.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
            // The success result is cast to NormalHttpResultBean? before BeanCallback sees it, so
            // a result of another type throws.
            viewModel.launchRequest(
                { viewModel.sendBody(body) },
                { BeanCallback(ok).invoke(it as tw.com.rensatix.petpark.data.NormalHttpResultBean?) },
                ErrorForwarder(error),
                true,
                false
            )
        }
    }
}
