/*
 * Handles the confirm click of four picker dialogs. Each constructor sets a fixed mode and stores
 * its arguments in the same untyped fields, so what a field holds depends on the mode. onClick
 * switches on that mode, returns early on clicks ClickGuard rejects, and casts the fields back to
 * that constructor's types. Mode 0 returns a picked string or a city with its region. Mode 1 adds
 * a product to the cart, mode 2 applies a coupon, and mode 3 returns an area and city pair.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.view.View
import click.ClickGuard
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.ui.cart.viewmodel.CartViewModel
import tw.com.rensatix.petpark.ui.cart.viewmodel.CouponSelectAction
import tw.com.rensatix.petpark.ui.cart.viewmodel.FragmentErrorLambda

class PickerConfirmClickListener : View.OnClickListener {

    // which dialog this listener confirms; the other fields hold that dialog's values
    private val mode: Int

    private val dialog: CustomDialog
    /**
     * In modes 0 and 3 this is the option list read at the first wheel's index. In mode 1 it is
     * the view model that adds to the cart, and in mode 2 it is the coupon list, which is only
     * checked for emptiness.
     */
    private val source: Any
    /**
     * Modes 0 and 3: the first wheel. Mode 1: the product. Mode 2: the fragment that shows the
     * wait dialog.
     */
    private val wheel: Any
    private val isDefault: Boolean
    /**
     * Mode 0: city beans. Mode 1: Context for addToCart. Mode 2: coupons to apply. Mode 3: a
     * reference to the default city list.
     */
    private val data: Any?
    private val regionWheel: Any
    /**
     * Mode 0: the picked-string callback. Mode 1: the cart success callback. Mode 2: the error
     * callback wrapped in FragmentErrorLambda. Mode 3: the area and city callback.
     */
    private val callback: Any
    /**
     * Mode 0: the city result callback. Mode 1: the error callback. Mode 2: the two-argument
     * callback for CouponSelectAction. Mode 3: a reference to the area-to-cities map.
     */
    private val errorCallback: Any

    /**
     * Mode 3 setup. Both ObjectRefs are read at click time, so an element replaced after
     * construction is the one the picker uses.
     */
    constructor(
        dialog: CustomDialog,
        source: ArrayList<String>,
        wheel: WheelView,
        isDefault: Boolean,
        data: Ref.ObjectRef<List<String>>,
        regionWheel: WheelView,
        callback: (String, String) -> Unit,
        errorCallback: Ref.ObjectRef<LinkedHashMap<String, List<String>>>
    ) {
        this.mode = 3
        this.dialog = dialog
        this.source = source
        this.wheel = wheel
        this.isDefault = isDefault
        this.data = data
        this.regionWheel = regionWheel
        this.callback = callback
        this.errorCallback = errorCallback
    }

    /**
     * Mode 1 setup. The IntRef quantity is read when the click happens, so later changes to its
     * element are used.
     */
    constructor(
        dialog: CustomDialog,
        source: ShopBaseViewModel,
        data: Context,
        isDefault: Boolean,
        wheel: ProductBean,
        regionWheel: Ref.IntRef,
        callback: (CartItem) -> Unit,
        errorCallback: (String) -> Unit
    ) {
        this.mode = 1
        this.dialog = dialog
        this.source = source
        this.data = data
        this.isDefault = isDefault
        this.wheel = wheel
        this.regionWheel = regionWheel
        this.callback = callback
        this.errorCallback = errorCallback
    }

    constructor(
        source: ArrayList<CouponData>,
        dialog: CustomDialog,
        isDefault: Boolean,
        data: ArrayList<CouponData>,
        wheel: BaseBindingFragment<*>,
        regionWheel: CartViewModel,
        errorCallback: Function2<*, *, Unit>,
        callback: (String) -> Unit
    ) {
        this.mode = 2
        this.source = source
        this.dialog = dialog
        this.isDefault = isDefault
        this.data = data
        this.wheel = wheel
        this.regionWheel = regionWheel
        this.errorCallback = errorCallback
        this.callback = callback
    }

    constructor(
        dialog: CustomDialog,
        isDefault: Boolean,
        source: List<String>,
        wheel: WheelView,
        callback: (String) -> Unit,
        data: List<TWCityBean>?,
        regionWheel: WheelView,
        errorCallback: (TWCityBean) -> Unit
    ) {
        this.mode = 0
        this.dialog = dialog
        this.isDefault = isDefault
        this.source = source
        this.wheel = wheel
        this.callback = callback
        this.data = data
        this.regionWheel = regionWheel
        this.errorCallback = errorCallback
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // A rejected click returns before the dismiss, leaving the dialog open.
                if (!ClickGuard.isValidClick(v)) return
                val cd0 = dialog
                cd0.dismiss()
                val mw0 = wheel as WheelView
                // Non-default case: passes the string at the first wheel's position to callback.
                if (!isDefault) {
                    val s2 = (source as List<String>)[mw0.currentItem]
                    val cb2 = callback as (String) -> Unit
                    cb2(s2)
                } else {
                    // Default case: sets the city's selected region from the second wheel's index
                    // and passes the city to errorCallback. Any exception is swallowed, and the
                    // dialog is already closed by then.
                    try {
                        val list2 = data as List<TWCityBean>?
                        val city2 = list2?.get(mw0.currentItem)
                        city2?.selected = city2?.region?.get(
                            (regionWheel as WheelView).currentItem
                        )
                        val cb3 = errorCallback as (TWCityBean) -> Unit
                        cb3(city2!!)
                    } catch (e2: Exception) {
                    }
                }
            }

            1 -> {
                if (!ClickGuard.isValidClick(v)) return
                val cd1 = dialog
                cd1.dismiss()
                val bean1 = wheel as ProductBean
                // A null sku is sent as empty, and the quantity is the IntRef's current element.
                val sku1 = bean1.sku.orEmpty()
                val qty1 = (regionWheel as Ref.IntRef).element
                val id1 = bean1.id
                (source as ShopBaseViewModel).addToCart(
                    data as Context,
                    isDefault,
                    sku1,
                    qty1,
                    bean1,
                    callback as (Any?) -> Unit,
                    errorCallback as (String) -> Unit
                )
            }

            2 -> {
                if (!ClickGuard.isValidClick(v)) return
                // An empty coupon source closes the dialog and applies nothing.
                val list1 = source as? List<String>
                if (list1.isNullOrEmpty()) {
                    dialog.dismiss()
                    return
                }
                val type3 = if (isDefault) {
                    "default"
                } else {
                    "fastbuy_storeview"
                }
                val coupons4 = data as List<CouponData>
                // Only the first coupon is applied; empty data sends null, and isDefault picks the
                // type string above.
                val coupon4 = if (coupons4.isEmpty()) null else coupons4[0]
                val fragment4 = wheel as BaseBindingFragment<*>
                // The wait dialog shows before the request. CouponSelectAction gets the fragment,
                // dialog, coupons and chosen coupon to handle the result.
                fragment4.showWaitDialog()
                val viewModel4 = regionWheel as CartViewModel
                viewModel4.applyCoupon(
                    type3,
                    coupon4,
                    CouponSelectAction(
                        fragment4,
                        coupons4 as ArrayList<CouponData>,
                        dialog,
                        isDefault,
                        viewModel4,
                        errorCallback as Function2<Any?, Any?, Unit>,
                        coupon4
                    ),
                    FragmentErrorLambda(fragment4, callback as (String) -> Unit)
                )
            }

            3 -> {
                if (!ClickGuard.isValidClick(v)) return
                val cd4 = dialog
                cd4.dismiss()
                val mw1 = wheel as WheelView
                var area4 = (source as List<String>)[mw1.currentItem]
                val city4: String
                val cb4 = callback as (String, String) -> Unit
                // Non-default case: the city comes from the area's list in the map at the second
                // wheel's index. An area missing from the map gives an empty list.
                if (!isDefault) {
                    val mw3 = regionWheel as WheelView
                    val map4 =
                        (errorCallback as Ref.ObjectRef<LinkedHashMap<String, List<String>>>).element
                    val regions5 = map4[area4] ?: emptyList()
                    city4 = regions5[mw3.currentItem]
                } else {
                    // Default case: the city comes from the flat list at the second wheel's index.
                    // A 3-character area reaches the callback as its first 2 characters.
                    val mw3 = regionWheel as WheelView
                    val cities5 =
                        (data as Ref.ObjectRef<List<String>>).element
                    city4 = cities5[mw3.currentItem]
                    // drop the last character of the selected area name
                    area4 = area4.substring(0, area4.length - 1)
                }
                cb4(area4, city4)
            }
        }
    }

}
