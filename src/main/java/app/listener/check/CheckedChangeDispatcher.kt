/*
 * Sends CompoundButton check changes to one of several screens by index, casting target to the
 * type that index expects. Index 1 keeps MyCartFragment's points-to-use value and points input in
 * sync for the fast or online cart. Indices 2 and 5, plus the default branch, hide a notice label
 * once their box is checked. Index 3 turns push notifications on through a permission request, or
 * off through a profile update. Index 4 forwards to PetProfileAdapter. A target that does not
 * match its index fails with ClassCastException.
 */
package app.listener.check

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import app.util3.CommonUtils
import com.hjq.permissions.XXPermissions
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.databinding.DialogDeleteAccountBinding
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding
import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBinding
import tw.com.rensatix.petpark.databinding.FragmentMyCartBinding
import tw.com.rensatix.petpark.ui.cart.MyCartFragment
import tw.com.rensatix.petpark.ui.login.CreateMyPetProfileFragment
import tw.com.rensatix.petpark.ui.member.CallbackTypeLambda
import tw.com.rensatix.petpark.ui.member.MemberCenterFragment
import tw.com.rensatix.petpark.ui.member.MemberCenterMessageLambda3
import tw.com.rensatix.petpark.ui.member.PushPermissionCallback
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter
import tw.com.rensatix.petpark.ui.payment.CheckOutFragment
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.PermissionResultHandler
import tw.com.rensatix.petpark.view.InputLayoutView

