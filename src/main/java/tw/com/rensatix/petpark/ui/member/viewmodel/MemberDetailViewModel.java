package tw.com.rensatix.petpark.ui.member.viewmodel;

import androidx.lifecycle.MutableLiveData;
import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * The review list's page; everything else comes from BaseViewModel.
 */
public final class MemberDetailViewModel extends BaseViewModel {
    /** 目前已載入的頁數。 */
    public final MutableLiveData<Integer> page = new MutableLiveData<>(1);
}
