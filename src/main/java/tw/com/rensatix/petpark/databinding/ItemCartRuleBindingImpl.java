/*
 * Shows whether one AstralwebGlobalRule is met, using a status icon, a status text and that text's
 * color. setRule, or setVariable with BR.rule, stores the rule, sets a dirty bit under this
 * object's lock and requests a rebind. executeBindings reads isMeet once and picks all three
 * outputs from that single boolean. labelTv receives nothing from this binding.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.TextBindingAdapter;
import navcontrol.NavigationHelper;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.AstralwebGlobalRule;

public class ItemCartRuleBindingImpl extends ItemCartRuleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // label_tv is the only view found by id, in slot 3. Slots 0 to 2 come from layout tags and
        // give rootLayout, statusIv and ruleTv.
        sViewsWithIds.put(R.id.label_tv, 3);
    }
    /**
     * These three are located by tag and kept only in this class. statusIv and ruleTv are written
     * on every pass.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private final androidx.appcompat.widget.AppCompatImageView statusIv;
    private final androidx.appcompat.widget.AppCompatTextView ruleTv;

    /**
     * Bit 0x1 marks a new rule and bit 0x2 marks a full invalidate. The initial -1 makes the first
     * pass refresh everything.
     */
    private long mDirtyFlags = -1L;

    public ItemCartRuleBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCartRuleBindingImpl(DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent
            , root
            , 0 // localFieldCount
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIv = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.statusIv.setTag(null);
        this.ruleTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.ruleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 loses nothing, since mask 0x3 covers both bits and the
                // rule is reread.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.rule and returns false for any other id.
        if (BR.rule == variableId) {
            setRule((AstralwebGlobalRule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRule(AstralwebGlobalRule Rule) {
        this.mRule = Rule;
        synchronized(this) {
            // The bit is set before notifying listeners and requesting the rebind, so the pending
            // pass sees the new rule.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rule);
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
            // Taking and zeroing the flags together means a setRule arriving mid-pass schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMeet = null;
        java.lang.String ruleTvStringCartHasMeetRuleTvStringCartDidNotMeet = null;
        boolean isMeetUnbox = false;
        tw.com.rensatix.petpark.data.AstralwebGlobalRule rule = mRule;
        android.graphics.drawable.Drawable statusIvAndroidDrawableIcCheckedCircleWhiteStatusIvAndroidDrawableIcInformation = null;
        int ruleTvAndroidColorGrey404040ViewDataBindingSafeUnboxIsMeetUnboxRuleTvAndroidColorGreen6cad1fRuleTvAndroidColorGrey404040 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null rule or a null isMeet both unbox to false, so such a row shows the
                // not-met text, grey color and information icon.
                if (rule != null) {
                    // read rule.isMeet
                    isMeet = rule.isMeet();
                }


                // read safeUnbox(rule.isMeet)
                isMeetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isMeet);
            // Records in the local copy which branch isMeet selects. The 0x3 bits that gate the
            // view updates are unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(isMeetUnbox) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }


                // The met and not-met texts come from the string resources cart_has_meet and
                // cart_did_not_meet, loaded through ruleTv's resources.
                if (isMeetUnbox) {


                    ruleTvStringCartHasMeetRuleTvStringCartDidNotMeet = ruleTv.getResources().getString(R.string.cart_has_meet);
                }
                else {


                    ruleTvStringCartHasMeetRuleTvStringCartDidNotMeet = ruleTv.getResources().getString(R.string.cart_did_not_meet);
                }
            // read isMeetUnbox ? @color/green_6CAD1F : @color/grey_404040
            ruleTvAndroidColorGrey404040ViewDataBindingSafeUnboxIsMeetUnboxRuleTvAndroidColorGreen6cad1fRuleTvAndroidColorGrey404040 = androidx.databinding.ViewDataBinding.getColorFromResource(ruleTv, isMeetUnbox ? R.color.green_6CAD1F : R.color.grey_404040);
            // read isMeetUnbox ? @drawable/ic_checked_circle_white : @drawable/ic_information
            statusIvAndroidDrawableIcCheckedCircleWhiteStatusIvAndroidDrawableIcInformation = NavigationHelper.getDrawable(statusIv.getContext(), isMeetUnbox ? R.drawable.ic_checked_circle_white : R.drawable.ic_information);
        }
        // When isMeet is true the row gets the ic_checked_circle_white drawable, obtained through
        // NavigationHelper.getDrawable, and the green_6CAD1F color. Otherwise it gets
        // ic_information and grey_404040.
        if ((dirtyFlags & 0x3L) != 0) {

            this.statusIv.setImageDrawable(statusIvAndroidDrawableIcCheckedCircleWhiteStatusIvAndroidDrawableIcInformation);
            this.ruleTv.setTextColor(ruleTvAndroidColorGrey404040ViewDataBindingSafeUnboxIsMeetUnboxRuleTvAndroidColorGreen6cad1fRuleTvAndroidColorGrey404040);
            TextBindingAdapter.setText(this.ruleTv, ruleTvStringCartHasMeetRuleTvStringCartDidNotMeet);
        }
    }
}
