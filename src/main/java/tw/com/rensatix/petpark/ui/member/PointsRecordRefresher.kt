/*
 * Refreshes the points record screen once a balance arrives. It shows the formatted balance,
 * stamps the footer with the refresh time and fills the adapter with the view model list that
 * matches the current mode. Any exception becomes an error dialog, and afterwards the wait dialog
 * and the swipe spinner are cleared either way.
 */
package tw.com.rensatix.petpark.ui.member

import android.widget.TextView
import java.text.SimpleDateFormat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType
import tw.com.rensatix.petpark.utils.FormatUtils

class PointsRecordRefresher(private val fragment: MyPointsRecordFragment) :
    Function1<Int, Unit?> {

    override fun invoke(balance: Int) {
        try {
            this.fragment.binding.pointsTv.setText(
                FormatUtils.formatInteger(
                    balance
                )
            )

            val desc = this.fragment.getText(R.string.point_update_hint)
            // The pattern gives year/month/day and then 24-hour hours:minutes; with no Locale
            // given, the device default is used.
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
            val dataHint = desc.toString() + " " + sdf.format(System.currentTimeMillis())
            fragment.dataRecyclerFooter.findViewById<TextView>(R.id.data_fresh_time_hint).text =
                dataHint

            val viewModel = this.fragment.pointViewModel
            // Accumulated shows filteredItems, Expired shows historyItems and Deduction shows
            // selectedItems. Any other mode leaves the adapter list unchanged and skips
            // updateFooter.
            when (viewModel.mode) {
                PointRecordType.Accumulated -> {
                    this.fragment.adapter.setList(viewModel.filteredItems as List<app.graphql2.PointAccountBody>)
                    MyPointsRecordFragment.updateFooter(this.fragment)
                }

                PointRecordType.Expired -> {
                    this.fragment.adapter.setList(viewModel.historyItems as List<app.graphql2.PointAccountBody>)
                    MyPointsRecordFragment.updateFooter(this.fragment)
                }

                PointRecordType.Deduction -> {
                    this.fragment.adapter.setList(viewModel.selectedItems as List<app.graphql2.PointAccountBody>)
                    MyPointsRecordFragment.updateFooter(this.fragment)
                }

                else -> {}
            }
        } catch (e: Exception) {
            this.fragment.showErrorDialog(content = e.message.toString())
        }
        // These calls sit after the try/catch so the loading state ends on both success and
        // failure.
        this.fragment.dismissWaitDialog()
        this.fragment.binding.swipe.setRefreshing(false)
    }
}
