/*
 * Holds paging state for a list of store-purchased products: a fixed page size of 20, the rows
 * loaded so far, and the page number, which starts at 1.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tw.com.rensatix.petpark.base.BaseViewModel;

public final class MemberListViewModel extends BaseViewModel {

    public final int pageSize = 20;

    public final ArrayList<tw.com.rensatix.petpark.data.StoreOrderBuyProduct> items = new ArrayList<>();

    /** 已購商品（門市）目前載入的頁數。 */
    public final MutableLiveData<Integer> page = new MutableLiveData<>(1);
}
