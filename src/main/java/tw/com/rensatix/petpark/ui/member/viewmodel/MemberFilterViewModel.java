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
    public ArrayList selectedItems;

    public final MutableLiveData filterLiveData = new MutableLiveData<>();

    public final MutableLiveData sortLiveData = new MutableLiveData<>();
}
