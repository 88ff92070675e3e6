package tw.com.rensatix.petpark.ui.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tw.com.rensatix.petpark.base.BaseViewModel;
import tw.com.rensatix.petpark.ui.main.MainErrorLambda;
import tw.com.rensatix.petpark.ui.main.VersionCheckLambda;

/**
 * Main screen state. showBottomTab (the selected tab, 1 to 5) starts at 3 and showBottomMenu
 * starts at true; activity_main's binding reads both.
 */
public final class MainViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> showBottomTab = new MutableLiveData<>(3);

    public final MutableLiveData<Boolean> showBottomMenu = new MutableLiveData<>(true);

    /**
     * 取得App版本: the server's version goes to ok, a failure message to error.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void checkAppVersion(VersionCheckLambda ok, MainErrorLambda error) {
        launchRequest(new ApiCallCoroutine(getApiService()), (Function1) new VersionCallbackLambda(ok),
                new ErrorMessageLambda(error), false, false, log -> Unit.INSTANCE);
    }

    /**
     * Loads the member's orders with this increment id (the order a deep link names).
     */
    public final void loadOrderList(String storeCode, String incrementId, Function1<Object, Unit> ok, Function1<Object, Unit> error) {
        Map<String, Object> filters = new HashMap<>();
        filters.put("searchCriteria[filterGroups][0][filters][0][field]", "increment_id");
        filters.put("searchCriteria[filterGroups][0][filters][0][value]", incrementId);
        filters.put("searchCriteria[filterGroups][0][filters][0][condition_type]", "eq");
        launchRequest(new OrderListCoroutine(getApiService(), storeCode, filters), ok,
                message -> error.invoke(message), true, false, log -> Unit.INSTANCE);
    }
}
