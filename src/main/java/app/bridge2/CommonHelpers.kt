/*
 * Static helpers, each exposed to Java through @JvmStatic, wrap one-line Android and library
 * calls: bundle key checks, parcel writes, view binding, string building, OkHttp request bodies
 * and Navigation. The object holds no state, so the helpers can be called in any order. Many
 * return the result of their last call, such as a fragment's binding or the builder's full text,
 * so callers can use or ignore it. Parameters marked nullable but dereferenced with !! throw
 * NullPointerException when given null rather than being skipped.
 */
package app.bridge2

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.util3.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.json.JsonReader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ProductFrameBean
import tw.com.rensatix.petpark.ui.member.MemberCenterFragment
import tw.com.rensatix.petpark.ui.payment.InvoicesMethodsFragment
import java.util.ArrayList
import java.util.HashMap

object CommonHelpers {
    @JvmStatic
    fun hasBundleKey(bundle: Bundle, hint: String, owner: Class<*>, key: String): Boolean {
        // The class loader is set first so that when containsKey makes the bundle unparcel its
        // contents, custom Parcelable types from the owner's module can be resolved.
        bundle.classLoader = owner.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun isTagType(frame: ProductFrameBean, expectedType: String?): Boolean {
        // Kotlin == compares string content and is null-safe, so a null expectedType matches only
        // when tag_type is null too.
        return frame.tag.tag_type == expectedType
    }

    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, spec: ArrayList<in T>, defaultValue: Int, currentPos: Int): Int {
        // Reads one element from the parcel's current read position and appends it to spec.
        spec.add(creator.createFromParcel(parcel))
        // Returns the sum of the two ints, for example 1 and 4 give 5.
        return defaultValue + currentPos
    }

    @JvmStatic
    fun bindInvoiceView(view: View, expression: String, targetView: View, viewId: Int, fragment: InvoicesMethodsFragment): ViewDataBinding? {
        CommonUtils.setBackgroundResource(viewId, targetView)
        return fragment.binding
    }

    @JvmStatic
    fun bindImageView(imageContainer: AppCompatImageView, expression: String, targetImage: AppCompatImageView, fragment: InvoicesMethodsFragment): ViewDataBinding? {
        CommonUtils.makeInvisible(targetImage)
        return fragment.binding
    }

    @JvmStatic
    fun bindDialogView(dialog: CustomDialog, dialogName: String, view: View, viewName: String, rootView: View): ViewDataBinding? {
        // DataBindingUtil.bind reuses the binding already attached to rootView or creates one for
        // it.
        return DataBindingUtil.bind(rootView)
    }

    @JvmStatic
    fun bindMemberTextColor(fragment: MemberCenterFragment, colorCode: Int, theme: Resources.Theme?, containerView: AppCompatTextView): ViewDataBinding? {
        // The colour resource is resolved against the given theme, and the fragment's binding is
        // returned afterwards.
        containerView.setTextColor(ResourcesCompat.getColor(fragment.resources, colorCode, theme))
        return fragment.binding
    }

    @JvmStatic
    fun createIllegalState(reader: JsonReader, readerName: String, schema: CompiledType, schemaName: String, errorMessage: String): IllegalStateException {
        // The exception is only built and returned, so the caller must throw it.
        return IllegalStateException(errorMessage)
    }

    @JvmStatic
    fun getAdapterItem(adapter: BaseQuickAdapter<*, *>, adapterName: String, view: View, viewName: String, position: Int): Any? {
        return adapter.getItem(position)
    }

    @JvmStatic
    fun getBlockAt(list: ContentDataList, position: Int): ContentData {
        return list.extension_attributes.blocks.get(position)
    }

    @JvmStatic
    fun concat3(first: String, second: String?, third: String?): String {
        // StringBuilder.append writes "null" for a null String, so ("a", null, "b") gives
        // "anullb".
        return StringBuilder(first).append(second).append(third).toString()
    }

    @JvmStatic
    fun appendIntAndString(contextVar: StringBuilder?, rootView: Int, containerView: String?): String {
        // The builder itself is changed, and the returned string is its whole content: a builder
        // holding "x" with 3 and "y" returns "x3y" and keeps that text.
        contextVar!!.append(rootView)
        contextVar.append(containerView)
        return contextVar.toString()
    }

    @JvmStatic
    fun appendLongAndString(contextVar: StringBuilder?, rootView: Long, containerView: String?): String {
        contextVar!!.append(rootView)
        contextVar.append(containerView)
        return contextVar.toString()
    }

