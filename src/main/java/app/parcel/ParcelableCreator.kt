/*
 * Rebuilds many different Parcelable types from a Parcel through one Parcelable.Creator whose type
 * number picks the type. createFromParcel either hands the parcel to the target type's constructor
 * or reads each field itself in a fixed order. That order must match the order in which the
 * matching writer wrote the fields, since the parcel carries no field names. newArray uses the
 * same numbering to allocate a typed array of nulls. Numbers with no branch of their own fall
 * through to ParcelImpl in both methods.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.TextUtils

import androidx.fragment.app.a1_2
import androidx.fragment.app.g1_2
import androidx.fragment.app.k1_2
import androidx.fragment.app.p1_2
import androidx.navigation.r
import androidx.versionedparcelable.ParcelImpl

import app.launch.ActivityResult
import app.launch.IntentSenderRequest

import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.v_2

import ipc.DescriptorPair

import item.ItemState

import payload.Payload

import position.PositionState

import range.RangeState
import range.RangeViewState

import saved.SavedViewState

import state.IntValueState

import text.TextState

import view.SelectionState
import view.ToggleState

import java.util.ArrayList
import java.util.Locale

/**
 * One instance serves one type for its whole life; createFromParcel and newArray must agree on
 * what each number means, or arrays and elements of different types would be mixed.
 */
