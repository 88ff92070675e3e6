/*
 * Binds a RedeemProductBean to a redemption-product row. The constructor maps the layout's ten
 * views into an array, keeps the ones it writes to, clears their lookup tags and calls
 * invalidateAll, so a full first pass is pending. setInfo, called directly or through setVariable,
 * stores the bean and sets a dirty bit. executeBindings later takes and clears the bits under this
 * object's lock, then writes the name, the campaign time, the formatted points and a "$"-prefixed
 * money amount, showing the money views only when money is above zero.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPointRedemptionProductBindingImpl extends ItemPointRedemptionProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression take array slots 6 to 9; slots 0 to 5 are
     * found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.pic_iv, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.oos_iv, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.redemption_price_tv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.points_unit_tv, 9);
    }
    /**
     * Money text view at slot 5. The base constructor takes no such view, so it is held here;
     * executeBindings gives it the "$" amount and hides it together with pointsPlusTv.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemPointRedemptionProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-slot array, indexes 0 to 9, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPointRedemptionProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable value is watched, which is why onFieldChange
        // always returns false. Each cast takes a view from its slot in the order the base
        // constructor expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        // Clears the tags that mapBindings used to find these views, because the views are now
        // reached through fields.
        this.mboundView5.setTag(null);
        this.pointRedemptionProductItem.setTag(null);
        this.pointsPlusTv.setTag(null);
        this.pointsTv.setTag(null);
        this.productNameTv.setTag(null);
        this.startEndTimeTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if
        // setInfo is never called, with a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the 0x2 bit (the null entry in the table below) means a full rebind.
                // Earlier bits can be dropped because the 0x3 mask in executeBindings covers both
                // bits.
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
        // Only the info variable is accepted, and a value that is not a RedeemProductBean fails
        // the cast. Any other id changes nothing and returns false.
        if (BR.info == variableId) {
            setInfo((tw.com.rensatix.petpark.data.RedeemProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable tw.com.rensatix.petpark.data.RedeemProductBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setInfo that arrives during the
        // pass sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCampaignTime = null;
        java.lang.String infoGetName = null;
        java.lang.Integer infoGetPoint = null;
        java.lang.Integer infoGetMoney = null;
        int infoMoneyVisibility = 0;
        java.lang.String plusFormatMoney = null;
        java.lang.String plusFormatPoints2 = null;

        tw.com.rensatix.petpark.data.RedeemProductBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, point and money stay null and safeUnbox turns them into 0. The
                // points text becomes formatInteger(0), and because 0 is not above zero both money
                // views are GONE; name and time are passed as null. With money 150, the money
                // views are VISIBLE and show "$" followed by formatInteger(150).
                if (info != null) {
                    // read info.point
                    infoGetPoint = info.getPoint();
                    // read info.money
                    infoGetMoney = info.getMoney();
                    // read info.name
                    infoGetName = info.getName();
                    // read info.campaignTime
                    infoCampaignTime = info.getCampaignTime();
                }

                // read safeUnbox(info.point)
                int infoPointUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(infoGetPoint);
                // read safeUnbox(info.money)
                int infoMoneyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(infoGetMoney);
                // read formatInteger(safeUnbox(info.point))
                plusFormatPoints2 = tw.com.rensatix.petpark.utils.FormatUtils.formatInteger(infoPointUnboxed);
                // read (safeUnbox(info.money)) > (0)
                boolean infoMoneyPositive = infoMoneyUnboxed > 0;
                // read formatInteger(safeUnbox(info.money))
                java.lang.String formatMoney = tw.com.rensatix.petpark.utils.FormatUtils.formatInteger(infoMoneyUnboxed);

            if((dirtyFlags & 0x3L) != 0) {
                if(infoMoneyPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (safeUnbox(info.money)) > (0) ? VISIBLE : GONE
                infoMoneyVisibility = infoMoneyPositive ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ('$') + (formatInteger(safeUnbox(info.money)))
                plusFormatMoney = "$" + formatMoney;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The money text and pointsPlusTv receive the same visibility, so they appear and
            // vanish together.
            adapters.TextBindingAdapter.setText(this.mboundView5, plusFormatMoney);
            this.mboundView5.setVisibility(infoMoneyVisibility);
            this.pointsPlusTv.setVisibility(infoMoneyVisibility);
            adapters.TextBindingAdapter.setText(this.pointsTv, plusFormatPoints2);
            adapters.TextBindingAdapter.setText(this.productNameTv, infoGetName);
            adapters.TextBindingAdapter.setText(this.startEndTimeTv, infoCampaignTime);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag 2 (0x4L): (safeUnbox(info.money)) > (0) ? VISIBLE : GONE
        flag 3 (0x8L): (safeUnbox(info.money)) > (0) ? VISIBLE : GONE
    flag mapping end*/
}
