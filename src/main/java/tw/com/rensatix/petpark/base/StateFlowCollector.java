package tw.com.rensatix.petpark.base;

import app.ui.SingleEventLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ShopBaseViewModel viewModel;
    public final boolean clearValueFirst;
    public final Function1 onValue;
    public final Function1 onAlternate;
    public final boolean showProgress;
    public final Function0 onDone;
    public final boolean dismissOnDone;


    public StateFlowCollector(ShopBaseViewModel viewModel,boolean clearValueFirst, Function1 onValue, Function1 onAlternate, boolean showProgress, Function0 onDone, boolean dismissOnDone) {
        this.viewModel = viewModel;
        this.clearValueFirst = clearValueFirst;
        this.onValue = onValue;
        this.onAlternate = onAlternate;
        this.showProgress = showProgress;
        this.onDone = onDone;
        this.dismissOnDone = dismissOnDone;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (clearValueFirst) {
            SingleEventLiveData liveData = (SingleEventLiveData) viewModel.getEvents().singleEvent.getValue();
            liveData.setValue(null);
        }
        onValue.invoke(value);
        viewModel.completeRequest(showProgress, onDone, dismissOnDone);

        return Unit.INSTANCE;
    }
}
