/*
 * Holds an untyped result LiveData, a raw record list and the city and district data for the
 * add-address dialog. Both lists start empty and are not final, so they can be replaced outright.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import tw.com.rensatix.petpark.base.BaseViewModel;
import tw.com.rensatix.petpark.data.TWCityBean;

public final class MemberRecordsViewModel extends BaseViewModel {
    public final MutableLiveData resultLiveData = new MutableLiveData<>();

    public List records = new ArrayList<>();

    /** 新增地址對話框的縣市／區域資料。 */
    public List<TWCityBean> addressList = new ArrayList<>();

    public MemberRecordsViewModel() {
        // 建立後未保存
        new MutableLiveData<>(120);
    }
}
