package tw.com.rensatix.petpark.ui.payment.viewmodel;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * No state of its own; everything comes from BaseViewModel.
 */
public final class BindCardViewModel extends BaseViewModel {
}
