package tw.com.rensatix.petpark.ui.record.order.viewmodel

import app.layoutnames.RequestReturnMutation
import tw.com.rensatix.petpark.ui.record.order.ReturnOptionsCallback

/**
 * Loads the return attribute metadata for the store code; the options and item labels are built
 * by ok (ReturnOptionsCallback).
 */
fun OrderTabViewModel.reasonOption(ok: ReturnOptionsCallback, error: (String) -> Unit) =
    launchRequest({ loadOrderSuspendLambda(apiService) }, AttributeListCallback(ok), ErrorMessageCallback(error))

/**
 * Loads the return attribute metadata for the store code into conditionOptions/reasonOptions
 * (AttributeOptionsFilter), then runs ok.
 */
fun OrderCountViewModel.attributeOption(ok: () -> Unit, error: (String) -> Unit) =
    launchRequest({ refreshOrderSuspendLambda(apiService) }, AttributeOptionsFilter(ok, this), error)

/** Sends the RequestReturn mutation; ok runs after the server answered. */
fun OrderCountViewModel.submitRequest(call: RequestReturnMutation, ok: () -> Unit, error: (String) -> Unit) =
    executeCall(call, { ok() }, error)
