/*
 * Adapts one untyped `delegate` object to many unrelated interfaces: content-info building, Gson
 * and JSON list adapters, menu and window-inset callbacks, stream-to-file writing, a lock helper,
 * a date-wheel listener, and barcode geometry that measures pixel runs and searches an image
 * region for a pattern. The constructor that is used decides what `delegate` holds, and each
 * method casts it to the single type it needs. So an instance serves only the methods whose cast
 * matches what it was built with; any other call fails with ClassCastException. The barcode
 * methods build on each other: `calculateModuleSize` calls `sizeOfBlackWhiteBlackRunBothWays`,
 * which calls `sizeOfBlackWhiteBlackRun` twice, and all of them read the image held in `delegate`.
 */
package app.bridge

import android.content.ClipData
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.camera.core.impl.g0_2
import androidx.camera.core.impl.h0_2
import androidx.camera.core.impl.k0_2
import androidx.camera.core.impl.o0_2
import androidx.camera.core.impl.r
import androidx.camera.core.impl.y0_2
import androidx.camera.core.impl.z0_2
import androidx.core.view.a0_2
import androidx.core.view.e_2
import androidx.core.view.l2_2
import androidx.databinding.m_2
import androidx.lifecycle.LifecycleOwner

import com.contrarywind.view.WheelView
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonIOException
import com.google.gson.internal.q_2
import com.google.zxing.NotFoundException
import com.google.zxing.i_2

import d9.j_2

import app.adapters.t_2

import i3.f_2
import i3.g

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.UUID
import java.util.concurrent.locks.ReentrantReadWriteLock

import layout.d0_2
import layout.l_2
import layout.w_2

import l.b3_2

import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductAttributeOption
import tw.com.rensatix.petpark.databinding.FragmentEditMemberProfileBinding
import tw.com.rensatix.petpark.ui.member.UpdateMemberProfileFragment
import tw.com.rensatix.petpark.view.h_2

import x3.k_2

/**
 * The class has no state besides `delegate`, so each method works only on the object that one of
 * the constructors stored there.
 */
