/*
 * Exposes fifteen views of the fragment_online_shopping_home layout, a nested binding for its
 * loading placeholder, and one ProductViewModel variable to fragment code. The static factories
 * resolve DataBindingUtil's default component and pass the fixed layout id to ViewDataBinding,
 * which builds the binding. The model is set through the abstract setVm, which
 * FragmentOnlineShoppingHomeBindingImpl implements to store mVm and schedule a rebind. getVm just
 * reads back the stored value.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnlineShoppingHomeBinding extends ViewDataBinding {
    /**
     * bestSellerLine and priceLine are plain Views whose backgrounds
     * FragmentOnlineShoppingHomeBindingImpl swaps to mark the active sort.
     */
    @NonNull
    public final android.view.View bestSellerLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bestSellerTv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLl;
    @NonNull
    public final android.widget.FrameLayout dataFl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat emarsysInlineView;
    /**
     * A binding object rather than a view: the included loading layout keeps its own views and
     * dirty state, and its root is reached through this object.
     */
    @NonNull
    public final tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding loadingShimmer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picIv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat populateLl;
    @NonNull
    public final android.view.View priceLine;
    @NonNull
    public final android.widget.RelativeLayout priceLl;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat resultLl;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sortByPriceTv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat sortOptionLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView triangleIv;
    /**
     * Null until setVm is called; it is protected so the subclass's setVm can write it.
     */
    protected tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel mVm;
    /**
     * _localFieldCount sizes the observable slots; FragmentOnlineShoppingHomeBindingImpl passes 2.
     */
    public FragmentOnlineShoppingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bestSellerLine
        , androidx.appcompat.widget.AppCompatTextView bestSellerTv
        , androidx.appcompat.widget.LinearLayoutCompat contentLl
        , android.widget.FrameLayout dataFl
        , androidx.recyclerview.widget.RecyclerView dataRecycler
        , androidx.appcompat.widget.LinearLayoutCompat emarsysInlineView
        , tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding loadingShimmer
        , androidx.appcompat.widget.AppCompatImageView picIv
        , androidx.appcompat.widget.LinearLayoutCompat populateLl
        , android.view.View priceLine
        , android.widget.RelativeLayout priceLl
        , androidx.appcompat.widget.LinearLayoutCompat resultLl
        , androidx.core.widget.NestedScrollView scroll
        , androidx.appcompat.widget.AppCompatTextView sortByPriceTv
        , androidx.appcompat.widget.LinearLayoutCompat sortOptionLl
        , androidx.appcompat.widget.AppCompatImageView triangleIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bestSellerLine = bestSellerLine;
        this.bestSellerTv = bestSellerTv;
        this.contentLl = contentLl;
        this.dataFl = dataFl;
        this.dataRecycler = dataRecycler;
        this.emarsysInlineView = emarsysInlineView;
        this.loadingShimmer = loadingShimmer;
        this.picIv = picIv;
        this.populateLl = populateLl;
        this.priceLine = priceLine;
        this.priceLl = priceLl;
        this.resultLl = resultLl;
        this.scroll = scroll;
        this.sortByPriceTv = sortByPriceTv;
        this.sortOptionLl = sortOptionLl;
        this.triangleIv = triangleIv;
    }

    @NonNull
    public static FragmentOnlineShoppingHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters to the inflated tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnlineShoppingHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the component overload below, which uses no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnlineShoppingHomeBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineShoppingHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id is fixed here, so every inflate path yields a binding for
        // fragment_online_shopping_home.
        return androidx.databinding.ViewDataBinding.<FragmentOnlineShoppingHomeBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_online_shopping_home, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineShoppingHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same as the three-argument overload with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<FragmentOnlineShoppingHomeBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_online_shopping_home, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineShoppingHomeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type.
        return (FragmentOnlineShoppingHomeBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_online_shopping_home);
    }
    /**
     * Setting the model through this method, rather than writing the field, is what marks the
     * binding dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel Vm);
    @Nullable
    public tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel getVm() {
        // Returns whatever setVm last stored, which may be null.
        return mVm;
    }
}
