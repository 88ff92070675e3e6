/*
 * Gives typed access to the item_invoice_method layout. It exposes eight id-carrying views as
 * final fields: cartLl, defaultInvoiceTv, inputErrorNoticeTv, invoiceCt, invoiceIlv (an
 * InputLayoutView), invoiceMethodTv, payCashIv and receivePayOffView. It declares no bindable
 * variables, so callers set these views' state directly after inflating or binding. The static
 * factories all resolve through ViewDataBinding with the item_invoice_method layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class ItemInvoiceMethodBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is marked non-null. The subclass
   * passes views taken from the inflated layout.
   */
  @NonNull
  public final LinearLayoutCompat cartLl;

  @NonNull
  public final AppCompatTextView defaultInvoiceTv;

  @NonNull
  public final AppCompatTextView inputErrorNoticeTv;

  @NonNull
  public final ConstraintLayout invoiceCt;

  @NonNull
  public final InputLayoutView invoiceIlv;

  @NonNull
  public final AppCompatTextView invoiceMethodTv;

  @NonNull
  public final AppCompatImageView payCashIv;

  @NonNull
  public final View receivePayOffView;

  /**
   * Parameters follow the alphabetical order of the field names, not the order in the layout. The
   * subclass maps bindings slots onto this order.
   */
  public ItemInvoiceMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat cartLl, AppCompatTextView defaultInvoiceTv,
      AppCompatTextView inputErrorNoticeTv, ConstraintLayout invoiceCt, InputLayoutView invoiceIlv,
      AppCompatTextView invoiceMethodTv, AppCompatImageView payCashIv, View receivePayOffView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartLl = cartLl;
    this.defaultInvoiceTv = defaultInvoiceTv;
    this.inputErrorNoticeTv = inputErrorNoticeTv;
    this.invoiceCt = invoiceCt;
    this.invoiceIlv = invoiceIlv;
    this.invoiceMethodTv = invoiceMethodTv;
    this.payCashIv = payCashIv;
    this.receivePayOffView = receivePayOffView;
  }

  @NonNull
  public static ItemInvoiceMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. With attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemInvoiceMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated root gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass that inflateInternal builds for this layout id.
    return ViewDataBinding.<ItemInvoiceMethodBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_invoice_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceMethodBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_invoice_method, null, false, component);
  }

  public static ItemInvoiceMethodBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemInvoiceMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_invoice_method, because bind selects the
    // binding by that layout id.
    return (ItemInvoiceMethodBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_invoice_method);
  }
}
