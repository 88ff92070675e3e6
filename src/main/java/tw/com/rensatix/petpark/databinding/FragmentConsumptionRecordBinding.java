/*
 * Declares the binding for the fragment_consumption_record layout. It holds the app bar include,
 * two groups named fast and online (each a LinearLayoutCompat row, a text view and a line view),
 * and a ViewPager2, plus a protected ConsumptionRecordViewModel slot. The overloads without a
 * component use DataBindingUtil's default one. The rest pass the fragment_consumption_record
 * layout id to ViewDataBinding to inflate or bind a view and cast the result to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel;

public abstract class FragmentConsumptionRecordBinding extends ViewDataBinding {
 @NonNull
 public final CommonAppBarBinding appBar;
 @NonNull
 public final View fastLine;
 @NonNull
 public final LinearLayoutCompat fastLl;
 @NonNull
 public final AppCompatTextView fastTv;
 @NonNull
 public final View onlineLine;
 @NonNull
 public final LinearLayoutCompat onlineLl;
 @NonNull
 public final AppCompatTextView onlineTv;
 @NonNull
 public final ViewPager2 vp;
 /**
  * Protected so the concrete binding can assign it in setVm and read it while binding; it stays
  * null until set.
  */
 protected ConsumptionRecordViewModel mVm;
  /**
   * The views arrive already mapped; this constructor only stores them and passes _localFieldCount
   * on to ViewDataBinding.
   */
  public FragmentConsumptionRecordBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, CommonAppBarBinding appBar, View fastLine,
                                          LinearLayoutCompat fastLl, AppCompatTextView fastTv, View onlineLine,
                                          LinearLayoutCompat onlineLl, AppCompatTextView onlineTv, ViewPager2 vp) {
   super(_bindingComponent, _root, _localFieldCount);
   this.appBar = appBar;
   this.fastLine = fastLine;
   this.fastLl = fastLl;
   this.fastTv = fastTv;
   this.onlineLine = onlineLine;
   this.onlineLl = onlineLl;
   this.onlineTv = onlineTv;
   this.vp = vp;
 }
 public static FragmentConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
  @Deprecated
 @NonNull
 public static FragmentConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates fragment_consumption_record; the binding type follows from that layout id, which
      // is what makes the generic cast hold.
      return ViewDataBinding.<FragmentConsumptionRecordBinding>inflateInternal(inflater, R.layout.fragment_consumption_record, root, attachToRoot, component);
  }
  @Deprecated
 @NonNull
 public static FragmentConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
      // No parent is given, so the root view is not attached and the caller must add it.
      return ViewDataBinding.<FragmentConsumptionRecordBinding>inflateInternal(inflater, R.layout.fragment_consumption_record, null, false, component);
  }
 @NonNull
 public static FragmentConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 public static FragmentConsumptionRecordBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 public static FragmentConsumptionRecordBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
   // Binds a view that was already inflated from fragment_consumption_record.
   return (FragmentConsumptionRecordBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_consumption_record);
 }
 @Nullable
 public ConsumptionRecordViewModel getVm() {
   // Returns whatever was last stored in mVm, which can be null.
   return mVm;
 }
 /**
  * Abstract, so the concrete binding decides how a new view model updates the views; getVm only
  * reads mVm.
  */
 public abstract void setVm(@Nullable ConsumptionRecordViewModel vm);
}
