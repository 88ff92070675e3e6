package tw.com.rensatix.petpark.ui.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import tw.com.rensatix.petpark.base.BaseViewModel;

public final class MemberFilterViewModel extends BaseViewModel {
    /**
     * This starts as an empty string rather than null.
     */
    public final MutableLiveData<String> keywordLiveData = new MutableLiveData<>("");
    public List items = new ArrayList<>();
    /**
     * This has no initializer, so it stays null until assigned; check it before use.
     */
    public List selectedItems;

    public final MutableLiveData filterLiveData = new MutableLiveData<>();

    public final MutableLiveData sortLiveData = new MutableLiveData<>();

    /** 訂單日期篩選（目前只有不限日期）。 */
    public enum DateFilter { ALL }

    public DateFilter propDateFilter = DateFilter.ALL;

    /** 已選的訂單狀態序號（狀態清單中的位置）。 */
    public List<Integer> statusFilters = new ArrayList<>();

    /** 由導覽參數帶入的訂單狀態（可為 null）作為篩選條件。 */
    public void initFilter(String status) {
        filterLiveData.setValue(status);
    }

    /** 訂單狀態篩選：是否有選取、選取的狀態序號、狀態名稱清單與選取的狀態文字。 */
    public final MutableLiveData<Boolean> hasStatusFilter = new MutableLiveData<>(false);
    public List<Integer> selectedValue = new ArrayList<>();
    public final MutableLiveData<List<String>> statusList = new MutableLiveData<>();
    public final MutableLiveData<String> selectedStatus = new MutableLiveData<>("");

    /** 訂單列表目前載入的頁數。 */
    public final MutableLiveData<Integer> page = new MutableLiveData<>(1);
}