class MultiTypeDelegate() : e_2, m_2, q_2, x3.d_2, j_2, b3_2,
    f3.a_2, w_2, o0_2, a0_2, y0_2, wb.a_2, h_2, jd.c_2,
    i5.b_2, k.j_2 {
    /**
     * Public and mutable, so callers may swap the wrapped object after construction; every cast
     * below reads whatever is stored here at call time.
     */
    @JvmField
    var delegate: Any? = null
    /**
     * Only codes 14 and 22 are matched; any other value falls through to a new
     * ReentrantReadWriteLock, which only `runWrite` can use.
     */
    constructor(type: Int) : this() {
        initDelegate(type)
    }

    constructor(config: h0_2) : this() {
        initTarget(config)
    }

    constructor(value: Any?) : this() {
        delegate = value
    }

    constructor(data: ClipData?, source: Int) : this() {
        delegate = androidx.core.view.d_2.f(data, source)
    }

    private fun initDelegate(type: Int) {
        when (type) {
            14 ->
                delegate = ArrayList<Any?>()

            22 ->
                initTarget(h0_2.j())

            else ->
                delegate = ReentrantReadWriteLock()
        }
    }

    private fun initTarget(config: h0_2) {
        delegate = config
        var configuredClass: Any? = null
        try {
            // A missing key makes `c` throw IllegalArgumentException here; it is caught, so an
            // absent option reads as null.
            configuredClass = config.c(x.e_2.I)
        } catch (ignored: IllegalArgumentException) {
        }
        val existingTarget = configuredClass as Class<*>?
        require(!(existingTarget != null && existingTarget != t.a0_2::class.java)) { "Invalid target class configuration for $this: $existingTarget" }
        config.m(x.e_2.I, t.a0_2::class.java)
        var existingId: Any? = null
        try {
            existingId = config.c(x.e_2.G)
        } catch (ignored: IllegalArgumentException) {
        }
        // An id that is already present is kept; otherwise one is built as the canonical class
        // name, a dash and a random UUID, so two configs built this way get different ids.
        if (existingId == null) {
            val generatedId = t.a0_2::class.java.canonicalName + "-" + UUID.randomUUID()
            config.m(x.e_2.G, generatedId)
        }
    }

    override fun n() {
    }

    override fun setExtras(extras: Bundle?) {
        // This and the next two setters work only when `delegate` is a `ContentInfo.Builder`, a
        // platform class that exists from API 31 on.
        androidx.core.view.d_2.m(delegate as ContentInfo.Builder, extras)
    }

    override fun x(flags: Int) {
        androidx.core.view.d_2.k(delegate as ContentInfo.Builder, flags)
    }

    override fun s(uri: Uri?) {
        androidx.core.view.d_2.l(delegate as ContentInfo.Builder, uri)
    }

    /**
     * Builds the platform ContentInfo from the builder and wraps it twice to get the return type.
     */
    override fun j(): androidx.core.view.h_2 {
        return androidx.core.view.h_2(
            androidx.camera.camera2.internal.compat.j_2(
                (delegate as ContentInfo.Builder).build()
            )
        )
    }

    override fun F(flag: Boolean) {
    }

    override fun D(value: String): Any? {
        return (delegate as com.google.gson.internal.e_2).i(value, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun E(): Any {
        // Expects `delegate` to be the declared type of an EnumSet field, for example
        // `EnumSet<Color>`, and returns an empty set for that enum.
        val type = delegate as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        // A wildcard or a type variable such as `EnumSet<T>` is not a Class, so it is rejected
        // here.
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        // The enum class is only known at runtime.
        return EnumSet.noneOf<Nothing>(elementType as Class<Nothing>)
    }

    /**
     * Reads elements with the element adapter held in `delegate` until `hasNext` is false, between
     * the `j()` and `i()` calls on the reader; an empty sequence yields an empty list.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): ArrayList<Any?> {
        val ret = ArrayList<Any?>()
        reader.j()
        while (reader.hasNext()) {
            ret.add((delegate as f3.a_2).fromJson(reader, customScalarAdapters))
        }
        reader.i()
        return ret
    }

    override fun toJson(writer: g, customScalarAdapters: t_2, value: Any?) {
        // A null or non-List value fails at this cast before anything is written.
        writeJsonList(writer, customScalarAdapters, value as List<*>)
    }

    /**
     * Writes each item with the element adapter in `delegate`, in list order, between `j()` and
     * `i()` on the writer.
     */
    fun writeJsonList(writer: g, customScalarAdapters: t_2, list: List<*>) {
        writer.j()
        for (item in list) {
            (delegate as f3.a_2).toJson(writer, customScalarAdapters, item)
        }
        writer.i()
    }

    override fun v(menu: l_2) {}

    /**
     * Returns false without forwarding when the menu is the delegate's own menu `c`. Otherwise it
     * records a value taken from the submenu in `Z` and forwards to `v`; a null `v` gives false. A
     * menu that is not a `d0_2` throws at the cast.
     */
    override fun r(menu: l_2): Boolean {
        with((delegate as l.l_2)) {
            if (menu === c) {
                return false
            }

            Z = (menu as d0_2).b0.a
            return v?.r(menu) ?: false
        }
    }

    /**
     * Submenus first get `c(false)` called on the object reached through `a0.k()`, and then the
     * close is forwarded to `v` when `v` is not null.
     */
    override fun g(menu: l_2, closeAll: Boolean) {
        if (menu is d0_2) {
            menu.a0.k().c(false)
        }
        (delegate as l.l_2).v?.g(menu, closeAll)
    }

    /**
     * Only the cast is evaluated, so a wrong delegate still throws; the method always reports the
     * item as not handled.
     */
    override fun q(menu: l_2, item: MenuItem): Boolean {
        (delegate as NavigationView).javaClass
        return false
    }

    /**
     * Copies the four inset values into the rect `b`, creating it on first use, and passes the
     * insets on through `e`.
     */
    override fun A(v: View, insets: l2_2): l2_2 {
        with((delegate as ScrimInsetsFrameLayout)) {
            if (b == null) {
                b = Rect()
            }
            // Kotlin maps this to `Rect.set(b(), d(), c(), a())`, i.e. left, top, right, bottom in
            // that order.
            b[insets.b(), insets.d(), insets.c()] = insets.a()

            e(insets)

            val insets2 = insets.a

            // Drawing is skipped when the insets match `z0.c_2.e` or when `a` is null; otherwise
            // the view draws, and the next line schedules a redraw.
            setWillNotDraw(insets2.j().equals(z0.c_2.e) || a == null)

            postInvalidateOnAnimation()

            return insets2.c()
        }
    }

    /**
     * Copies an InputStream into `file` with a 64 KiB buffer borrowed from the array pool in
     * `delegate`, and returns true only when every byte was written and the file was closed.
     */
    override fun y(data: Any?, file: File?, options: k_2?): Boolean {
        var os: OutputStream? = null
        var result = false
        val stream = data as InputStream?
        val arrayPool = delegate as a4.h_2
        val byteRef =
            arrayPool.c(ByteArray::class.java, 65536)
                    as ByteArray?
        try {
            os = FileOutputStream(file)
            var read: Int
            // A null stream throws NullPointerException here; it is not an IOException, so it
            // propagates, though the finally block still returns the buffer.
            while (stream!!.read(byteRef).also { read = it } != -1) {
                os.write(byteRef, 0, read)
            }
            os.close()
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            arrayPool.h(byteRef)
        }

        return result
    }

    override fun get(): Any {
        // The Context comes from the provider in `delegate`; a null package name becomes a
        // NullPointerException with this message rather than a null result.
        return ((delegate as wb.a_2).get() as Context).packageName
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    }

    override fun p(): g0_2 {
        return delegate as h0_2
    }

    override fun B(value: Any?) {
        androidx.concurrent.futures.a_2.x(value)
        throw NullPointerException()
    }

    override fun C(value: Any?) {
        androidx.concurrent.futures.a_2.x(value)
        throw NullPointerException()
    }

    /**
     * The `text` argument is ignored; each call recomputes whether the confirm button is enabled
     * from `D().y0()`.
     */
    override fun k(text: CharSequence) {
        (delegate as UpdateMemberProfileFragment).apply {
            with(r() as FragmentEditMemberProfileBinding) {
                confirmTv.isEnabled = D().y0()
            }
        }
    }

    /**
     * Keeps at most one chosen option per attribute code in `R`: selecting replaces the previous
     * entry and deselecting removes it. A null code maps to "", so all such attributes share one
     * slot.
     */
    override fun l(option: ProductAttributeBean, optionItem: ProductAttributeOption) {
        with((delegate as tw.com.rensatix.petpark.ui.product.viewmodel.t_2)) {
            if (optionItem.isSelected) {
                R.put(option.attribute_code ?: "", optionItem)
            } else {
                R.remove(option.attribute_code ?: "")
            }
        }
    }

    /**
     * Rebuilds the month and day wheels after the year wheel moves to `index`; the year is `index`
     * plus the wheel's offset `j`.
     */
    override fun m(index: Int) {
        val wheelTime = delegate as u3.e_2
        val year = index + wheelTime.j
        wheelTime.c.setAdapter(gc.h_2(t3.a_2.b(year), 22))
        val monthWheel: WheelView
        val month: Int
        // When `d(year)` is non-zero and the current month index is past `d(year) - 1`, the
        // selection moves forward by one; otherwise it is set to its current value.
        if (t3.a_2.d(year) != 0 && wheelTime.c.getCurrentItem() > t3.a_2.d(year) - 1) {
            monthWheel = wheelTime.c
            month = monthWheel.getCurrentItem() + 1
        } else {
            monthWheel = wheelTime.c
            month = monthWheel.getCurrentItem()
        }
        monthWheel.setCurrentItem(month)
        val currentDay = wheelTime.d.getCurrentItem()
        var dayCount: Int
        if (t3.a_2.d(year) != 0 && wheelTime.c.getCurrentItem() > t3.a_2.d(year) - 1) {
            if (wheelTime.c.getCurrentItem() == t3.a_2.d(year) + 1) {
                wheelTime.d.setAdapter(gc.h_2(t3.a_2.a(t3.a_2.c(year)), 22))
                dayCount = t3.a_2.c(year)
            } else {
                wheelTime.d.setAdapter(gc.h_2(t3.a_2.a(t3.a_2.e(year, wheelTime.c.getCurrentItem())), 22))
                val selectedMonth = wheelTime.c.getCurrentItem()
                dayCount = t3.a_2.e(year, selectedMonth)
            }
        } else {
            wheelTime.d.setAdapter(gc.h_2(t3.a_2.a(t3.a_2.e(year, wheelTime.c.getCurrentItem() + 1)), 22))
            val selectedMonth = wheelTime.c.getCurrentItem() + 1
            dayCount = t3.a_2.e(year, selectedMonth)
        }
        // Turns the day count into the last valid index: with 30 days the last index is 29, so a
        // day wheel sitting at 30 is pulled back to 29.
        dayCount--
        if (currentDay > dayCount) {
            wheelTime.d.setCurrentItem(dayCount)
        }
    }

    /**
     * Runs `block` under the write lock even when the thread already holds read locks.
     * ReentrantReadWriteLock cannot turn a read lock into a write lock, so a held read lock would
     * make `wl.lock()` wait forever.
     */
    fun runWrite(block: () -> Any?): Any? {
        (delegate as ReentrantReadWriteLock).run {
            val rl = readLock()
            val writeCount = writeHoldCount
            // A thread that already holds the write lock can take it again, so its read holds stay
            // in place and none are restored later.
            val readCount = if (writeCount != 0) {
                0
            } else {
                readHoldCount.also {
                    repeat(it) {
                        rl.unlock()
                    }
                }
            }
            val wl = writeLock()
            wl.lock()
            try {
                return block.invoke()
            } finally {
                // Read holds are taken back before the write lock is released, which the lock
                // allows. Example: with 2 read holds and no write hold, both are released, the
                // block runs, 2 read holds are taken again, and then the write lock is freed.
                repeat(readCount) {
                    rl.lock()
                }
                wl.unlock()
            }
        }
    }

    override fun u(owner: LifecycleOwner) {}

    override fun getConfig(): r {
        return delegate as r
    }

    override fun t(): z0_2 {
        return androidx.camera.core.impl.w_2(k0_2.g(delegate as h0_2))
    }

    /**
     * Measures from each pattern centre toward the other and back, so each distance covers seven
     * modules. Example: 70 and 84 give (70 + 84) / 14 = 11; if one is NaN, 70 alone gives 10.
     */
    fun calculateModuleSize(pattern: i_2, otherPattern: i_2): Float {
        val x1 = pattern.a.toInt()
        val y1 = pattern.b.toInt()
        val x2 = otherPattern.a.toInt()
        val y2 = otherPattern.b.toInt()
        val size1 = sizeOfBlackWhiteBlackRunBothWays(x1, y1, x2, y2)
        val size2 = sizeOfBlackWhiteBlackRunBothWays(x2, y2, x1, y1)
        return when {
            size1.isNaN() -> size2 / 7.0f
            size2.isNaN() -> size1 / 7.0f
            else -> (size1 + size2) / 14.0f
        }
    }

    /**
     * Searches a square of half-width `allowanceFactor * moduleSize` around the estimate, clipped
     * to the image. Example: module 4, factor 4, estimated x 10 gives allowance 16, left 0 and
     * width 26.
     */
    fun findAlignmentPattern(moduleSize: Float, allowanceFactor: Float, estAlignmentX: Int, estAlignmentY: Int): na.a_2 {
        val allowance = (allowanceFactor * moduleSize).toInt()
        val left = Math.max(0, estAlignmentX - allowance)
        val image = delegate as t9.b_2
        val width = Math.min(image.a - 1, estAlignmentX + allowance) - left
        val minSize = 3.0f * moduleSize

        // A window narrower or shorter than three modules (12 pixels for module 4) cannot contain
        // the pattern, so the search fails early.
        if (width < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val top = Math.max(0, estAlignmentY - allowance)
        val height = Math.min(image.b - 1, estAlignmentY + allowance) - top

        if (height < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val xAlignVal = na.b_2(delegate as t9.b_2, left, top, width, height, moduleSize)
        val startX = xAlignVal.c
        val maxJ = xAlignVal.e + startX
        val regionHeight = xAlignVal.f
        val middleI = regionHeight / 2 + xAlignVal.d
        var stateCount = arrayOf(0, 0, 0).toIntArray()
        // Scan rows alternating outward from the middle of the region
        for (iGen in 0 until regionHeight) {
            // Row offsets from the middle follow 0, -1, +1, -2, +2 and so on, so the rows nearest
            // the estimate are tested first.
            val i = (if ((iGen and 1) == 0) (iGen + 1) / 2 else -((iGen + 1) / 2)) + middleI
            stateCount = arrayOf(0, 0, 0).toIntArray()
            var j = startX
            // Skip leading white pixels
            while (j < maxJ) {
                if (xAlignVal.a.b(j, i)) {
                    break
                }
                j++
            }
            // Count black/white/black runs
            var stateJ = 0
            while (j < maxJ) {
                if (xAlignVal.a.b(j, i)) {
                    // State 1 counts pixels for which `b` is true; a false pixel moves it to state
                    // 2. A true pixel in state 2 closes a three-count window, which is checked and
                    // then shifted so the last count becomes the first.
                    when (stateJ) {
                        1 -> stateCount[1]++

                        2 -> {
                            if (xAlignVal.a(stateCount)) {
                                val confirmed = xAlignVal.b(i, j, stateCount)
                                if (confirmed != null) {
                                    return confirmed
                                }
                            }
                            stateCount[0] = stateCount[2]
                            stateCount[1] = 1
                            stateCount[2] = 0
                            stateJ = 1
                        }

                        else -> stateCount[++stateJ]++
                    }
                } else {
                    if (stateJ == 1) {
                        stateJ++
                    }
                    stateCount[stateJ]++
                }
                j++
            }
            // A window still open at the row end is checked against the right edge `maxJ`.
            if (xAlignVal.a(stateCount)) {
                val confirmed = xAlignVal.b(i, maxJ, stateCount)

                if (confirmed != null) {
                    return confirmed
                }
            }
        }

        // Fall back to the first candidate found, if any
        if (xAlignVal.b.isEmpty()) {
            throw NotFoundException.getNotFoundInstance()
        }
        // Returns the first candidate the finder stored while checking rows that never confirmed a
        // match.
        return xAlignVal.b[0] as na.a_2
    }

    fun sizeOfBlackWhiteBlackRun(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // Steep lines swap x and y so the Bresenham loop always steps along the longer axis;
        // `realX` and `realY` swap them back for pixel reads.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        val startX: Int
        val endX: Int
        val startY: Int
        val endY: Int
        if (steep) {
            startX = fromY
            endX = toY
            startY = fromX
            endY = toX
        } else {
            startX = fromX
            endX = toX
            startY = fromY
            endY = toY
        }
        val dx = Math.abs(endX - startX)
        val deltaY = endY - startY
        val dy = Math.abs(deltaY)
        var error = -dx / 2
        val xstep = if (startX < endX) 1 else -1
        val ystep = if (startY < endY) 1 else -1
        val xLimit = endX + xstep
        val image = delegate as t9.b_2
        var y = startY
        var state = 0
        var x = startX
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            // Looking for white in state 1, black otherwise
            if ((state == 1) == image.b(realX, realY)) {
                // The third state change returns the distance from the start. Example: on a
                // horizontal line from x=0 with changes at 2, 5 and 8, it returns 8.
                if (state == 2) {
                    val diffX = x - startX
                    val diffY = y - startY
                    return Math.sqrt((diffY * diffY + diffX * diffX).toDouble()).toFloat()
                }
                state++
            }
            error += dy
            if (error > 0) {
                // Stops once y has reached its end value, so the walk never leaves the segment on
                // the minor axis.
                if (y == endY) {
                    break
                }
                y += ystep
                error -= dx
            }
            x += xstep
        }
        // Two changes with the line ending inside the final run count as a run reaching one pixel
        // past the end; fewer give NaN.
        if (state == 2) {
            val diffX = xLimit - startX
            return Math.sqrt((deltaY * deltaY + diffX * diffX).toDouble()).toFloat()
        }
        return Float.NaN
    }

    fun sizeOfBlackWhiteBlackRunBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY)
        // Mirror the run on the other side of the start point, clipped to the image
        var otherToX = fromX - (toX - fromX)
        val image = delegate as t9.b_2
        var otherToY = 0
        val scaleX: Float
        if (otherToX < 0) {
            scaleX = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else {
            val imageWidth = image.a
            if (otherToX >= imageWidth) {
                scaleX = (imageWidth - 1 - fromX).toFloat() / (otherToX - fromX)
                otherToX = imageWidth - 1
            } else {
                scaleX = 1.0f
            }
        }
        val fromYFloat = fromY.toFloat()
        val scaledToY = (fromYFloat - (toY - fromY) * scaleX).toInt()
        val scaleY: Float
        // Here `otherToY` stays 0 and `scaleY` shrinks the x offset so the mirrored end stays
        // inside the image.
        if (scaledToY < 0) {
            scaleY = fromYFloat / (fromY - scaledToY)
        } else {
            val imageHeight = image.b
            if (scaledToY >= imageHeight) {
                scaleY = (imageHeight - 1 - fromY).toFloat() / (scaledToY - fromY)
                otherToY = imageHeight - 1
            } else {
                otherToY = scaledToY
                scaleY = 1.0f
            }
        }
        // The two half-runs share the start pixel, so 1 is subtracted from their sum.
        return sizeOfBlackWhiteBlackRun(fromX, fromY, ((otherToX - fromX) * scaleY + fromX).toInt(), otherToY) + result - 1.0f
    }

    companion object {
        /**
         * A single process-wide slot with no locking of its own; readers must handle null.
         */
        @JvmField
        var sharedInstance: MultiTypeDelegate? = null
    }
}
