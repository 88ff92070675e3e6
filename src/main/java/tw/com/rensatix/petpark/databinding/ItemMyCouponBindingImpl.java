/*
 * Fills the coupon item views from a CouponData. setCoupon stores the object, raises bit 0x1 in
 * mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes the flags and clears them under the lock. When either bit is set, it reads the display
 * name, type text and use-at amount from the coupon and writes them to titleTv, couponDiscountTv
 * and the text view in slot 2. The other views are only located by id and exposed unchanged.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.CouponData;

public class ItemMyCouponBindingImpl extends ItemMyCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 hold the root and the three text views with bound expressions, and none of them
     * has an entry here. The ids take slots 4 to 15, so mapBindings is sized 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bg, 4);
        sViewsWithIds.put(R.id.select_iv, 5);
        sViewsWithIds.put(R.id.right_bg, 6);
        sViewsWithIds.put(R.id.content_bg, 7);
        sViewsWithIds.put(R.id.content_start_point_view, 8);
        sViewsWithIds.put(R.id.content_end_point_view, 9);
        sViewsWithIds.put(R.id.title_valid_date_tv, 10);
        sViewsWithIds.put(R.id.coupon_applicable_tv, 11);
        sViewsWithIds.put(R.id.normal_btn_layout, 12);
        sViewsWithIds.put(R.id.instructions_for_use_tv, 13);
        sViewsWithIds.put(R.id.applicable_products_tv, 14);
        sViewsWithIds.put(R.id.can_not_use_tv, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemMyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index feeds the constructor parameter at the same position in
        // ItemMyCouponBinding's order. For example, slot 14 becomes applicableProductsTv and slot
        // 1 becomes couponDiscountTv. A wrong index would bind the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Each bound view has its tag cleared once it is located. mboundView2, the slot 2 text
        // view, has no public field and is held only here.
        this.couponCt.setTag(null);
        this.couponDiscountTv.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the flag that covers every expression, so the next executeBindings
                // rewrites all three texts even if no coupon was ever set.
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
        if (BR.coupon == variableId) {
            setCoupon((CouponData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponData Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setCoupon arriving during this
            // pass sets fresh bits for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponDisplayName = null;
        java.lang.String couponTypeText = null;
        java.lang.String couponUseAtAmount = null;
        tw.com.rensatix.petpark.data.CouponData coupon = mCoupon;

        // The 0x3 mask covers both the coupon flag and the full-rebind flag. For example, after
        // only setCoupon the flags are 0x1, and 0x1 & 0x3 is 1, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read coupon != null
                    boolean couponJavaLangObjectNull = false;
                    // read coupon.getCouponDisplayName()
                    java.lang.String couponDisplayNameCoupon = null;
                    // read coupon.getCouponTypeText()
                    java.lang.String couponTypeTextCoupon = null;
                    // read coupon.getUseAtAmount()
                    java.lang.String couponUseAtAmountCoupon = null;


                    // With a null coupon the getters are skipped and all three strings stay null.
                    couponJavaLangObjectNull = (coupon) != (null);
                    if (couponJavaLangObjectNull) {


                        couponDisplayNameCoupon = coupon.getCouponDisplayName();
                        couponTypeTextCoupon = coupon.getCouponTypeText();
                        couponUseAtAmountCoupon = coupon.getUseAtAmount();
                    }
                if (couponJavaLangObjectNull) {
                    couponDisplayName = couponDisplayNameCoupon;
                    couponTypeText = couponTypeTextCoupon;
                    couponUseAtAmount = couponUseAtAmountCoupon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapter.TextBindingAdapter.setText(this.couponDiscountTv, couponTypeText);
            bindingadapter.TextBindingAdapter.setText(this.mboundView2, couponUseAtAmount);
            bindingadapter.TextBindingAdapter.setText(this.titleTv, couponDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
