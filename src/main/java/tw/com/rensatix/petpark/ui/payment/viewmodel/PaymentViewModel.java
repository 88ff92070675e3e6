package tw.com.rensatix.petpark.ui.payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tw.com.rensatix.petpark.base.BaseViewModel;
import tw.com.rensatix.petpark.data.NormalHttpResultBean;
import tw.com.rensatix.petpark.data.TapCreditCardBean;

/**
 * All seven holders are public and final, so callers may post and observe values but never replace a
 * holder.
 */
public final class PaymentViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> entityId = new MutableLiveData<>();
    public final MutableLiveData<String> storeCode = new MutableLiveData<>();
    public final MutableLiveData<String> orderNumber = new MutableLiveData<>();
    public final MutableLiveData<String> paymentCode = new MutableLiveData<>();
    public final MutableLiveData<String> publicHash = new MutableLiveData<>();
    public final MutableLiveData<TapCreditCardBean> selectedCard = new MutableLiveData<>();
    public final MutableLiveData<Integer> amount = new MutableLiveData<>();

    /**
     * Loads the saved cards (GET V1/tap_pay/vaultList, BaseViewModel.loadOrderCount); ok gets the list.
     */
    @SuppressWarnings("unchecked")
    public void loadCards(Function1<? super List<TapCreditCardBean>, Unit> ok, Function1<String, Unit> error) {
        loadOrderCount(it -> ok.invoke((List<TapCreditCardBean>) it), error);
    }

    /**
     * Saved-card (vault) repayment of the order: POST {store}/V1/tap_pay/api/payByToken/{entityId}
     * (BaseViewModel.reorderItems); onPayType gets the 3-D Secure page the answer names ("" when it
     * names none), which the screen opens in PaymentActivity. A failure is shown as a toast.
     */
    public void setDirectCheckoutPayment(String entityId, String storeCode, String paymentCode, String orderNumber,
            String publicHash, Function1<String, Unit> onPayType) {
        reorderItems(storeCode, entityId, it -> {
            String url = it == null ? null : ((NormalHttpResultBean) it).getThree_domain_url();
            return onPayType.invoke(url == null ? "" : url);
        }, msg -> {
            showToast(msg);
            return Unit.INSTANCE;
        });
    }
}
