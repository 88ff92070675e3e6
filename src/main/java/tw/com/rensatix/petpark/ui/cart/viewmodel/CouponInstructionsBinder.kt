package tw.com.rensatix.petpark.ui.cart.viewmodel

// The coupon instructions dialog (app/dispatch3/DispatchTask) is the coupon description dialog.
typealias CouponInstructionsBinder = CouponDialogBinder2
