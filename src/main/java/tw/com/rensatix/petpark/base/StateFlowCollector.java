/*
 * Flow collector that hands each emitted value to a BaseViewModel callback. For each value it can
 * first set the view model's dismiss-dialog value to null. It then calls onValue and asks the view
 * model to dismiss loading with the stored progress flag, completion callback and dismiss flag.
 */
package tw.com.rensatix.petpark.base;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final BaseViewModel viewModel;
    public final boolean clearValueFirst;
    public final Function1 onValue;
    public final Function1 onAlternate;
    public final boolean showProgress;
    public final Function0 onDone;
    public final boolean dismissOnDone;


    public StateFlowCollector(BaseViewModel viewModel,boolean clearValueFirst, Function1 onValue, Function1 onAlternate, boolean showProgress, Function0 onDone, boolean dismissOnDone) {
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
            // Runs before onValue, so the dialog state is reset before the value is handled.
            viewModel.getUiChange().getDismissDialog().setValue(null);
        }
        onValue.invoke(value);
        viewModel.dismissLoading(showProgress, onDone, dismissOnDone);

        // Returning Unit.INSTANCE completes emit without suspending.
        return Unit.INSTANCE;
    }
}
