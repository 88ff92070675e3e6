package tw.com.rensatix.petpark.ui.member.viewmodel;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * Declares no members; everything comes from BaseViewModel.
 */
public final class MemberDetailViewModel extends BaseViewModel {}
