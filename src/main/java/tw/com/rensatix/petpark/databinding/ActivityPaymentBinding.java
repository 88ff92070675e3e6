/*
 * Gives typed access to the payment layout's WebView and its app bar, with the same static entry
 * points as the other bindings here. Overloads without a component fetch DataBindingUtil's default
 * component and forward, so creation ends in inflateInternal with R.layout.activity_payment or in
 * the inherited bind, and the resulting subclass fills both fields through the constructor.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * Is itself a binding object, so the app bar's views are reached through its own fields rather
   * than through this class.
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  /**
   * Stored as given by the constructor; nothing in this class loads a page or sets options on it.
   */
  @NonNull
  public final WebView webView;

  public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CommonAppBarBinding appBar, @NonNull WebView webView) {
    // _localFieldCount is the number of observed slots the superclass reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and supply a
   * {@link androidx.databinding.DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree detached from any parent, so the caller must
    // add it or set it as content.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and supply a
   * {@link androidx.databinding.DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
