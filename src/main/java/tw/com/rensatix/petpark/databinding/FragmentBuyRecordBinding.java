/*
 * Declares the typed handle for the buy-record layout. Public final fields expose the included app
 * bar, a fast row with its text and line view, an online row with its text and line view, and a
 * ViewPager2. A protected field holds the member-count view model: subclasses write it through the
 * abstract setVm, and getVm reads it. The static inflate overloads create the tree from
 * fragment_buy_record. The bind overloads attach to a view already inflated from that layout, and
 * every path casts the result to this type.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBuyRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    /**
     * Typed only as View, so no subclass-specific methods are available without a cast.
     */
    @NonNull
    public final View fastLine;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat fastLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fastTv;
    @NonNull
    public final View onlineLine;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat onlineLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView onlineTv;
    /**
     * ViewPager2 from androidx.viewpager2.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;
    @Bindable
    protected tw.com.rensatix.petpark.ui.member.viewmodel.MemberCountViewModel mVm;
    public FragmentBuyRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
        View fastLine, androidx.appcompat.widget.LinearLayoutCompat fastLl,
        androidx.appcompat.widget.AppCompatTextView fastTv, View onlineLine,
        androidx.appcompat.widget.LinearLayoutCompat onlineLl,
        androidx.appcompat.widget.AppCompatTextView onlineTv,
        androidx.viewpager2.widget.ViewPager2 vp) {
        // _localFieldCount is the number of observed fields the subclass declares to the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fastLine = fastLine;
        this.fastLl = fastLl;
        this.fastTv = fastTv;
        this.onlineLine = onlineLine;
        this.onlineLl = onlineLl;
        this.onlineTv = onlineTv;
        this.vp = vp;
    }
    public abstract void setVm(@Nullable tw.com.rensatix.petpark.ui.member.viewmodel.MemberCountViewModel Vm);
    @Nullable
    public tw.com.rensatix.petpark.ui.member.viewmodel.MemberCountViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
            // touches DataBindingUtil so that it is initialized
            DataBindingUtil.getDefaultComponent();
            // Uses a null root, so the returned tree is unattached.
            return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates fragment_buy_record with no parent and attachToRoot false.
        return (FragmentBuyRecordBinding) ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_buy_record, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBuyRecordBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
            // touches DataBindingUtil so that it is initialized
            DataBindingUtil.getDefaultComponent();
            // With attachToRoot true the tree is added to root. With false, root only supplies
            // layout params.
            return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Passes the caller's root and attach flag through unchanged.
        return (FragmentBuyRecordBinding) ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_buy_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBuyRecordBinding bind(@NonNull View view) {
            // touches DataBindingUtil so that it is initialized
            DataBindingUtil.getDefaultComponent();
            // Delegates with a null component, relying on the default component touched above.
            return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FragmentBuyRecordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Works only for a view inflated from fragment_buy_record, which the cast to this type
        // assumes.
        return (FragmentBuyRecordBinding)bind(bindingComponent, view, tw.com.rensatix.petpark.R.layout.fragment_buy_record);
    }
}
