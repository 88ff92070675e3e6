/*
 * Fills in the return-request screen from an OrderBean. The constructor locates views once, and
 * setOrderBean marks a dirty bit and requests a rebind. executeBindings then reads the order's
 * increment id, customer first name and email into three text views. Pending work, invalidation
 * and the lifecycle owner are forwarded to the two included layouts, the app bar and the bottom
 * button bar, which are rebound at the end of every pass.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.Nullable;

public class FragmentProductApplyReturnBindingImpl extends FragmentProductApplyReturnBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has ten slots. The app bar is included under the root (slot 0) into
        // slot 5, and the two-button bar under the inner layout in slot 1 into slot 6. Views with
        // ids take slots 7 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {5}, new int[] {tw.com.rensatix.petpark.R.layout.common_app_bar});
        sIncludes.setIncludes(1, new String[] {"layout_two_btn_bottom"}, new int[] {6}, new int[] {tw.com.rensatix.petpark.R.layout.layout_two_btn_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.orderAddress, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.returnProductLayout, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.return_reason, 9);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public FragmentProductApplyReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductApplyReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are appBar (id 0) and bottomLayout (id 1) in onFieldChange;
        // each cast must match the layout's view type at that slot.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[5]
            , (tw.com.rensatix.petpark.databinding.LayoutTwoBtnBottomBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.bottomLayout);
        // Slots 0 to 4 are views located by binding tag; clearing their tags removes that marker
        // once the references are held.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with invalidate-all (0x8), which the 0xc mask in
                // executeBindings includes, then cascades to both included bindings.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only orderBean is recognised; any other id returns false.
        boolean variableSet = true;
        if (BR.orderBean == variableId) {
            setOrderBean((tw.com.rensatix.petpark.data.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable tw.com.rensatix.petpark.data.OrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so the next scheduled pass rewrites the three order
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayout((tw.com.rensatix.petpark.databinding.LayoutTwoBtnBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // fieldId 0 means the whole included binding changed. The resulting bit 0x1 (or 0x2 below)
        // is outside the 0xc mask, so it does not rewrite the order texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(tw.com.rensatix.petpark.databinding.LayoutTwoBtnBottomBinding BottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so bits set by a concurrent setter after this point
        // start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanIncrementId = null;
        java.lang.String orderBeanCustomerFirstname = null;
        tw.com.rensatix.petpark.data.OrderBean orderBean = mOrderBean;
        java.lang.String orderBeanCustomerEmail = null;

        // Runs when the order was set (0x4) or everything was invalidated (0x8). Example: with a
        // null orderBean, all three strings stay null and each text view is passed null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (orderBean != null) {
                    // read orderBean.customerFirstname
                    orderBeanCustomerFirstname = orderBean.getCustomerFirstname();
                    // read orderBean.incrementId
                    orderBeanIncrementId = orderBean.getIncrementId();
                    // read orderBean.customerEmail
                    orderBeanCustomerEmail = orderBean.getCustomerEmail();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextBindingAdapter writes incrementId, first name and email into slots 2, 3 and 4,
            // in that order.
            bindingadapter.TextBindingAdapter.setText(this.mboundView2, orderBeanIncrementId);
            bindingadapter.TextBindingAdapter.setText(this.mboundView3, orderBeanCustomerFirstname);
            bindingadapter.TextBindingAdapter.setText(this.mboundView4, orderBeanCustomerEmail);
        }
        // The included layouts finish their own pending work after the parent's texts are set.
        executeBindingsOn(appBar);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): orderBean
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
