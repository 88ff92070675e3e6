/*
 * Exposes the views of the dialog_rules_description_layout layout: a close icon, a text view for
 * the rules and the root LinearLayoutCompat itself. The static factories pass this layout's id to
 * the library's inflateInternal or bind. The subclass that comes back fills the three fields. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class DialogRulesDescriptionLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView closeIv;

  /**
   * Unlike the other fields, this is the layout's root view, so it is the same object getRoot
   * returns.
   */
  public final LinearLayoutCompat rootViewLayout;

  public final AppCompatTextView rulesDescriptionTv;

  /**
   * Subclasses pass the views in this order; rootViewLayout sits between the icon and the text,
   * not first.
   */
  public DialogRulesDescriptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIv, LinearLayoutCompat rootViewLayout,
      AppCompatTextView rulesDescriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.rootViewLayout = rootViewLayout;
    this.rulesDescriptionTv = rulesDescriptionTv;
  }

  /**
   * With attachToRoot true the tree is also added to root; with false, root only lends layout
   * params.
   */
  public static DialogRulesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no container layout params yet.
   */
  public static DialogRulesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from dialog_rules_description_layout.
   */
  public static DialogRulesDescriptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRulesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single path every inflate overload reaches, keyed by this layout's id.
    return ViewDataBinding.<DialogRulesDescriptionLayoutBinding>inflateInternal(inflater, R.layout.dialog_rules_description_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRulesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRulesDescriptionLayoutBinding>inflateInternal(inflater, R.layout.dialog_rules_description_layout, null, false, component);
  }

  @Deprecated
  public static DialogRulesDescriptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library resolving the binding class registered for this layout id.
    return (DialogRulesDescriptionLayoutBinding)bind(component, view, R.layout.dialog_rules_description_layout);
  }
}
