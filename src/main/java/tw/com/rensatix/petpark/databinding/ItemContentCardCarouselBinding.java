/*
 * Keeps a reference to the single image view of one carousel card and creates the binding from
 * item_content_card_carousel, either by inflating it into a parent or by wrapping an existing
 * view. It has no inflate overload without a parent, unlike the fragment bindings.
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

/**
 * Binding for item_content_card_carousel. One brand card; the adapter loads the picture.
 */
public abstract class ItemContentCardCarouselBinding extends ViewDataBinding {
    /**
     * Final and assigned once by the constructor; it is the only view this binding exposes.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picIv;


    /**
     * The subclass passes the image view it located.
     */
    protected ItemContentCardCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView picIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picIv = picIv;
    }

    /**
     * When the parent is a RecyclerView, attachToRoot has to be false, because the RecyclerView
     * adds item views itself.
     */
    @NonNull
    public static ItemContentCardCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the layout is referenced through its fully qualified R id.
     */
    @NonNull
    @Deprecated
    public static ItemContentCardCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContentCardCarouselBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_content_card_carousel, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout and creates no new views.
     */
    public static ItemContentCardCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentCardCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContentCardCarouselBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.item_content_card_carousel);
    }
}
