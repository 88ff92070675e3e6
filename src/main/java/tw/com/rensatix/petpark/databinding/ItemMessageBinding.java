/*
 * Gives typed access to the item_message layout. It exposes six views by id: the content and title
 * text views, the time text view, the content LinearLayoutCompat, a MaterialCardView item
 * container and a plain unReadPoint view. It has no bindable variables, so callers fill these
 * views directly. The static inflate and bind factories all go through ViewDataBinding with the
 * item_message layout id, and they return whatever concrete binding it builds.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null and set once in the constructor.
   */
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialCardView itemLayout;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View unReadPoint;

  /**
   * Parameters follow the alphabetical order of the field names, so a concrete subclass must pass
   * its views in that order.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, LinearLayoutCompat contentLayout, MaterialCardView itemLayout,
      AppCompatTextView time, AppCompatTextView title, View unReadPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.itemLayout = itemLayout;
    this.time = time;
    this.title = title;
    this.unReadPoint = unReadPoint;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // Uses a null component. With attachToRoot false the root lends only layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the returned root view has no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the item_message layout id.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_message, because bind looks the binding up
    // by that layout id.
    return (ItemMessageBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_message);
  }
}
