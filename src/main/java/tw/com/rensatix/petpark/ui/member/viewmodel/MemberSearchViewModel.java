/*
 * Holds the text of a member search field as LiveData, starting as an empty string rather than
 * null.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;

public final class MemberSearchViewModel extends BaseViewModel {
    public final MutableLiveData<String> textLiveData = new MutableLiveData<>("");
}