class ParcelableCreator(
    val type: Int,
) : Parcelable.Creator<Any> {
    /**
     * Reads happen strictly in sequence, so adding, removing or reordering a read in any branch
     * shifts every later read, and the writer must change in step.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (type) {
            // Defaults are set before any read, then each field is read in writer order; alpha,
            // the counts and visible are overwritten below by the values read from the parcel.
            0 -> {
                val app = IndicatorState(0)
                app.alpha = 0xFF
                app.count = -2
                app.maxLength = -2
                app.maxCount = -2
                app.visible = true
                app.sourceId = parcel.readInt()
                // Nullable Ints go through readSerializable, so a null written by the writer comes
                // back as null instead of a default number.
                app.primaryColor = parcel.readSerializable() as Int?
                app.secondaryColor = parcel.readSerializable() as Int?
                app.textStyle = parcel.readSerializable() as Int?
                app.shapeStyle = parcel.readSerializable() as Int?
                app.shapeOverlay = parcel.readSerializable() as Int?
                app.expandedShapeStyle = parcel.readSerializable() as Int?
                app.expandedShapeOverlay = parcel.readSerializable() as Int?
                app.alpha = parcel.readInt()
                // label sits between alpha and the three counts in the stream, so it must stay at
                // this position.
                app.label = parcel.readString()
                app.count = parcel.readInt()
                app.maxLength = parcel.readInt()
                app.maxCount = parcel.readInt()
                app.description = parcel.readString()
                app.altDescription = parcel.readString()
                app.descriptionRes = parcel.readInt()
                // From here to the end, the remaining fields are read as serialized objects,
                // closing with two Booleans and a Locale, each of which may be null.
                app.overflowTextRes = parcel.readSerializable() as Int?
                app.gravity = parcel.readSerializable() as Int?
                app.horizontalOffset = parcel.readSerializable() as Int?
                app.verticalOffset = parcel.readSerializable() as Int?
                app.innerHorizontalOffset = parcel.readSerializable() as Int?
                app.innerVerticalOffset = parcel.readSerializable() as Int?
                app.extraHorizontalOffset = parcel.readSerializable() as Int?
                app.extraVerticalOffset = parcel.readSerializable() as Int?
                app.largeHorizontalOffset = parcel.readSerializable() as Int?
                app.largeVerticalOffset = parcel.readSerializable() as Int?
                app.visible = parcel.readSerializable() as Boolean?
                app.locale = parcel.readSerializable() as Locale?
                app.autoAdjust = parcel.readSerializable() as Boolean?
                return app
            }

            1 -> {
                return androidx.fragment.app.b_2(parcel)
            }

            2 -> {
                return androidx.fragment.app.c_2(parcel)
            }

            3 -> {
                // A string followed by an int, read in that order.
                return a1_2().apply {
                    a = parcel.readString()
                    b = parcel.readInt()
                }
            }

            4 -> {
                // v, w and x are preset and then replaced by the reads that follow; nested
                // elements are built with the b_2, c_2 and a1_2 creators, so those types must keep
                // their own formats in step.
                return g1_2().apply {
                    v = null
                    w = ArrayList()
                    x = ArrayList()
                    a = parcel.createStringArrayList()
                    b = parcel.createStringArrayList()
                    c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                    u = parcel.readInt()
                    v = parcel.readString()
                    w = parcel.createStringArrayList()
                    x = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                    y = parcel.createTypedArrayList(a1_2.CREATOR)
                }
            }

            5 -> {
                return k1_2(parcel)
            }

            6 -> {
                // The constructor consumes its share of the parcel first, and one string written
                // after it is then read into a.
                return p1_2(parcel).apply {
                    a = parcel.readString()
                }
            }

            7 -> {
                return r(parcel)
            }

            8 -> {
                return ActivityResult(parcel)
            }

            9 -> {
                // The IntentSender must be present, because the non-null assertion throws when it
                // reads as null; the Intent may be null, and two ints follow.
                return IntentSenderRequest(
                    parcel.readParcelable<IntentSender>(
                        IntentSender::class.java.classLoader,
                    )!!,
                    parcel.readParcelable(Intent::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            10 -> {
                // Three v_2 values are read before the d_2, but the constructor takes them as
                // first, second, constraint, third, so the parcel order and the argument order
                // differ on purpose.
                val first = parcel.readParcelable<v_2>(v_2::class.java.classLoader)
                val second = parcel.readParcelable<v_2>(v_2::class.java.classLoader)
                val third = parcel.readParcelable<v_2>(v_2::class.java.classLoader)
                val constraint = parcel.readParcelable<d_2>(d_2::class.java.classLoader)
                return com.google.android.material.datepicker.b_2(
                    first,
                    second,
                    constraint,
                    third,
                    parcel.readInt(),
                )
            }

            11 -> {
                // The whole state is a single long.
                return d_2(parcel.readLong())
            }

            12 -> {
                // Two ints are passed to v_2.a in the order they were read.
                return v_2.a(parcel.readInt(), parcel.readInt())
            }

            13 -> {
                // The constructor reads its part first, then the two bounds, a float list, the
                // step and a boolean array.
                return RangeState(parcel).apply {
                    minValue = parcel.readFloat()
                    maxValue = parcel.readFloat()
                    values = ArrayList()
                    parcel.readList(values, Float::class.java.classLoader)
                    step = parcel.readFloat()
                    // Only the first element of the boolean array is used; a null array throws at
                    // the assertion, and an empty one throws on the index.
                    focused = parcel.createBooleanArray()!![0]
                }
            }

            14 -> {
                return RangeViewState(parcel)
            }

            15 -> {
                // All four values are read before the null check, so the parcel is fully consumed
                // even when null is returned.
                val parcelUuid = parcel.readString()
                val creator = ParcelFileDescriptor.CREATOR
                val first = creator.createFromParcel(parcel)
                val second = creator.createFromParcel(parcel)
                val name = parcel.readString()
                // When either descriptor is missing, null comes back instead of a partial pair.
                if (first == null || second == null) {
                    return null
                }
                // detachFd hands each raw descriptor to the new pair, and the ParcelFileDescriptor
                // wrapper no longer closes it, so the pair becomes responsible for both.
                return DescriptorPair(
                    parcelUuid,
                    first.detachFd(),
                    second.detachFd(),
                    name,
                )
            }

            16 -> {
                return IntValueState(parcel).apply {
                    // readValue carries its own type tag, so a null written as a value comes back
                    // as null.
                    value = parcel.readValue(IntValueState::class.java.classLoader) as Int?
                }
            }

            17 -> {
                return SelectionState().apply {
                    selection = parcel.readInt()
                }
            }

            18 -> {
                return ToggleState(parcel).apply {
                    // Any nonzero byte reads as true, and zero reads as false.
                    toggled = parcel.readByte() != 0.toByte()
                }
            }

            19 -> {
                return PositionState(parcel).apply {
                    position = parcel.readInt()
                }
            }

            20 -> {
                return SavedViewState(parcel)
            }

            21 -> {
                return ItemState().apply {
                    id = parcel.readInt()
                    // The parcelable is cast to Payload?, so a non-Payload value in this slot
                    // throws ClassCastException, while null is kept.
                    payload = parcel.readParcelable<Parcelable>(ItemState::class.java.classLoader) as Payload?
                }
            }

            22 -> {
                return TextState(parcel).apply {
                    // CHAR_SEQUENCE_CREATOR restores the text as a CharSequence, so the two texts
                    // must have been written with the matching TextUtils writer in the same order.
                    primaryText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    secondaryText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                }
            }

            else -> {
                // Every number not listed above, including negatives, is treated as a ParcelImpl.
                return ParcelImpl(parcel)
            }
        }
    }

    /**
     * Allocates an array of nulls of the given size whose element type matches what
     * createFromParcel returns for the same number, with the same ParcelImpl fallback.
     */
    override fun newArray(size: Int): Array<out Any?> =
        when (type) {
            0 -> {
                arrayOfNulls<IndicatorState?>(size)
            }

            1 -> {
                arrayOfNulls<androidx.fragment.app.b_2>(size)
            }

            2 -> {
                arrayOfNulls<androidx.fragment.app.c_2>(size)
            }

            3 -> {
                arrayOfNulls<a1_2?>(size)
            }

            4 -> {
                arrayOfNulls<g1_2?>(size)
            }

            5 -> {
                arrayOfNulls<k1_2?>(size)
            }

            6 -> {
                arrayOfNulls<p1_2?>(size)
            }

            7 -> {
                arrayOfNulls<r?>(size)
            }

            8 -> {
                arrayOfNulls<ActivityResult?>(size)
            }

            9 -> {
                arrayOfNulls<IntentSenderRequest?>(size)
            }

            10 -> {
                arrayOfNulls<com.google.android.material.datepicker.b_2?>(size)
            }

            11 -> {
                arrayOfNulls<d_2>(size)
            }

            12 -> {
                arrayOfNulls<v_2?>(size)
            }

            13 -> {
                arrayOfNulls<RangeState?>(size)
            }

            14 -> {
                arrayOfNulls<RangeViewState?>(size)
            }

            15 -> {
                arrayOfNulls<DescriptorPair?>(size)
            }

            16 -> {
                arrayOfNulls<IntValueState?>(size)
            }

            17 -> {
                arrayOfNulls<SelectionState?>(size)
            }

            18 -> {
                arrayOfNulls<ToggleState?>(size)
            }

            19 -> {
                arrayOfNulls<PositionState?>(size)
            }

            20 -> {
                arrayOfNulls<SavedViewState?>(size)
            }

            21 -> {
                arrayOfNulls<ItemState?>(size)
            }

            22 -> {
                arrayOfNulls<TextState?>(size)
            }

            else -> {
                arrayOfNulls<ParcelImpl?>(size)
            }
        }
}
