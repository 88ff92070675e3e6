/*
 * Gives typed access to dialog_about_point through closeIv and noticeWebview. The non-deprecated
 * inflate and bind overloads forward to their deprecated twins using the default binding
 * component, and those twins do the actual inflating or wrapping.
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
 * Binding for dialog_about_point. The "about points" dialog: a close button over a web view.
 */
public abstract class DialogAboutPointBinding extends ViewDataBinding {
    /**
     * The dialog's close icon.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIv;
    /**
     * The web view that shows the points notice.
     */
    @NonNull
    public final android.webkit.WebView noticeWebview;


    /**
     * _localFieldCount is the number of observed fields, which is 0 for this layout.
     */
    protected DialogAboutPointBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeIv, android.webkit.WebView noticeWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.noticeWebview = noticeWebview;
    }

    @NonNull
    public static DialogAboutPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAboutPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_about_point and returns its binding, attaching it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogAboutPointBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_about_point, root, attachToRoot, component);
    }

    public static DialogAboutPointBinding bind(@NonNull View view) {
        // view should be the root of a dialog_about_point layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAboutPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_about_point.
        return (DialogAboutPointBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_about_point);
    }
}
