package tw.com.rensatix.petpark.ui.message

import android.view.View
import androidx.concurrent.futures.a_2
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.o0_2
import androidx.navigation.findNavController
import bytes.ByteData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.OnFailureListener
import com.google.crypto.tink.internal.e_2
import com.google.crypto.tink.internal.u_2
import com.google.crypto.tink.internal.w_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.p_2
import app.bridge2.KeyBuilder
import crypto.CryptoKey
import directions.ActionToRedeemProduct
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import listener.CompletionListener
import listener.ItemClickListener
import mac.CmacKey
import mac.CmacVariantMapper
import mac.HmacProtoConverter
import mac.HmacSigningKey
import mac.MacDefaults
import pager.PageClickListener
import primitive.CmacPrimitive
import primitive.HmacPrimitive
import proto.AesCmacKeyProto
import proto.AesSivKeyProto
import proto.HmacKeyProto
import scroll.ScrollChangeListener
import secret.SecretKeyBytes
import siv.AesSivParams
import siv.AesSivSerialization
import siv.AesSivVariant
import transition.TransitionCallback
import transition.TransitionNotifier
import transition.TransitionSource
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.RedeemProductBean
import tw.com.rensatix.petpark.ui.start.GuidePageActivity

/** 依 dispatchType 分派多種回呼的共用實作 */
class DispatchingCallback(val dispatchType: Int) :
    CompletionListener,
    ItemClickListener,
    ScrollChangeListener,
    OnFailureListener,
    PageClickListener,
    TransitionNotifier,
    e_2 {

    override fun onClick(position: Int, view: View?) {
        // 只讀取 GuidePageActivity 的靜態欄位,點擊本身不需處理
        GuidePageActivity.state
    }

    override fun onComplete() {

    }

    @Throws(GeneralSecurityException::class)
    override fun c(serialization: w_2): CryptoKey {
        val protoSerialization = serialization as u_2
        // dispatchType 16 parses an AES-SIV key and 18 an AES-CMAC key. Any other value parses an
        // HMAC key.
        return when (dispatchType) {
            16 -> {
                // The type URL check sits outside the try, so a mismatch leaves as
                // IllegalArgumentException rather than GeneralSecurityException.
                if (protoSerialization.a != "type.googleapis.com/google.crypto.tink.AesSivKey") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to AesSivParameters.parseParameters"
                    )
                }

                try {
                    val key = AesSivKeyProto.parseFrom(protoSerialization.c, p_2.a())
                    // Keys with any version other than 0 are rejected before the key material is
                    // read.
                    if (key.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }

                    val keySize: Int = key.keyValue.size()
                    // We currently support only SIV key sizes 32, 48 or 64.
                    if (keySize != 32 &&
                        keySize != 48 &&
                        keySize != 64
                    ) {
                        throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV " +
                                        "keys are supported",
                                keySize
                            )
                        )
                    }

                    val prefixType = protoSerialization.e
                    val variants = AesSivSerialization.variantsByPrefix
                    // Checking containsKey first separates an unknown prefix type from one that is
                    // mapped to null. Each case gets its own message.
                    if (!variants.containsKey(prefixType)) {
                        throw GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + prefixType.number
                        )
                    }
                    val variant = variants[prefixType] as AesSivVariant?
                        ?: throw GeneralSecurityException("Variant is not set")

                    val params = AesSivParams(keySize, variant)

                    val keyBuilder = KeyBuilder()
                    // The builder slots are cleared first and then filled in the order params, key
                    // bytes, third.
                    keyBuilder.second = null
                    keyBuilder.third = null
                    keyBuilder.first = params
                    keyBuilder.second = SecretKeyBytes(ByteData.copyOf(key.keyValue.k()))
                    keyBuilder.third = protoSerialization.f
                    keyBuilder.buildAesSivKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesSivKey failed")
                }
            }

            18 -> {
                if (protoSerialization.a != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to AesCmacParameters.parseParameters"
                    )
                }

                try {
                    val key = AesCmacKeyProto.parseFrom(protoSerialization.c, p_2.a())
                    if (key.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }

                    val paramsBuilder = KeyBuilder()
                    paramsBuilder.first = null
                    paramsBuilder.second = null
                    // This default is always replaced at the fromOutputPrefix line unless that
                    // call throws.
                    paramsBuilder.third = MacDefaults.cmacVariant
                    paramsBuilder.setKeySize(key.keyValue.size())
                    paramsBuilder.setTagSize(key.params.tagSize)
                    paramsBuilder.third = CmacVariantMapper.fromOutputPrefix(protoSerialization.e)
                    val params = paramsBuilder.buildAesCmacParameters()

                    val keyBuilder = KeyBuilder()
                    keyBuilder.second = null
                    keyBuilder.third = null
                    keyBuilder.first = params
                    keyBuilder.second = SecretKeyBytes(ByteData.copyOf(key.keyValue.k()))
                    keyBuilder.third = protoSerialization.f
                    keyBuilder.buildAesCmacKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }

            else -> {
                if (protoSerialization.a != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to HmacProtoSerialization.parseKey"
                    )
                }

                try {
                    val key = HmacKeyProto.parseFrom(protoSerialization.c, p_2.a())
                    if (key.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }

                    val paramsBuilder = o0_2(18, false)
                    paramsBuilder.b = null
                    paramsBuilder.c = null
                    paramsBuilder.u = null
                    // This default is replaced by the toVariant result a few lines below.
                    paramsBuilder.v = MacDefaults.hmacVariant
                    paramsBuilder.b = key.keyValue.size()
                    paramsBuilder.c = key.params.tagSize
                    paramsBuilder.u = HmacProtoConverter.toHashType(key.params.hash)
                    paramsBuilder.v = HmacProtoConverter.toVariant(protoSerialization.e)
                    val params = paramsBuilder.p()

                    val keyBuilder = KeyBuilder()
                    keyBuilder.second = null
                    keyBuilder.third = null
                    keyBuilder.first = params
                    keyBuilder.second = SecretKeyBytes(ByteData.copyOf(key.keyValue.k()))
                    keyBuilder.third = protoSerialization.f
                    keyBuilder.buildHmacKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    // A bad HMAC size or hash from the builders also reaches the caller as
                    // GeneralSecurityException.
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    override fun notifyListener(listener: TransitionCallback, transition: TransitionSource) {
        // Types 11 to 14 map to start, end, cancel and pause. Every other value, including
        // unrelated ones, calls onResume.
        when (dispatchType) {
            11 -> listener.onStart(transition)
            12 -> listener.onEnd(transition)
            13 -> listener.onCancel(transition)
            14 -> listener.onPause()
            else -> listener.onResume()
        }
    }

    @Throws(GeneralSecurityException::class)
    fun createPrimitive(key: CryptoKey): Any {
        // Type 17 builds a CMAC primitive and every other value an HMAC one. A key of the wrong
        // class fails the cast with ClassCastException before any check runs.
        return when (dispatchType) {
            17 -> {
                key as CmacKey
                val primitive = CmacPrimitive()
                // The primitive is created before the compatibility check, so an incompatible
                // environment throws and that instance is dropped.
                if (!CmacPrimitive.compatibility.isCompatible()) {
                    throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
                }
                primitive
            }

            else -> {
                key as HmacSigningKey
                val primitive = HmacPrimitive()
                if (!HmacPrimitive.compatibility.isCompatible()) {
                    throw GeneralSecurityException(
                        "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available."
                    )
                }
                primitive
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollY: Int) {
        when (dispatchType) {
            2 -> {
            }

            else -> {
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Both branches only print the stack trace. The failure is not rethrown, so nothing
        // upstream sees it.
        when (dispatchType) {
            7 -> {
                e.printStackTrace()
            }

            else -> {
                e.printStackTrace()
            }
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Type 1 navigates to the redeem page and types 3 and 4 toggle expansion. Every other
        // value ignores the click.
        when (dispatchType) {
            1 -> {
                // 通過點擊檢查後導向兌換商品頁
                if (a_2.A(adapter, "adapter", view, "view", view)) {
                    // The item is cast without a check, so the adapter for type 1 must hold
                    // RedeemProductBean items.
                    val bean = adapter.getItem(position) as RedeemProductBean
                    view.findNavController().navigate(ActionToRedeemProduct(bean))
                }
            }

            3 -> {
                val bean = adapter.getItem(position) as ProductAttributeBean
                bean.isExpand = !bean.isExpand
                // Passing a payload makes RecyclerView rebind this row with payloads instead of
                // treating it as a full change.
                adapter.notifyItemChanged(position, 0)
            }

            4 -> {
                val bean = adapter.getItem(position) as ProductAttributeBean
                bean.isExpand = !bean.isExpand
                adapter.notifyItemChanged(position, 0)
            }

            5 -> {
            }

            else -> {
            }
        }
    }
}
