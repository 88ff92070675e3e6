/*
 * Turns the abstract bar-code binding into a concrete one: the constructor maps the inflated tree
 * into a sixteen-slot array, hands the typed slots to the parent and schedules a first bind.
 * Setting the profile and change reports from the included app bar each set a bit in mDirtyFlags
 * under a lock and lead to a rebind. executeBindings then snapshots and clears the bits, refreshes
 * the nickname text only for the profile bit or the bit set by invalidateAll, and ends by running
 * the app bar's own bindings.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingadapter.TextBindingAdapter;

import tw.com.rensatix.petpark.R;

public class FragmentMemberBarCodeBindingImpl extends FragmentMemberBarCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include of common_app_bar takes slot 2; the total of 16 must
        // match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {R.layout.common_app_bar});
        // Views with ids take slots 3 to 15; slot 1 has no id entry, so mapBindings finds it by
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_level_card_bg, 3);
        sViewsWithIds.put(R.id.level_date_tv, 4);
        sViewsWithIds.put(R.id.petAvatarIv, 5);
        sViewsWithIds.put(R.id.member_level_tag_tv, 6);
        sViewsWithIds.put(R.id.update_level_info_ly, 7);
        sViewsWithIds.put(R.id.update_next_level_info, 8);
        sViewsWithIds.put(R.id.updateLevelTv, 9);
        sViewsWithIds.put(R.id.updateLevelMoneyTv, 10);
        sViewsWithIds.put(R.id.continuation_card_layout, 11);
        sViewsWithIds.put(R.id.continuation_card_info_tv, 12);
        sViewsWithIds.put(R.id.continuation_card_money_tv, 13);
        sViewsWithIds.put(R.id.bar_code_iv, 14);
        sViewsWithIds.put(R.id.name_tv, 15);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentMemberBarCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBarCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: observed field 0 is appBar, which is why onFieldChange
        // handles case 0.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags on slots 0 and 1 were needed by mapBindings and are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange under local field
        // id 0.
        setContainedBinding(this.appBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings sets the
        // nickname text even before setInfo, using a null profile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated too because its bindings run from this binding through
        // executeBindingsOn.
        appBar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the binding id of the info variable
        if (BR.info == variableId) {
            setInfo((tw.com.rensatix.petpark.data.MyProfile) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable tw.com.rensatix.petpark.data.MyProfile Info) {
        this.mInfo = Info;
        // Only bit 0x2 is set; nothing inside MyProfile is observed, so a changed profile shows
        // only when setInfo is called again.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; since executeBindings masks with 0x6,
        // this bit alone leaves the nickname text untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setInfo during this pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.data.MyProfile info = mInfo;
        java.lang.String infoCenterNicknameText = null;

        // Example: after setInfo, dirty is 0x2 and 0x2 & 0x6 is non-zero, so the text is read;
        // with dirty 0x1 from the app bar alone the result is zero and both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null profile the text stays null, and that null is still passed to
                // TextBindingAdapter.setText.
                if (info != null) {
                    // read info.centerNicknameText()
                    infoCenterNicknameText = info.centerNicknameText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, infoCenterNicknameText);
        }
        // Runs on every pass, whatever this binding's own bits are.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
