/*
 * Fills the ticket bar-code dialog from its two bindable values. Each setter stores its value,
 * sets its dirty bit and requests a rebind. executeBindings later snapshots the bits under the
 * lock and writes only the text views whose inputs changed. The coupon drives the code text and
 * the display-name text, the countdown string drives timeTv, and bit 0x4 forces all three after
 * invalidateAll.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.rensatix.petpark.data.CouponData;

public class DialogTicketInformationBarCodeBindingImpl extends DialogTicketInformationBarCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–10 hold views found by id. Slots 1–3 are taken by the three bound text views,
        // which are matched during mapping rather than through this table.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.closeIv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.bar_code_iv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.qr_code_iv, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.refreshCodeLl, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.pic_iv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.titleValidDateTv, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.description_tv, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public DialogTicketInformationBarCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogTicketInformationBarCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Tags on the bound views are cleared once their slots are filled, just as for the root.
        this.barcodeText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks in executeBindings include, so the next pass
                // rewrites all three text views even if no setter ran.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to false, which tells the caller that the variable does not
        // belong to this layout.
        if (BR.countDownStr == variableId) {
            setCountDownStr((String) variable);
        }
        else if (BR.coupon == variableId) {
            setCoupon((CouponData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountDownStr(@Nullable String CountDownStr) {
        this.mCountDownStr = CountDownStr;
        synchronized(this) {
            // Bit 0x1 marks the countdown. OR-ing keeps bits set by other setters since the last
            // pass, so several changes collapse into one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countDownStr);
        // notifyPropertyChanged informs outside listeners of the new value, and requestRebind
        // schedules executeBindings instead of running it now.
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable CouponData Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x2 marks the coupon. Only replacing the coupon object is tracked: changes made
            // inside a CouponData that is already set do not mark anything dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDownStr = mCountDownStr;
        java.lang.String couponDisplayName = null;
        // The field is read once into a local, so both coupon texts in one pass come from the same
        // object even if setCoupon runs meanwhile.
        tw.com.rensatix.petpark.data.CouponData coupon = mCoupon;
        java.lang.String couponCode = null;

        long dirtyFlagsAny_1 = dirtyFlags & 0x6L;
        if (dirtyFlagsAny_1 != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // A null coupon leaves both strings null, and both text views then receive
                    // null.
                    if (coupon != null) {
                        // read coupon.couponDisplayName
                        couponDisplayName = coupon.getCouponDisplayName();
                        // read coupon.code
                        couponCode = coupon.getCode();
                    }

            }
        }
        // Mask 0x6 covers the coupon or a full refresh. For example, after setCoupon alone
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so both coupon texts update.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeText, couponCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponDisplayName);
        }
        // Mask 0x5 covers the countdown or a full refresh. In the same example 0x2 & 0x5 = 0, so
        // timeTv is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, countDownStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDownStr
        flag 1 (0x2L): coupon
        flag 2 (0x4L): null
    flag mapping end*/
}
