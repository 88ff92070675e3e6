package app.ui

import android.hardware.camera2.CameraCharacteristics
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.camera.core.CameraControl
import com.google.android.material.datepicker.t_2
import com.king.zxing.CaptureActivity
import com.evnevo.android.booster.commons.ui.BindingActivity
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import app.tasks.a1_2
import app.tasks.r
import app.tasks.x0_2
import tw.com.rensatix.petpark.base.BrandChildrenLambda
import tw.com.rensatix.petpark.base.ErrorCallbackAdapter
import tw.com.rensatix.petpark.base.StoreCodeCouponSuspendLambda
import tw.com.rensatix.petpark.base.launchRequest
import tw.com.rensatix.petpark.ui.product.ProductDetailFragment
import tw.com.rensatix.petpark.ui.product.ProductDetailLoadFailureHandler
import tw.com.rensatix.petpark.ui.product.ProductDetailStoreSelector
import tw.com.rensatix.petpark.ui.product.adapter.CombineProductAdapter

/**
 * One listener serves many actions. eventType picks the branch, and target must be the type that
 * branch casts to, or a ClassCastException is thrown.
 */
class ClickHandler(val target: Any?, val eventType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (eventType) {
            0 -> (target as BindingActivity).onInitViews()
            // prepareBack runs before navigateBack, so arguments are reset before the pop.
            1 -> {
                (target as DataBindingFragment<*>).prepareBack()
                target.navigateBack()
            }
            2 -> {
                (target as t_2).h()
                throw NullPointerException()
            }
            3 -> {
                // Reload when the load-more state is Fail or Complete
                val loadMore = target as e5.c_2
                if (loadMore.d == d5.b_2.Fail || loadMore.d == d5.b_2.Complete) {
                    loadMore.e()
                }
            }
            4 -> {
                // Clear the text field
                val dc = target as i8.d_2
                // If there is no field, the click does nothing, and q is not called.
                dc.i?.let { editText ->
                    editText.text?.clear()
                    dc.q()
                }
            }
            5 -> {
                val si = target as i8.i_2
                si.u()
            }
            6 -> {
                // password visibility toggle
                val ptr = target as i8.t_2
                ptr.f?.let { tv ->
                    val sel = tv.selectionEnd
                    // The field toggles between masked and plain text.
                    tv.transformationMethod = if (ptr.f?.transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance()
                    if (sel >= 0) tv.setSelection(sel)
                    ptr.q()
                }
            }
            7 -> CombineProductAdapter.onPicClick(target as CombineProductAdapter, v)
            8 -> {
                // CaptureActivity flash toggle
                val act = target as CaptureActivity
                val cameraScan = act.u
                if (cameraScan != null) {
                    // This stays 0 unless a camera exists and its torch state value is 1.
                    var torchOn = 0
                    val camera = cameraScan.g
                    if (camera != null) {
                        val cameraInfo = camera.a()
                        // The torch state is read under cameraInfo.c. When there is no control, a
                        // state built from 0 is created once and reused.
                        val torchState = synchronized(cameraInfo.c) {
                            val control = cameraInfo.d
                            if (control == null) {
                                if (cameraInfo.e == null) {
                                    cameraInfo.e = r(0)
                                }
                                cameraInfo.e
                            } else {
                                cameraInfo.e ?: control.j.b
                            }
                        }
                        if ((torchState.value as Int) == 1) {
                            torchOn = 1
                        }
                    }
                    val scanner = act.u
                    // The xor flips the current state: 0 gives 1, and 1 gives 0.
                    val enableTorch = torchOn xor 1
                    val currentCamera = scanner.g
                    if (currentCamera != null) {
                        // The torch is requested only when the camera reports a flash unit.
                        val flashAvailable = currentCamera.a().b.a(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean
                        if (flashAvailable) {
                            val cameraControl = scanner.g.c.a.w_3
                            if (!cameraControl.e()) {
                                CameraControl.OperationCanceledException("Camera is not active.")
                            } else {
                                val torch = cameraControl.j
                                val future = if (!torch.c) {
                                    d5.c_2.j("TorchControl", "Unable to enableTorch due to there is no flash unit.", null)
                                    val error = IllegalStateException("No flash unit")
                                    w.i_2(error, 1)
                                } else {
                                    a1_2.a(torch.b, enableTorch)
                                    fc.a_2.q(x0_2(torch, enableTorch != 0))
                                }
                                w.g.c(future)
                            }
                        }
                    }
                    // The icon shows the requested state even if no camera existed or the torch
                    // request was skipped or failed.
                    act.c?.isSelected = enableTorch != 0
                }
            }
            9 -> {
                val frag = target as ProductDetailFragment
                frag.showWaitDialog()
                // The default store uses "default", and any other store uses "fastbuy_storeview".
                val storeCode = if (frag.getNavArgs().isDefaultStore) "default" else "fastbuy_storeview"
                val viewModel = frag.getProductViewModel()
                val brand = frag.getNavArgs().product.brand
                val successCallback = ProductDetailStoreSelector(frag, storeCode)
                val failureCallback = ProductDetailLoadFailureHandler(frag)
                // A new client is built on every click.
                val api = ApiClientFactory.buildRetrofit(true, false, "V1/categories", 10).create(ShopApiService::class.java)
                launchRequest(
                    viewModel,
                    StoreCodeCouponSuspendLambda(api, storeCode, null),
                    BrandChildrenLambda(viewModel, brand, successCallback),
                    ErrorCallbackAdapter(failureCallback),
                    false,
                    false,
                    null,
                    2040
                )
            }
            else -> {
                // The view tag must be a String, or this cast throws. A null target then makes the
                // click a no-op.
                val tagVal = v.tag as String
                @Suppress("UNCHECKED_CAST")
                (target as Function1<String, Unit>?)?.invoke(tagVal)
            }
        }
    }
}
