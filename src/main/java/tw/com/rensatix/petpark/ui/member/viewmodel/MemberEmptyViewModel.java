package tw.com.rensatix.petpark.ui.member.viewmodel;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * Declares nothing of its own; all state and behavior come from BaseViewModel.
 */
public final class MemberEmptyViewModel extends BaseViewModel {}
