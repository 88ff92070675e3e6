/*
 * Fills a one-wheel picker dialog from a list, holding either plain values or attribute options
 * shown by their label. onBind picks the branch by mode. Each branch finds the views, wires
 * confirm and cancel, hides the second wheel, styles the first wheel and then moves it to the
 * preselected entry. The confirm listener gets the dialog, the original item list, the wheel and
 * the callback. The two branches differ only in what the wheel shows and in the numeric codes
 * passed to the listeners.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import app.util3.CommonUtils
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.base.WheelSelectionClickListener
import tw.com.rensatix.petpark.data.ProfileAttributeOption
import tw.com.rensatix.petpark.ui.member.PetBreedChangeListener
import tw.com.rensatix.petpark.ui.member.PetOptionSelectedAction
import com.contrarywind.view.WheelView.DividerType as WheelDividerType

/**
 * 城市/狀態 Dialog BindView（只使用單一滾輪，第二個滾輪隱藏）
 *
 * @param items 要顯示的項目列表
 * @param selected 當前選中的值
 * @param callback 確認時的回調函數
 * @param mode 0 = items 為字串列表，其他 = items 為 ProfileAttributeOption 列表
 */
class CitySelectorBinder(
    private val items: List<Any>,
    private val selected: String?,
    private val callback: Function<*>,
    private val mode: Int,
) : OnBindView<CustomDialog>(R.layout.dialog_city_state_selector) {

    /**
     * Mode 0 treats items as values shown as they are; any other mode casts every item to
     * ProfileAttributeOption.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        when (mode) {
            0 -> bindOption(dialog, v)
            else -> bindAttribute(dialog, v)
        }
    }

    /**
     * The wheel shows labels, but confirm receives the untouched items list. labels is built by
     * map in the same order, so wheel position i still points at items[i].
     */
    private fun bindAttribute(dialog: CustomDialog, v: View) {
        // Any failure in setup is caught, including a ClassCastException from an item that is not
        // a ProfileAttributeOption. It prints the stack trace and returns, so the preselection
        // below is skipped.
        val (labels, mainWeel) = try {
            run {
                val labels = items.map { (it as ProfileAttributeOption).label }

                val mainWeel = v.findViewById<WheelView>(R.id.city_wheel)
                val confirmTv = v.findViewById<AppCompatTextView>(R.id.confirm_tv)
                val cancelTv = v.findViewById<AppCompatTextView>(R.id.cancel_tv)

                confirmTv.setOnClickListener(
                    WheelSelectionClickListener(
                        dialog,
                        items,
                        mainWeel,
                        callback as (Any?) -> Unit, 2
                    )
                )

                // Cancel only gets the dialog and a code; whatever that code selects lives in
                // DismissClickListener.
                cancelTv.setOnClickListener(DismissClickListener(dialog, 15))

                // The shared layout holds two wheels; this dialog uses only the first, so the
                // state wheel is hidden.
                val secondWheel = v.findViewById<WheelView>(R.id.state_wheel)
                CommonUtils.hideView(secondWheel)

                mainWeel.apply {
                    setDividerType(WheelDividerType.FILL)
                    setTextColorCenter(ContextCompat.getColor(context, R.color.black_232326))
                    setDividerColor(ContextCompat.getColor(context, R.color.grey_F1F2F2))
                    setTextColorOut(ContextCompat.getColor(context, R.color.grey_9A99A2))
                    setTextSize(22F)
                    // Non-cyclic, so scrolling stops at the first and last entries instead of
                    // wrapping around.
                    setCyclic(false)
                    adapter = ArrayWheelAdapter(labels)
                }

                labels to mainWeel
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // 初始化選中項目
        selected?.let { sel ->
            try {
                // Matching is by exact label text, and indexOf takes the first match, so duplicate
                // labels always select the earliest. For example, with labels [Taipei, Tainan] and
                // sel "Tainan" the wheel moves to 1. An empty or unknown sel leaves the wheel
                // where the adapter put it.
                if (sel.isNotEmpty() && labels.indexOf(sel) != -1) {
                    mainWeel.currentItem = labels.indexOf(sel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as bindAttribute, but the items go straight into the adapter and confirm listener,
     * and the listeners get different codes.
     */
    private fun bindOption(dialog: CustomDialog, v: View) {
        val mainWeel = try {
            run {
                val mainWeel = v.findViewById<WheelView>(R.id.city_wheel)
                val confirmTv = v.findViewById<AppCompatTextView>(R.id.confirm_tv)
                val cancelTv = v.findViewById<AppCompatTextView>(R.id.cancel_tv)

                confirmTv.setOnClickListener(
                    WheelSelectionClickListener(
                        dialog,
                        items,
                        mainWeel,
                        callback as (Any?) -> Unit, 1
                    )
                )

                cancelTv.setOnClickListener(DismissClickListener(dialog, 14))

                val secondWheel = v.findViewById<WheelView>(R.id.state_wheel)
                CommonUtils.hideView(secondWheel)

                mainWeel.apply {
                    setDividerType(WheelDividerType.FILL)
                    setTextColorCenter(ContextCompat.getColor(context, R.color.black_232326))
                    setDividerColor(ContextCompat.getColor(context, R.color.grey_F1F2F2))
                    setTextColorOut(ContextCompat.getColor(context, R.color.grey_9A99A2))
                    setTextSize(22F)
                    setCyclic(false)
                    adapter = ArrayWheelAdapter(items)
                }

                mainWeel
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // 初始化選中項目
        selected?.let { sel ->
            try {
                // Here sel is compared against the items themselves with equals, so a match needs
                // items that equal the String.
                if (sel.isNotEmpty() && items.indexOf(sel) != -1) {
                    mainWeel.currentItem = items.indexOf(sel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