    @JvmStatic
    fun appendTwoStrings(contextVar: StringBuilder?, rootView: String?, containerView: String?): String {
        contextVar!!.append(rootView)
        contextVar.append(containerView)
        return contextVar.toString()
    }

    @JvmStatic
    fun appendListAndString(contextVar: StringBuilder?, rootView: List<*>?, containerView: String?): String {
        // The list is appended through its toString, so [1, 2] with ";" adds "[1, 2];".
        contextVar!!.append(rootView)
        contextVar.append(containerView)
        return contextVar.toString()
    }

    @JvmStatic
    fun buildFormattedString(valueB: Int, dialog: String, view: Int, sb: String?, extra: String?): StringBuilder {
        // Output order differs from parameter order: dialog, valueB, sb, view, extra, so (3, "a",
        // 7, "b", "c") gives "a3b7c".
        return StringBuilder(dialog).append(valueB).append(sb).append(view).append(extra)
    }

    @JvmStatic
    fun writeSizeAndIterate(parcel: Parcel?, sizeVal: Int, strong: List<*>?): Iterator<*> {
        // Two ints are written, sizeVal then the list size, and the reader must read them in that
        // order before the elements the caller writes through the returned iterator.
        parcel!!.writeInt(sizeVal)
        parcel.writeInt(strong!!.size)
        return strong.iterator()
    }

    @JvmStatic
    fun writeListSizeAndIterate(list: List<*>, parcel: Parcel?): Iterator<*> {
        // Only the count is written here, so the reader knows how many elements to read before the
        // caller writes each one.
        parcel!!.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun emptyListChecked(paramName: String, list: List<*>): List<Any?> {
        val result = emptyList<Any?>()
        return result
    }

    @JvmStatic
    fun createRequestWithUrl(mediaTypeText: String, companion: RequestBody.Companion, content: String): RequestBody {
        // toMediaType throws IllegalArgumentException for text that is not a valid media type, and
        // toRequestBody encodes content with the media type's charset, or UTF-8 when none is
        // given.
        val mediaType = mediaTypeText.toMediaType()
        return content.toRequestBody(mediaType)
    }

    @JvmStatic
    fun navigateWithId(contextVar: Int, rootView: NavController?) {
        // ActionOnlyNavDirections carries only the id and an empty argument bundle.
        rootView!!.navigate(ActionOnlyNavDirections(contextVar))
    }

    @JvmStatic
    fun putIntPair(firstValue: Int, map: HashMap<String, in Int>, firstKey: String, secondValue: Int, secondKey: String) {
        // If both keys are equal, the second put overwrites the first, so "a" with 1 then 2 leaves
        // 2.
        map.put(firstKey, firstValue)
        map.put(secondKey, secondValue)
    }

    @JvmStatic
    fun writeBooleanWithInt(parcel: Parcel?, prefix: Int, flag: Boolean?) {
        parcel!!.writeInt(prefix)
        // The Boolean is written as int 1 or 0 after the prefix, and a null flag throws on
        // unboxing.
        parcel.writeInt(if (flag!!) 1 else 0)
    }

    @JvmStatic
    fun writeIntegerWithInt(parcel: Parcel?, prefix: Int, value: Int?) {
        parcel!!.writeInt(prefix)
        // A null value throws when unboxed, after the prefix has already been written.
        parcel.writeInt(value!!)
    }

    @JvmStatic
    fun setConcatenatedText(contextVar: String, dialog: String?, containerView: AppCompatTextView) {
        // A null dialog shows as the suffix "null".
        containerView.setText(StringBuilder(contextVar).append(dialog).toString())
    }

    @JvmStatic
    fun appendIntegers(contextVar: StringBuilder?, rootView: Int?, containerView: String?, targetView: Int?, dialog: String?) {
        // Nothing is returned, so the caller reads the builder; null Integer or String values are
        // appended as "null".
        contextVar!!.append(rootView)
        contextVar.append(containerView)
        contextVar.append(targetView)
        contextVar.append(dialog)
    }

    @JvmStatic
    fun appendIntegerAndStrings(contextVar: StringBuilder?, rootView: Int?, containerView: String?, targetView: String?, dialog: String?) {
        contextVar!!.append(rootView)
        contextVar.append(containerView)
        contextVar.append(targetView)
        contextVar.append(dialog)
    }

    @JvmStatic
    fun appendStringsAndInteger(contextVar: StringBuilder?, prefix: String?, dialog: String?, targetView: Int?, infoBtn: String?) {
        // Appends in parameter order, two strings then the Integer and the last string.
        contextVar!!.append(prefix)
        contextVar.append(dialog)
        contextVar.append(targetView)
        contextVar.append(infoBtn)
    }
}
