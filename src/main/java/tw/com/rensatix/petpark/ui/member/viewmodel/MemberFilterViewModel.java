/*
 * Holds the state of a member order-filter screen: a search keyword, the chosen order status, a
 * sort value, the selected status positions and the current page. initFilter pushes an incoming
 * status into filterLiveData. statusList gives the status strings by position, and position 0 is
 * an empty string. items and selectedItems are raw lists, and selectedItems starts as null.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import tw.com.rensatix.petpark.base.BaseViewModel;

public final class MemberFilterViewModel extends BaseViewModel {
    public final MutableLiveData<String> keywordLiveData = new MutableLiveData<>("");
    public List items = new ArrayList<>();
    public List selectedItems;

    public final MutableLiveData filterLiveData = new MutableLiveData<>();

    public final MutableLiveData sortLiveData = new MutableLiveData<>();

    /** 已選的訂單狀態序號（狀態清單中的位置）。 */
    public List<Integer> statusFilters = new ArrayList<>();

    /** 由導覽參數或篩選對話框帶入的訂單狀態（可為 null）作為篩選條件。 */
    public void initFilter(String status) {
        // setValue has to run on the main thread, and a null status is stored as it is.
        filterLiveData.setValue(status);
    }

    /** 訂單狀態篩選：是否有選取，及各狀態序號（order_status_list 的位置，0 = 全部）查詢的訂單狀態。 */
    public final MutableLiveData<Boolean> hasStatusFilter = new MutableLiveData<>(false);
    public final MutableLiveData<List<String>> statusList = new MutableLiveData<>(java.util.Arrays.asList(
        "", getStatusPendingPayment(), getStatusProcessing(), getStatusPickUp(), "complete", "canceled"));

    /** 訂單列表目前載入的頁數。 */
    public final MutableLiveData<Integer> page = new MutableLiveData<>(1);
}
