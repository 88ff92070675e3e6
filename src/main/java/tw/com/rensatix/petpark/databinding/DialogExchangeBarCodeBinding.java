/*
 * Holds typed handles for a dialog showing a bar code image, a QR code image, the code as text and
 * a close button. It has no layout variables, so callers fill the views directly. The subclass
 * supplies the found views through the constructor. The static methods inflate or bind the
 * dialog_exchange_bar_code layout, and each shorter overload fills in the default component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class DialogExchangeBarCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView barCodeIv;
    @NonNull
    public final AppCompatTextView barcodeText;
    @NonNull
    public final AppCompatImageView closeIv;
    @NonNull
    public final AppCompatImageView qrCodeIv;

    /**
     * Views arrive in alphabetical field order, not layout order, and the subclass must pass them
     * in exactly this sequence.
     */
    public DialogExchangeBarCodeBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, AppCompatImageView barCodeIv,
                                           AppCompatTextView barcodeText,
                                           AppCompatImageView closeIv, AppCompatImageView qrCodeIv) {
        // The subclass passes a local field count of zero because nothing in this layout is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.barCodeIv = barCodeIv;
        this.barcodeText = barcodeText;
        this.closeIv = closeIv;
        this.qrCodeIv = qrCodeIv;
    }


    @NonNull
    public static DialogExchangeBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExchangeBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the dialog root's XML layout params are not applied until
        // the caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DialogExchangeBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_exchange_bar_code and builds the binding class that
        // matches it.
        return ViewDataBinding.<DialogExchangeBarCodeBinding>inflateInternal(inflater, R.layout.dialog_exchange_bar_code, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExchangeBarCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DialogExchangeBarCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the binding that ViewDataBinding creates for the
        // dialog_exchange_bar_code layout id.
        return (DialogExchangeBarCodeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_exchange_bar_code);
    }

    @Deprecated
    @Nullable
    public static DialogExchangeBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogExchangeBarCodeBinding>inflateInternal(inflater, R.layout.dialog_exchange_bar_code, null, false, component);
    }
}
