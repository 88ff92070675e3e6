package tw.com.rensatix.petpark.ui.payment.viewmodel;

import tw.com.rensatix.petpark.base.ShopBaseViewModel;

/**
 * No state of its own; everything comes from ShopBaseViewModel.
 */
public final class BindCardViewModel extends ShopBaseViewModel {
}
