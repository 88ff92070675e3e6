/*
 * Gives typed access to the item_guide_page layout. It exposes the one image view that has an id,
 * keeps the GuidePageBean last bound, and offers static inflate and bind factories keyed on this
 * layout's resource id. A concrete subclass, returned by those factories, implements setGuide and
 * writes the guide's text into the layout.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.data.GuidePageBean;

public abstract class ItemGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picImgIv;

  /**
   * Holds the last value given to setGuide. It is null until set, and the subclass reads it during
   * each binding pass.
   */
  @Bindable
  protected GuidePageBean mGuide;

  public ItemGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView picImgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImgIv = picImgIv;
  }

  /**
   * The subclass stores the guide and requests a rebind, so the text views update on the next
   * pass.
   */
  public abstract void setGuide(@Nullable GuidePageBean guide);

  @Nullable
  public GuidePageBean getGuide() {
    return mGuide;
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // Delegates with no binding component. With attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // With no parent, the returned root view has no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuidePageBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_guide_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuidePageBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_guide_page, null, false, component);
  }

  public static ItemGuidePageBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_guide_page, since bind resolves the
    // binding by that layout id.
    return (ItemGuidePageBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_guide_page);
  }
}
