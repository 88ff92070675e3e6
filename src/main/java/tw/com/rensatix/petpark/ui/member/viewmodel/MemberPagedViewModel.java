/*
 * Holds paging state for an online product list: a page size of 20, string rows, a separate list
 * of ProductBean entries, and the page number, which starts at 1.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel;

import java.util.ArrayList;

import tw.com.rensatix.petpark.base.BaseViewModel;

public final class MemberPagedViewModel extends BaseViewModel {

    public final int pageSize = 20;

    public final ArrayList<String> items = new ArrayList<>();
    public final ArrayList<tw.com.rensatix.petpark.data.ProductBean> pendingItems = new ArrayList<>();

    /** 已購商品（線上）目前載入的頁數。 */
    public final androidx.lifecycle.MutableLiveData<Integer> page = new androidx.lifecycle.MutableLiveData<>(1);

}