class CheckedChangeDispatcher(
    val target: Any,
    val index: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
        when (index) {
            // Type 0 was Material's Chip -> ChipGroup checked-state forwarding, merged in by R8;
            // the real library holds it and nothing in the app creates it.
            1 -> {
                val myCartFragment = target as MyCartFragment
                val pointsIlv: InputLayoutView
                val inputText: String
                if (z) {
                    // Checked: use all available points for the current cart type
                    val data: LiveData<*>
                    // Cart type 1 selects the online LiveData pair; any other value, null
                    // included, selects the fast pair. The !! throws if the max points have not
                    // loaded yet.
                    if (myCartFragment.cartViewModel.currentCartType.value != 1) {
                        myCartFragment.cartViewModel.fastUsePoints.value =
                            myCartFragment.cartViewModel.fastMaxPoints.value!!
                        val text = (myCartFragment.binding as FragmentMyCartBinding).pointsIlv.text
                        val value = myCartFragment.cartViewModel.fastMaxPoints.value!!
                        // Values are compared as truncated integer text. For example, a max of
                        // 150.0 gives "150", and if the field already shows "150" the method
                        // returns after setting the use-points value, without rewriting the input.
                        if (text == (value as Number).toInt().toString()) {
                            return
                        }
                        pointsIlv = (myCartFragment.binding as FragmentMyCartBinding).pointsIlv
                        data = myCartFragment.cartViewModel.fastMaxPoints
                    } else {
                        myCartFragment.cartViewModel.onlineUsePoints.value =
                            myCartFragment.cartViewModel.onlineMaxPoints.value!!
                        val text = (myCartFragment.binding as FragmentMyCartBinding).pointsIlv.text
                        val value2 = myCartFragment.cartViewModel.onlineMaxPoints.value!!
                        if (text == (value2 as Number).toInt().toString()) {
                            return
                        }
                        pointsIlv = (myCartFragment.binding as FragmentMyCartBinding).pointsIlv
                        data = myCartFragment.cartViewModel.onlineMaxPoints
                    }
                    // The chosen max is truncated for display, so 150.7 would be shown as "150".
                    inputText = (data.value!! as Number).toInt().toString()
                } else {
                    // Unchecked: keep the typed points unless they equal the full amount
                    val text = (myCartFragment.binding as FragmentMyCartBinding).pointsIlv.text
                    var textValue = 0
                    // A null or empty field counts as 0 points.
                    val parsed: Int = if (text != null && text.length != 0) {
                        text.toInt()
                    } else {
                        0
                    }
                    // Unchecking keeps a typed amount only if it differs from the max. With a max
                    // of 200, "50" stays at 50, while "200" resets use points and the field to 0.
                    if (myCartFragment.cartViewModel.currentCartType.value != 1) {
                        val value3 = myCartFragment.cartViewModel.fastMaxPoints.value!!
                        if (parsed != (value3 as Number).toInt()) {
                            textValue = parsed
                        }
                    } else {
                        val value3 = myCartFragment.cartViewModel.onlineMaxPoints.value!!
                        if (parsed != (value3 as Number).toInt()) {
                            textValue = parsed
                        }
                    }
                    (if (myCartFragment.cartViewModel.currentCartType.value != 1) {
                        myCartFragment.cartViewModel.fastUsePoints
                    } else {
                        myCartFragment.cartViewModel.onlineUsePoints
                    }).value = textValue
                    // The field is left alone when it already shows the result, for example "50"
                    // staying at 50.
                    if (text == textValue.toString()) {
                        return
                    }
                    pointsIlv = (myCartFragment.binding as FragmentMyCartBinding).pointsIlv
                    inputText = textValue.toString()
                }
                // Both branches end with a single write of the computed text into the points
                // input.
                pointsIlv.setInputTextValue(inputText)
                return
            }

            2 -> {
                val createMyPetProfileFragment = target as CreateMyPetProfileFragment
                // The warning is hidden only when the box is checked while the warning shows;
                // unchecking never shows it again.
                if (z && (createMyPetProfileFragment.binding as FragmentCreateMyPetProfileBinding)
                        .pleaseAgreeToReceiveTv.visibility == View.VISIBLE
                ) {
                    val pleaseAgreeToReceiveTv: AppCompatTextView =
                        (createMyPetProfileFragment.binding as FragmentCreateMyPetProfileBinding).pleaseAgreeToReceiveTv
                    CommonUtils.hide(pleaseAgreeToReceiveTv)
                }
            }

            3 -> {
                val fragment = target as MemberCenterFragment
                if (z) {
                    // The BooleanRef starts false and is handed to PushPermissionCallback together
                    // with the checked state and the fragment. The outcome of the request is
                    // handled in that callback, not here.
                    val booleanRef = Ref.BooleanRef()
                    val activity: FragmentActivity? = fragment.activity
                    val permissionRequest = XXPermissions.with(activity)
                    // PermissionResultHandler is installed as the interceptor before the request
                    // is sent, so it sees the result along with the callback.
                    permissionRequest.interceptor(PermissionResultHandler())
                    // Only POST_NOTIFICATIONS is requested, by its manifest string.
                    permissionRequest.permission(listOf("android.permission.POST_NOTIFICATIONS"))
                    permissionRequest.request(
                        PushPermissionCallback(
                            booleanRef,
                            z,
                            fragment,
                        ),
                    )
                } else {
                    // Turning push off needs no permission. The cached profile's push switch is
                    // set to false and sent through updateProfile. With no profile loaded, nothing
                    // is sent.
                    val profileData: LiveData<*> = AppState.profile
                    if (profileData.value != null) {
                        (profileData.value!! as MyProfile).setAttributePushSwitch(z)
                        val shopProfileApi: ShopBaseViewModel = fragment.viewModel
                        val myProfile2 = profileData.value!! as MyProfile
                        shopProfileApi.updateProfile(
                            myProfile2,
                            CallbackTypeLambda.emptyProfile1, MemberCenterMessageLambda3(fragment),
                        )
                    }
                }
            }

            4 -> {
                (target as PetProfileAdapter).onFeedingStatusChanged(button, z)
            }

            5 -> {
                val dialogDeleteAccountBinding = target as DialogDeleteAccountBinding
                // As with the other notice labels, only checking hides it.
                if (z) {
                    val deleteAccountNoticeTv: AppCompatTextView = dialogDeleteAccountBinding.deleteAccountNoticeTv
                    CommonUtils.hide(deleteAccountNoticeTv)
                }
            }

            else -> {
                // Any index outside 1 to 5, including 0, lands here and expects a
                // CheckOutFragment.
                val checkOutFragment = target as CheckOutFragment
                if (z) {
                    val iAgreeNoticeTv: AppCompatTextView =
                        (checkOutFragment.binding as FragmentCheckOutBinding).iAgreeNoticeTv
                    CommonUtils.hide(iAgreeNoticeTv)
                }
            }
        }
    }
}
