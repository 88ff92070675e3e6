/*
 * Holds one observable integer counter for a member screen, starting at 0 rather than null.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;

public final class MemberCountViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>(0);
}
