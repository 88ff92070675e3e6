package tw.com.rensatix.petpark.ui.member.viewmodel;

import tw.com.rensatix.petpark.base.ShopBaseViewModel;

/**
 * Declares no members; everything comes from ShopBaseViewModel.
 */
public final class MemberDetailViewModel extends ShopBaseViewModel {}
