/*
 * Handles taps on the points-record screen: tab types 0, 1 and 2 switch to the accumulated,
 * deduction and expired records, and any other type opens the point rules. A tab tap does nothing
 * when ClickGuard refuses it or the view model is already in that mode. Otherwise it sets the
 * mode, highlights the chosen tab with a visible line and bold green text, gives the other two
 * invisible lines and plain grey text, hands the matching list to the adapter and refreshes the
 * footer. All state lives in the fragment and its pointViewModel.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ContentData
import android.view.View
import app.util3.CommonUtils
import db.ClickGuard
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType
import tw.com.rensatix.petpark.ui.member.viewmodel.RuleViewModel
import tw.com.rensatix.petpark.utils.AppState

/**
 * tabType selects the branch in onClick, so one listener instance belongs to one tab or to the
 * rules entry.
 */
class PointsRecordTabClickListener(
    val fragment: MyPointsRecordFragment,
    val tabType: Int
) : View.OnClickListener {

    /**
     * The three tab branches differ only in which views are highlighted, which list is shown and
     * which mode is set.
     */
    override fun onClick(view: View) {
        when (tabType) {
            0 -> {
                // ClickGuard is checked before the mode, so it sees every tap, even a tap on the
                // tab that is already active.
                if (ClickGuard.isAllowed(view) && fragment.pointViewModel.mode != PointRecordType.Accumulated) {
                    fragment.pointViewModel.mode = PointRecordType.Accumulated
                    CommonUtils.showView(fragment.binding.accumulatedLine)
                    CommonUtils.setBoldText(fragment.binding.accumulatedTv)
                    CommonUtils.setTextColorResource(fragment.binding.accumulatedTv, R.color.green_6CAD1F)
                    CommonUtils.makeInvisible(fragment.binding.deductionLine)
                    CommonUtils.clearBoldText(fragment.binding.deductionTv)
                    CommonUtils.setTextColorResource(fragment.binding.deductionTv, R.color.grey_666666)
                    CommonUtils.makeInvisible(fragment.binding.expiredLine)
                    CommonUtils.clearBoldText(fragment.binding.expiredTv)
                    CommonUtils.setTextColorResource(fragment.binding.expiredTv, R.color.grey_666666)
                    // The accumulated tab shows filteredItems, the deduction tab shows
                    // selectedItems and the expired tab shows historyItems.
                    fragment.adapter.setList(fragment.pointViewModel.filteredItems as List<app.graphql2.PointAccountBody>)
                    fragment.adapter.setType(PointRecordType.Accumulated)
                    // The footer is refreshed after the list and type change so that it reflects
                    // the new list.
                    MyPointsRecordFragment.updateFooter(fragment)
                }
            }
            1 -> {
                if (ClickGuard.isAllowed(view) && fragment.pointViewModel.mode != PointRecordType.Deduction) {
                    fragment.pointViewModel.mode = PointRecordType.Deduction
                    CommonUtils.makeInvisible(fragment.binding.accumulatedLine)
                    CommonUtils.clearBoldText(fragment.binding.accumulatedTv)
                    CommonUtils.setTextColorResource(fragment.binding.accumulatedTv, R.color.grey_666666)
                    CommonUtils.showView(fragment.binding.deductionLine)
                    CommonUtils.setBoldText(fragment.binding.deductionTv)
                    CommonUtils.setTextColorResource(fragment.binding.deductionTv, R.color.green_6CAD1F)
                    CommonUtils.makeInvisible(fragment.binding.expiredLine)
                    CommonUtils.clearBoldText(fragment.binding.expiredTv)
                    CommonUtils.setTextColorResource(fragment.binding.expiredTv, R.color.grey_666666)
                    fragment.adapter.setList(fragment.pointViewModel.selectedItems as List<app.graphql2.PointAccountBody>)
                    fragment.adapter.setType(PointRecordType.Deduction)
                    MyPointsRecordFragment.updateFooter(fragment)
                }
            }
            2 -> {
                if (ClickGuard.isAllowed(view) && fragment.pointViewModel.mode != PointRecordType.Expired) {
                    fragment.pointViewModel.mode = PointRecordType.Expired
                    CommonUtils.makeInvisible(fragment.binding.accumulatedLine)
                    CommonUtils.clearBoldText(fragment.binding.accumulatedTv)
                    CommonUtils.setTextColorResource(fragment.binding.accumulatedTv, R.color.grey_666666)
                    CommonUtils.makeInvisible(fragment.binding.deductionLine)
                    CommonUtils.clearBoldText(fragment.binding.deductionTv)
                    CommonUtils.setTextColorResource(fragment.binding.deductionTv, R.color.grey_666666)
                    CommonUtils.showView(fragment.binding.expiredLine)
                    CommonUtils.setBoldText(fragment.binding.expiredTv)
                    CommonUtils.setTextColorResource(fragment.binding.expiredTv, R.color.green_6CAD1F)
                    fragment.adapter.setList(fragment.pointViewModel.historyItems as List<app.graphql2.PointAccountBody>)
                    fragment.adapter.setType(PointRecordType.Expired)
                    MyPointsRecordFragment.updateFooter(fragment)
                }
            }
            else -> {
                // The rules entry returns early when ClickGuard refuses the tap, before it reads
                // the rules.
                if (!ClickGuard.isAllowed(view)) return
                val rules = fragment.pointViewModel.rules
                // When the rules are null or empty, the CMS block keyed "app-tinymce-pointrules"
                // is loaded. Its result goes to PointsRecordObserver and its messages go to
                // MyPointsRecordMessageHandler.
                if (rules.isNullOrEmpty()) {
                    fragment.pointViewModel.loadCmsBlock("app-tinymce-pointrules", { PointsRecordObserver(fragment).invoke(it as ContentData?) }, MyPointsRecordMessageHandler(fragment))
                } else {
                    // When rules are present, the dialog text comes from AppState.pointRatio's
                    // rules_description, not from the view model's rules, and is an empty string
                    // if that field is null.
                    RuleViewModel.showRuleDialog(fragment.requireContext(), AppState.pointRatio.value!!.rules_description ?: "")
                }
            }
        }
    }
}
