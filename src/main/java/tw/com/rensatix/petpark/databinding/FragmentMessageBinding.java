/*
 * Holds typed references to the views of the fragment_message layout and a MessageViewModel
 * variable, and offers static factories that either inflate that layout or wrap a view tree
 * already inflated from it. The public one- and three-argument factories first touch the default
 * binding component, then pass a null component on to the deprecated overloads, which give
 * R.layout.fragment_message to ViewDataBinding and cast what comes back. The view fields are final
 * and are filled once by a subclass constructor, while mVm starts null and is meant to be set
 * through the abstract setVm.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.message.viewmodel.MessageViewModel;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    public final CommonAppBarBinding appBar;
    public final AppCompatTextView bestSellerTv;
    public final ViewPager2 messageVp;
    public final View myMessageLine;
    public final RelativeLayout populateLl;
    public final View priceLine;
    public final RelativeLayout priceLl;
    public final AppCompatTextView sortByPriceTv;
    /**
     * Read back unchanged by getVm, so it stays null until a subclass stores a model.
     */
    protected MessageViewModel mVm;

    /**
     * A subclass calls this with views it has already found in the inflated tree. The binding
     * component, the root and the count of observed local fields go to ViewDataBinding first, and
     * each final view field is then set exactly once.
     */
    public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonAppBarBinding appBar, AppCompatTextView bestSellerTv, ViewPager2 messageVp,
        View myMessageLine, RelativeLayout populateLl, View priceLine, RelativeLayout priceLl,
        AppCompatTextView sortByPriceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bestSellerTv = bestSellerTv;
        this.messageVp = messageVp;
        this.myMessageLine = myMessageLine;
        this.populateLl = populateLl;
        this.priceLine = priceLine;
        this.priceLl = priceLl;
        this.sortByPriceTv = sortByPriceTv;
    }

    public abstract void setVm(MessageViewModel vm);

    public MessageViewModel getVm() {
        return mVm;
    }

    /**
     * Delegates to the two-argument component overload with a null component, so the tree is
     * inflated with no parent and is not attached anywhere.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * When root is given it supplies layout params for the inflated root, and attachToParent
     * decides whether the tree is also added to it.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static FragmentMessageBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent, Object component) {
        // The cast assumes that the binding built for R.layout.fragment_message extends this
        // class.
        return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToParent, component);
    }

    @Deprecated
    public static FragmentMessageBinding inflate(LayoutInflater inflater,
        Object component) {
        return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }

    /**
     * Maps an existing view from fragment_message into a binding rather than inflating a new tree.
     */
    public static FragmentMessageBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMessageBinding bind(View view, Object component) {
        return (FragmentMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message);
    }
}
