package tw.com.rensatix.petpark.ui.product.viewmodel

import android.view.View
import android.widget.EditText
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import product.OptionSelectedListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigationrail.NavigationRailView
import com.google.zxing.common.reedsolomon.ReedSolomonException
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductAttributeOption

/**
 * Each override casts target to the type it needs, so target must match the callback actually
 * invoked; a mismatch fails with ClassCastException at call time.
 */
class ProductOptionsHelper(
    val target: Any
) : OptionSelectedListener,
    i5.b_2,
    s7.e0_2,
    OnApplyWindowInsetsListener {

    /**
     * The EditText is checked with the message "editText cannot be null" before o.i_2 runs, and
     * the result of o.i_2 becomes target.
     */
    constructor(text: EditText) : this(text.let {
        com.bumptech.glide.c_2.k(it, "editText cannot be null")
        o.i_2(it)
    })

    override fun onOptionSelected(
        option: ProductAttributeBean,
        optionItem: ProductAttributeOption
    ) {
        val viewModel = target as ProductSearchViewModel
        if (optionItem.isSelected) {
            // A null attribute_code is stored under "", so all such options share one entry;
            // selecting replaces any earlier option for the same attribute.
            viewModel.selectedFilterMap[option.attribute_code ?: ""] = optionItem
        } else {
            // Removes whatever is stored for the attribute, even if that is a different option
            // from the one just deselected.
            viewModel.selectedFilterMap.remove(option.attribute_code ?: "")
        }
    }

    override fun m(currentItem: Int) {
        val holder = target as u3.e_2
        val provinceIndex = holder.b.currentItem + holder.j
        val cityIndex = holder.d.currentItem
        // Each branch picks the entry count for holder.d, then clamps its current item so it stays
        // in range, e.g. cityIndex 30 with size 28 becomes 27.
        if (t3.a_2.d(provinceIndex) == 0 || currentItem <= t3.a_2.d(provinceIndex) - 1) {
            holder.d.setAdapter(gc.h_2(t3.a_2.a(t3.a_2.e(provinceIndex, currentItem + 1)), 22))
            val size = t3.a_2.e(provinceIndex, currentItem + 1)
            if (cityIndex > size - 1) holder.d.setCurrentItem(size - 1)
        } else if (holder.c.currentItem == t3.a_2.d(provinceIndex) + 1) {
            holder.d.setAdapter(gc.h_2(t3.a_2.a(t3.a_2.c(provinceIndex)), 22))
            val size = t3.a_2.c(provinceIndex)
            if (cityIndex > size - 1) holder.d.setCurrentItem(size - 1)
        } else {
            holder.d.setAdapter(gc.h_2(t3.a_2.a(t3.a_2.e(provinceIndex, currentItem)), 22))
            val size = t3.a_2.e(provinceIndex, currentItem)
            if (cityIndex > size - 1) holder.d.setCurrentItem(size - 1)
        }
    }

    override fun e(
        v: View,
        insets: WindowInsetsCompat,
        padding: jb.a_2
    ): WindowInsetsCompat {
        val systemInsets = insets.getInsets(7)
        val railView = target as NavigationRailView
        // A null y, z or H falls back to fitsSystemWindows; an explicit value overrides it.
        val applyTop = railView.y ?: railView.fitsSystemWindows
        // Insets are added to padding, so padding must hold the starting values on each call; the
        // end padding c is passed through unchanged.
        if (applyTop) padding.b += systemInsets.top
        val applyBottom = railView.z ?: railView.fitsSystemWindows
        if (applyBottom) padding.d += systemInsets.bottom
        val applyStart = railView.H ?: railView.fitsSystemWindows
        if (applyStart) {
            // When s7.c0_2.m(v) is true the right inset is used as the start side, because
            // padding.a is applied as start padding below.
            padding.a += if (s7.c0_2.m(v)) {
                systemInsets.right
            } else {
                systemInsets.left
            }
        }
        v.setPaddingRelative(padding.a, padding.b, padding.c, padding.d)
        // Insets are returned unconsumed, so later listeners still receive them.
        return insets
    }

    override fun onApplyWindowInsets(appBar: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as AppBarLayout
        val resolvedInsets = if (layout.fitsSystemWindows) insets else null
        // Only a change in the effective insets triggers a redraw flag update and relayout; an
        // unchanged value does nothing.
        if (layout.x != resolvedInsets) {
            layout.x = resolvedInsets
            // Drawing is enabled only when W is set and the top inset is positive.
            layout.setWillNotDraw(!(layout.W != null && layout.getTopInset() > 0))
            layout.requestLayout()
        }
        return insets
    }

    // Corrects the received codewords in place using ecBytes error-correction codewords
    @Throws(ReedSolomonException::class)
    public fun correctErrors(ecBytes: Int, received: IntArray) {
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }

        var codewords = received
        val dataLengthWithZeroes = codewords.size

        // Leading zero coefficients are dropped, e.g. [0,0,5,7] becomes [5,7]; an all-zero array
        // becomes [0].
        if (dataLengthWithZeroes > 1 && codewords[0] == 0) {
            var offset = 1
            while (offset < dataLengthWithZeroes && codewords[offset] == 0) {
                offset++
            }
            codewords =
                if (offset == dataLengthWithZeroes) intArrayOf(0) else IntArray(dataLengthWithZeroes - offset).apply {
                    System.arraycopy(codewords, offset, this, 0, dataLengthWithZeroes - offset)
                }
        }

        val galoisField = target as v9.a_2
        val coefficients = IntArray(ecBytes)
        var noError = true
        for (position in 0 until ecBytes) {
            val exponent = galoisField.g + position
            // 0 yields the last coefficient, 1 yields the XOR of all coefficients, and other
            // values use Horner-style evaluation through galoisField.c.
            val residue = when (galoisField.a[exponent]) {
                0 -> codewords[codewords.size - 1]
                1 -> {
                    var sum = 0
                    for (value in codewords) {
                        sum = sum xor value
                    }
                    sum
                }

                else -> {
                    var sum = codewords[0]
                    for (index in 1 until codewords.size) {
                        sum = galoisField.c(galoisField.a[exponent], sum) xor codewords[index]
                    }
                    sum
                }
            }
            // Results are stored in reverse, so the last position lands at index 0.
            coefficients[ecBytes - 1 - position] = residue
            if (residue != 0) noError = false
        }

        // All-zero results mean received is left untouched.
        if (noError) return

        val syndrome = v9.b_2(galoisField, coefficients)
        val monomial = galoisField.a(ecBytes, 1)
        val buffer = runEuclideanAlgorithm(
            galoisField,
            monomial,
            syndrome,
            ecBytes
        )
        val errorLocator = buffer[0]
        val errorEvaluator = buffer[1]
        val errorLocations = findErrorLocations(
            galoisField,
            errorLocator
        )
        val errorMagnitudes = findErrorMagnitudes(
            galoisField,
            errorEvaluator,
            errorLocations
        )

        for (index in errorLocations.indices) {
            val location = errorLocations[index]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // Counted from the end of the original received array, so stripping leading zeros does
            // not shift positions.
            val position = received.size - 1 - galoisField.b[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            // Corrections are applied in place by XOR.
            received[position] = received[position] xor errorMagnitudes[index]
        }
    }

    private fun runEuclideanAlgorithm(
        f: v9.a_2,
        r_l: v9.b_2,
        r_l_minus1: v9.b_2,
        R: Int
    ): Array<v9.b_2> {
        // Assume a's degree is >= b's
        var a = r_l
        var b = r_l_minus1
        // Swapped so a never has a lower degree than b.
        if (a.d() < b.d()) {
            val temp = a
            a = b
            b = temp
        }

        var rLast = a
        var r = b
        var tLast = f.c
        var t = f.d

        // Run Euclidean algorithm until r's degree is less than R/2
        while (r.d() >= R / 2) {
            val rLastLast = rLast
            val tLastLast = tLast
            rLast = r
            tLast = t

            // Divide rLastLast by rLast, with quotient in q and remainder in r
            if (rLast.e()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            var rLastLastIterative = rLastLast
            val denominatorLeadingTerm = rLast.c(rLast.d())
            val dltInverse = f.b(denominatorLeadingTerm)
            var q = f.c
            while (rLastLastIterative.d() >= rLast.d() && !rLastLastIterative.e()) {
                val degreeDiff = rLastLastIterative.d() - rLast.d()
                val scale = f.c(
                    rLastLastIterative.c(rLastLastIterative.d()),
                    dltInverse
                )
                q = q.a(f.a(degreeDiff, scale))
                rLastLastIterative = rLastLastIterative.a(
                    rLast.h(
                        degreeDiff,
                        scale
                    )
                )
            }

            t = q.g(tLast).a(tLastLast)

            // The remainder must end with a lower degree than the divisor, or the loop could not
            // terminate.
            if (rLastLastIterative.d() >= rLast.d()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            r = rLastLastIterative
        }

        val sigmaTildeAtZero = t.c(0)
        // A zero has no inverse to scale t and r by, so this input cannot be corrected.
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }

        val inverse = f.b(sigmaTildeAtZero)
        val sigma = t.f(inverse)
        val omega = r.f(inverse)
        return arrayOf(sigma, omega)
    }

    private fun findErrorLocations(field: v9.a_2, errorLocator: v9.b_2): IntArray {
        val numErrors = errorLocator.d()
        // A single error is taken directly from coefficient 1, without searching for roots.
        if (numErrors == 1) {
            return intArrayOf(errorLocator.c(1))
        }

        val result = IntArray(numErrors)
        var currentError = 0
        var referenceX = 1
        // Tries referenceX from 1 up to field.e - 1 and stops early once numErrors roots are
        // found.
        while (referenceX < field.e && currentError < numErrors) {
            if (errorLocator.b(referenceX) == 0) {
                result[currentError++] = field.b(referenceX)
            }
            ++referenceX
        }
        // Fewer roots than the degree means the errors cannot be located.
        if (currentError != numErrors) {
            throw ReedSolomonException("Error locator degree does not match number of roots")
        }
        return result
    }

    private fun findErrorMagnitudes(
        field: v9.a_2,
        omega: v9.b_2,
        errorLocations: IntArray
    ): IntArray {
        val s = errorLocations.size
        val result = IntArray(s)
        for (index in 0 until s) {
            val xiInverse = field.b(errorLocations[index])
            var denominator = 1
            for (index2 in 0 until s) {
                if (index != index2) {
                    val y = field.c(errorLocations[index2], xiInverse)
                    // adds 1 to the term in the characteristic-2 field
                    val y2 = if ((y and 1) == 0) {
                        // Flips the lowest bit, the same as y xor 1.
                        y or 1
                    } else {
                        y and 1.inv()
                    }
                    denominator = field.c(denominator, y2)
                }
            }
            result[index] = field.c(omega.b(xiInverse), field.b(denominator))

            // Only when field.g is nonzero is each magnitude multiplied by xiInverse once more.
            if (field.g != 0) {
                result[index] = field.c(result[index], xiInverse)
            }
        }
        return result
    }
}
