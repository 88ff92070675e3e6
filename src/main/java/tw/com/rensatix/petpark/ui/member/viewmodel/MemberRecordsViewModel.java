package tw.com.rensatix.petpark.ui.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import tw.com.rensatix.petpark.base.BaseViewModel;

public final class MemberRecordsViewModel extends BaseViewModel {
    public final MutableLiveData resultLiveData = new MutableLiveData<>();

    /**
     * This list starts empty but is not final, so it can be replaced as well as changed in place.
     */
    public List records = new ArrayList<>();

    public MemberRecordsViewModel() {
        // 建立後未保存
        new MutableLiveData<>(120);
    }
}
