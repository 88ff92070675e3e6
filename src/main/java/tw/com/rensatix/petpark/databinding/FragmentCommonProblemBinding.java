/*
 * Declares the binding for the fragment_common_problem layout, exposing its app bar include, tab
 * strip and ViewPager2 as final fields set by the constructor. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the overloads
 * that take one. Those hand the layout id to ViewDataBinding's inflateInternal or bind and cast
 * the result to this type.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;

public abstract class FragmentCommonProblemBinding extends ViewDataBinding {
 @NonNull
 public final CommonAppBarBinding appBar;
 @NonNull
 public final TabLayout tab;
 @NonNull
 public final ViewPager2 vp;
  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable local
   * fields the concrete binding registers.
   */
  public FragmentCommonProblemBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, CommonAppBarBinding appBar, TabLayout tab, ViewPager2 vp) {
   super(_bindingComponent, _root, _localFieldCount);
   this.appBar = appBar;
   this.tab = tab;
   this.vp = vp;
 }
 public static FragmentCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
  @Deprecated
 @NonNull
 public static FragmentCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout id decides which binding class is created; root and attachToRoot keep their
      // usual LayoutInflater meaning.
      return ViewDataBinding.<FragmentCommonProblemBinding>inflateInternal(inflater, R.layout.fragment_common_problem, root, attachToRoot, component);
  }
  @Deprecated
 @NonNull
 public static FragmentCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view itself.
      return ViewDataBinding.<FragmentCommonProblemBinding>inflateInternal(inflater, R.layout.fragment_common_problem, null, false, component);
  }
 @NonNull
 public static FragmentCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 public static FragmentCommonProblemBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 public static FragmentCommonProblemBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
   // Binds a view that is already inflated; the cast assumes the view came from
   // fragment_common_problem.
   return (FragmentCommonProblemBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_common_problem);
 }
}
