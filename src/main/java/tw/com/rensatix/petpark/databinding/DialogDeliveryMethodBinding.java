/*
 * Declares typed view handles and two layout variables, an address string and a StoreBean, for a
 * dialog that offers home delivery or self pickup. The dialog shows store details and input fields
 * for name, phone, date and time. A subclass receives the views it has already found through the
 * constructor and implements the setters, which record the value and schedule a rebind. The
 * getters here only read the protected fields. The static inflate and bind methods resolve the
 * dialog_delivery_method layout through ViewDataBinding and return the subclass instance that the
 * layout id selects.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.StoreBean;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class DialogDeliveryMethodBinding extends ViewDataBinding {

    /**
     * Holds the text for the delivery address view. Only the subclass setter writes it, getAddress
     * reads it back, and it stays null until set.
     */
    protected String mAddress;
    /**
     * Supplies the store name, phone and address parts shown in the store text views. It may be
     * null, in which case those parts are not read.
     */
    protected StoreBean mStore;
    /**
     * Each view field is assigned once in the constructor and never changes afterwards. The values
     * come from the subclass, which casts them out of the mapped bindings array.
     */
    @NonNull
    public final AppCompatImageView appointmentOrderIv;
    @NonNull
    public final LinearLayoutCompat appointmentOrderLl;
    @NonNull
    public final AppCompatImageView closeIv;
    @NonNull
    public final MaterialButton confirmTv;
    @NonNull
    public final LinearLayoutCompat deliveryAddressLy;
    @NonNull
    public final AppCompatTextView deliveryAddressTv;
    @NonNull
    public final ImageView editDeliveryAddressIv;
    @NonNull
    public final View homeDeliveryBg;
    @NonNull
    public final AppCompatImageView homeDeliveryCheckIv;
    @NonNull
    public final FrameLayout homeDeliveryFl;
    @NonNull
    public final LinearLayoutCompat homeDeliveryLl;
    @NonNull
    public final AppCompatTextView homeDeliveryTv;

    @NonNull
    public final AppCompatImageView instantOrderIv;
    @NonNull
    public final LinearLayoutCompat instantOrderLl;
    @NonNull
    public final AppCompatImageView locationCheckIv;
    @NonNull
    public final InputLayoutView nameIlv;
    @NonNull
    public final InputLayoutView phoneIlv;
    @NonNull
    public final View pickupSelfBg;
    @NonNull
    public final AppCompatTextView pickupSelfTv;
    @NonNull
    public final InputLayoutView pickupTimeIlv;
    @NonNull
    public final AppCompatImageView selfPickUpCheckIv;
    @NonNull
    public final FrameLayout selfPickUpFl;
    @NonNull
    public final AppCompatImageView selfPickUpIv;
    @NonNull
    public final LinearLayoutCompat selfPickUpLl;
    @NonNull
    public final AppCompatTextView storeAddressTv;
    @NonNull
    public final AppCompatTextView storeNameTv;
    @NonNull
    public final AppCompatTextView storeTelTv;
    @NonNull
    public final InputLayoutView takeDateIlv;

    /**
     * The parameters are in alphabetical order by field name, not in layout order. A subclass must
     * pass its views in exactly this sequence, or handles will point at the wrong widgets or fail
     * their casts.
     */
    public DialogDeliveryMethodBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, AppCompatImageView appointmentOrderIv,
                                          LinearLayoutCompat appointmentOrderLl,
                                          AppCompatImageView closeIv, MaterialButton confirmTv,
                                          LinearLayoutCompat deliveryAddressLy,
                                          AppCompatTextView deliveryAddressTv,
                                          ImageView editDeliveryAddressIv, View homeDeliveryBg,
                                          AppCompatImageView homeDeliveryCheckIv,
                                          FrameLayout homeDeliveryFl,
                                          LinearLayoutCompat homeDeliveryLl,
                                          AppCompatTextView homeDeliveryTv,
                                          AppCompatImageView instantOrderIv,
                                          LinearLayoutCompat instantOrderLl,
                                          AppCompatImageView locationCheckIv,
                                          InputLayoutView nameIlv, InputLayoutView phoneIlv,
                                          View pickupSelfBg, AppCompatTextView pickupSelfTv,
                                          InputLayoutView pickupTimeIlv,
                                          AppCompatImageView selfPickUpCheckIv,
                                          FrameLayout selfPickUpFl, AppCompatImageView selfPickUpIv,
                                          LinearLayoutCompat selfPickUpLl,
                                          AppCompatTextView storeAddressTv,
                                          AppCompatTextView storeNameTv,
                                          AppCompatTextView storeTelTv, InputLayoutView takeDateIlv) {
        // ViewDataBinding uses the local field count to size its tracking of observable fields.
        // The subclass passes zero here.
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentOrderIv = appointmentOrderIv;
        this.appointmentOrderLl = appointmentOrderLl;
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.deliveryAddressLy = deliveryAddressLy;
        this.deliveryAddressTv = deliveryAddressTv;
        this.editDeliveryAddressIv = editDeliveryAddressIv;
        this.homeDeliveryBg = homeDeliveryBg;
        this.homeDeliveryCheckIv = homeDeliveryCheckIv;
        this.homeDeliveryFl = homeDeliveryFl;
        this.homeDeliveryLl = homeDeliveryLl;
        this.homeDeliveryTv = homeDeliveryTv;
        this.instantOrderIv = instantOrderIv;
        this.instantOrderLl = instantOrderLl;
        this.locationCheckIv = locationCheckIv;
        this.nameIlv = nameIlv;
        this.phoneIlv = phoneIlv;
        this.pickupSelfBg = pickupSelfBg;
        this.pickupSelfTv = pickupSelfTv;
        this.pickupTimeIlv = pickupTimeIlv;
        this.selfPickUpCheckIv = selfPickUpCheckIv;
        this.selfPickUpFl = selfPickUpFl;
        this.selfPickUpIv = selfPickUpIv;
        this.selfPickUpLl = selfPickUpLl;
        this.storeAddressTv = storeAddressTv;
        this.storeNameTv = storeNameTv;
        this.storeTelTv = storeTelTv;
        this.takeDateIlv = takeDateIlv;
    }

    /**
     * In DialogDeliveryMethodBindingImpl this stores the value, sets a dirty bit and requests a
     * rebind. The visible text changes only on the next executeBindings pass, not during this
     * call.
     */
    public abstract void setAddress(@Nullable String address);

    @Nullable
    public String getAddress() {
        // Returns the last value set, even if the views have not yet been rebound to show it.
        return mAddress;
    }

    /**
     * Like setAddress, but a new store marks the three store text views for rewriting instead of
     * the delivery address view.
     */
    public abstract void setStore(@Nullable StoreBean store);

    @Nullable
    public StoreBean getStore() {
        return mStore;
    }

    @NonNull
    public static DialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component, which is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. Any layout params declared on the XML
        // root are therefore not applied until the caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates dialog_delivery_method and
        // builds the binding object for it.
        return ViewDataBinding.<DialogDeliveryMethodBinding>inflateInternal(inflater, R.layout.dialog_delivery_method, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeliveryMethodBinding bind(@NonNull View view) {
        // Use this for a view that was inflated elsewhere from dialog_delivery_method, rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DialogDeliveryMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the object ViewDataBinding creates for the dialog_delivery_method
        // layout id.
        return (DialogDeliveryMethodBinding) ViewDataBinding.bind(component, view, R.layout.dialog_delivery_method);
    }

    @Deprecated
    @Nullable
    public static DialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDeliveryMethodBinding>inflateInternal(inflater, R.layout.dialog_delivery_method, null, false, component);
    }
}
