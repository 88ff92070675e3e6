/*
 * Binds the invoice-list layout, which has no variables of its own, by wiring one included app bar
 * and three included invoice-method rows and passing every refresh down to them. The constructor
 * maps the view tree into a 15-slot array, hands the views and included bindings to the base
 * class, and registers the four includes as children. A child's change sets its dirty bit;
 * executeBindings clears the bits and runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same four children.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public class FragmentInvoiceListBindingImpl extends FragmentInvoiceListBinding {

    /**
     * Slot 0, the root, includes the app bar at index 2; slot 1, the content layout, includes the
     * invoice-method layout three times at indexes 3, 4 and 5. The 15 is the total slot count,
     * which is also passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {tw.com.rensatix.petpark.R.layout.common_app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"item_invoice_method", "item_invoice_method", "item_invoice_method"},
            new int[] {3, 4, 5},
            new int[] {tw.com.rensatix.petpark.R.layout.item_invoice_method,
                tw.com.rensatix.petpark.R.layout.item_invoice_method,
                tw.com.rensatix.petpark.R.layout.item_invoice_method});
        // Id-mapped views take slots 6 to 14, after the root, content and include slots 0 to 5, so
        // no slot is shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.donate_invoice_ct, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.donate_invoice_method_tv, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.donate_pay_cash_iv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.cart_ll, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.default_invoice_tv, 10);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.donate_choose_tv, 11);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.donate_line, 12);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.donate_receive_pay_off_view, 13);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.confirm_tv, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLl;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLl;

    public FragmentInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 3 in onFieldChange. Arguments follow the base constructor's parameter
        // order, not slot order; slot 9 (cart_ll), for example, is the second view passed.
        super(bindingComponent, root, 4
            , (CommonAppBarBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[13]
            , (tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBinding) bindings[4]
            , (tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBinding) bindings[5]
            );
        // Registering each include as a contained binding lets this binding drive the include's
        // rebinding and pending state.
        this.setContainedBinding(this.appBar);
        this.setContainedBinding(this.defaultInvoice);
        this.rootLl = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to place this view in its
        // slot.
        this.rootLl.setTag(null);
        this.contentLl = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLl.setTag(null);
        this.setContainedBinding(this.mobileInvoice);
        this.setContainedBinding(this.taxInvoice);
        setRootTag(root);
        // By now the field initializer has set every dirty bit; invalidateAll replaces that with
        // 0x10 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full refresh; the child bits stay clear because each child is
                // invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        defaultInvoice.invalidateAll();
        mobileInvoice.invalidateAll();
        taxInvoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked first, under the lock that also guards the writes in
        // onFieldChange and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (defaultInvoice.hasPendingBindings()) {
            return true;
        }
        if (mobileInvoice.hasPendingBindings()) {
            return true;
        }
        if (taxInvoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their LiveData observers follow that lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        defaultInvoice.setLifecycleOwner(lifecycleOwner);
        mobileInvoice.setLifecycleOwner(lifecycleOwner);
        taxInvoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the app bar, 1 the default invoice, 2 the mobile
        // invoice and 3 the tax invoice. Any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeDefaultInvoice((tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBinding) object, fieldId);
            case 2 :
                return onChangeMobileInvoice((tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBinding) object, fieldId);
            case 3 :
                return onChangeTaxInvoice((tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Only field id 0 sets this child's bit, which is 0x1 here and 0x2, 0x4 or 0x8 in the
        // three methods below. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultInvoice(tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBinding DefaultInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileInvoice(tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBinding MobileInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxInvoice(tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBinding TaxInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound in this layout, so the flags are just cleared and the work
            // is each child's pending bindings, run in the order below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(defaultInvoice);
        executeBindingsOn(mobileInvoice);
        executeBindingsOn(taxInvoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): defaultInvoice
        flag 2 (0x4L): mobileInvoice
        flag 3 (0x8L): taxInvoice
        flag 4 (0x10L): null
    flag mapping end*/
}
