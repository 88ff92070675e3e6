/*
 * Click listener for the plus and minus buttons of the add-to-cart dialog. It shares a Ref.IntRef
 * count with its caller. The constructor's argument order picks the mode: (count, maxCount, db)
 * makes an increment listener and (count, db, maxCount) makes a decrement listener. Each click
 * updates the count text and enables or disables both buttons. The count stays between 1 and
 * maxCount.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogAddToCartWithSelectedCountBinding

class CartCountClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            1 -> {
                // A decrement at a count of 1 does nothing. From 2, the count goes to 1 and the
                // minus button turns off.
                if (count.element > 1) {
                    val dec = count.element - 1
                    count.element = dec
                    db.countOfNumberTv.setText(dec.toString())
                    if (count.element == 1) {
                        db.minusOneIv.isEnabled = false
                        db.minusOneIv.setImageResource(R.drawable.ic_minus_one_disable)
                    } else {
                        db.minusOneIv.isEnabled = true
                        db.minusOneIv.setImageResource(R.drawable.ic_minus_one)
                    }
                    if (count.element < maxCount) {
                        db.plusOneIv.isEnabled = true
                        db.plusOneIv.setImageResource(R.drawable.ic_plus_one)
                    }
                }

            }

            else -> {
                // Example with maxCount 3: a count of 2 becomes 3, the plus button turns off and
                // the minus button stays on. Another click at 3 changes nothing.
                if (count.element < maxCount) {
                    val dec = count.element + 1
                    count.element = dec
                    db.countOfNumberTv.setText(dec.toString())
                    if (count.element == maxCount) {
                        db.plusOneIv.isEnabled = false
                        db.plusOneIv.setImageResource(R.drawable.ic_plus_one_disable)
                    } else {
                        db.plusOneIv.isEnabled = true
                        db.plusOneIv.setImageResource(R.drawable.ic_plus_one)
                    }

                    if (count.element > 1) {
                        db.minusOneIv.isEnabled = true
                        db.minusOneIv.setImageResource(R.drawable.ic_minus_one)
                    }
                }

            }
        }

    }

    private var mode: Int
    /**
     * The same IntRef is held by both listeners and the caller, so a change made by either button
     * is seen by the other.
     */
    private var count: Ref.IntRef
    private var maxCount: Int
    private var db: DialogAddToCartWithSelectedCountBinding

    constructor(
        count: Ref.IntRef,
        maxCount: Int,
        db: DialogAddToCartWithSelectedCountBinding
    ) {
        this.mode = 0
        this.count = count
        this.maxCount = maxCount
        this.db = db
    }

    constructor(
        count: Ref.IntRef,
        db: DialogAddToCartWithSelectedCountBinding,
        maxCount: Int
    ) {
        this.mode = 1
        this.count = count
        this.db = db
        this.maxCount = maxCount
    }
}
