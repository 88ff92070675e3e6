package tw.com.rensatix.petpark.ui.member.viewmodel;

import tw.com.rensatix.petpark.base.ShopBaseViewModel;

/**
 * Declares nothing of its own; all state and behavior come from ShopBaseViewModel.
 */
public final class MemberEmptyViewModel extends ShopBaseViewModel {}
