/*
 * Shows one address entry. The telephone and full address go into two unnamed text views, the
 * first name goes into nameTv, and the default-address button is visible only when
 * default_shipping is true. It observes no LiveData. setAddress sets bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings re-reads every AddressBean getter and rewrites all four views when
 * either bit is pending.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import tw.com.rensatix.petpark.R;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // modify_iv has an id but no expression. It takes slot 5, after the tagged slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modify_iv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is defaultAddressTv, 5 is modifyIv and 2 is nameTv. modifyIv's tag is not cleared
        // below because it was found by id, not by a binding tag.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.defaultAddressTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which falls inside the 0x3 mask used by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.address is accepted. Other ids return false.
        if (BR.address == variableId) {
            setAddress((tw.com.rensatix.petpark.data.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable tw.com.rensatix.petpark.data.AddressBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read all four address values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAddress during this pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressTelephone = null;
        tw.com.rensatix.petpark.data.AddressBean address = mAddress;
        java.lang.Boolean addressDefault_shipping = null;
        int addressDefault_shippingViewVISIBLEViewGONE = 0;
        java.lang.String addressFullAddress = null;
        java.lang.String addressFirstname = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (address != null) {
                    // read address.telephone
                    addressTelephone = address.getTelephone();
                    // read address.default_shipping
                    addressDefault_shipping = address.getDefault_shipping();
                    // read address.fullAddress
                    addressFullAddress = address.getFullAddress();
                    // read address.firstname
                    addressFirstname = address.getFirstname();
                }


                // read ViewDataBinding.safeUnbox(address.default_shipping)
                boolean addressDefault_shippingJavaLangBooleanFalse = false;
                // safeUnbox turns a null Boolean into false, so neither a missing default_shipping
                // nor a null address throws. For example, a null address leaves
                // addressDefault_shipping null, which unboxes to false and gives View.GONE.
                addressDefault_shippingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(addressDefault_shipping);
            if((dirtyFlags & 0x3L) != 0) {
                if(addressDefault_shippingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (ViewDataBinding.safeUnbox(address.default_shipping)) ? View.VISIBLE : View.GONE
                addressDefault_shippingViewVISIBLEViewGONE = ((addressDefault_shippingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four views are written together from the values read above. With a null address, the
        // texts are set to null and the button is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            this.defaultAddressTv.setVisibility(addressDefault_shippingViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.mboundView3, addressTelephone);
            TextBindingAdapter.setText(this.mboundView4, addressFullAddress);
            TextBindingAdapter.setText(this.nameTv, addressFirstname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
