/*
 * Abstract binding for the item_product_spec layout. It keeps final references to the attribute
 * code text view, the info container and the divider line, plus the CustomAttribute that a
 * subclass renders. Static inflate and bind factories delegate to ViewDataBinding with
 * R.layout.item_product_spec and cast the result to this type. The overloads without a component
 * first call DataBindingUtil.getDefaultComponent() and then forward null as the component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.CustomAttribute;

public abstract class ItemProductSpecBinding extends ViewDataBinding {
  public final AppCompatTextView attributeCodeTv;

  public final LinearLayoutCompat infoLl;

  public final View line;

  /**
   * Filled by the subclass's setAttribte; getAttribte returns null until a value has been set.
   */
  protected CustomAttribute mAttribte;

  public ItemProductSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attributeCodeTv, LinearLayoutCompat infoLl, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeCodeTv = attributeCodeTv;
    this.infoLl = infoLl;
    this.line = line;
  }

  /**
   * Implementations store the attribute and schedule a rebind so the views show it.
   */
  public abstract void setAttribte(CustomAttribute attribte);

  public CustomAttribute getAttribte() {
    return mAttribte;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null when there is no
   * parent yet.
   */
  public static ItemProductSpecBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemProductSpecBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because this layout id resolves to a subclass of this binding.
    return (ItemProductSpecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_spec, root, attachToRoot, component);
  }

  public static ItemProductSpecBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Forwards with no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemProductSpecBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemProductSpecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_spec, null, false, component);
  }

  /**
   * Use this when the item_product_spec view already exists, for example one handed over by a list
   * adapter.
   */
  public static ItemProductSpecBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemProductSpecBinding bind(View view,
      Object component) {
    // Looks up or creates the binding for an existing view of this layout; component may be null.
    return (ItemProductSpecBinding)ViewDataBinding.bind(component, view, R.layout.item_product_spec);
  }
}
