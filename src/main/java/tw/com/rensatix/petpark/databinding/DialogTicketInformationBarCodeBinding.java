/*
 * Declares the typed handle for the ticket bar-code dialog. Public final fields expose nine views
 * from the layout, and two bindable values, a countdown string and a CouponData, are held here.
 * Their setters are abstract, left to the subclass that turns them into view updates. Static
 * inflate and bind methods create or attach the binding for dialog_ticket_information_bar_code,
 * and the short overloads fill in the default binding component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.data.CouponData;

public abstract class DialogTicketInformationBarCodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView barCodeIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView barcodeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView qrCodeIv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat refreshCodeLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleValidDateTv;
    /**
     * Holds the last countdown text given to setCountDownStr. It is null until set and is read
     * back unchanged by getCountDownStr.
     */
    @Bindable
    protected String mCountDownStr;
    /**
     * Holds the coupon whose values feed the dialog's text views. It may stay null, in which case
     * the subclass passes null text to those views.
     */
    @Bindable
    protected CouponData mCoupon;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount tells the base
     * class how many observable fields it must track.
     */
    public DialogTicketInformationBarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView barCodeIv,
        androidx.appcompat.widget.AppCompatTextView barcodeText, androidx.appcompat.widget.AppCompatImageView closeIv,
        androidx.appcompat.widget.AppCompatTextView descriptionTv, androidx.appcompat.widget.AppCompatImageView picIv,
        androidx.appcompat.widget.AppCompatImageView qrCodeIv,
        androidx.appcompat.widget.LinearLayoutCompat refreshCodeLl,
        androidx.appcompat.widget.AppCompatTextView timeTv,
        androidx.appcompat.widget.AppCompatTextView titleValidDateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barCodeIv = barCodeIv;
        this.barcodeText = barcodeText;
        this.closeIv = closeIv;
        this.descriptionTv = descriptionTv;
        this.picIv = picIv;
        this.qrCodeIv = qrCodeIv;
        this.refreshCodeLl = refreshCodeLl;
        this.timeTv = timeTv;
        this.titleValidDateTv = titleValidDateTv;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the view is not
     * written at once.
     */
    public abstract void setCountDownStr(@Nullable String CountDownStr);
    @Nullable
    public String getCountDownStr() {
        return mCountDownStr;
    }

    /**
     * Works the same way as setCountDownStr but under the coupon's own dirty bit, so either value
     * can change without forcing the other's views to refresh.
     */
    public abstract void setCoupon(@Nullable CouponData Coupon);
    @Nullable
    public CouponData getCoupon() {
        return mCoupon;
    }

    @NonNull
    public static DialogTicketInformationBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTicketInformationBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal returns the binding created for this layout id, and the cast holds
        // because the id names this class's layout.
        return ((DialogTicketInformationBarCodeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_ticket_information_bar_code, null, false, component));
    }

    @NonNull
    public static DialogTicketInformationBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTicketInformationBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogTicketInformationBarCodeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_ticket_information_bar_code, root, attachToRoot, component));
    }

    @NonNull
    public static DialogTicketInformationBarCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTicketInformationBarCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return ((DialogTicketInformationBarCodeBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_ticket_information_bar_code));
    }
}
