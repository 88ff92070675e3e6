/*
 * Maps this module's three data-bound layouts to their binding classes. The static layoutIds table
 * turns a layout resource id into a local number from 1 to 3. getDataBinder switches on that
 * number, checks the root view's tag and builds the matching Impl class. Layout ids outside the
 * table give a null result, and collectDependencies returns the base adapters mapper so other
 * lookups can go there. getLayoutId and convertBrIdToString answer the reverse lookups from tag
 * strings and BR ids.
 */
package com.evnevo.android.booster.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBindingImpl;
import com.evnevo.android.booster.commons.databinding.FragmentBaseBindingImpl;
import com.evnevo.android.booster.commons.databinding.FragmentWebBindingImpl;

import java.util.ArrayList;
import java.util.List;

import tw.com.rensatix.petpark.R;

import layoutlookup.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the case numbers used by getDataBinder. 0 is not
   * used as a value because get returns 0 for an unknown id, and the callers treat 0 as no match.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.common_app_bar, 1);
    layoutIds.put(R.layout.fragment_base, 2);
    layoutIds.put(R.layout.fragment_web, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int LV) {
    // Example: a view from an unrelated layout gives 0 here, skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(LV);
    if(localizedLayoutId > 0) {
      // The root tag names the layout and its variant, such as "layout/fragment_web_0". A view
      // whose tag names another layout throws rather than getting a binding of the wrong type.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/common_app_bar_0".equals(tag)) {
            return new CommonAppBarBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for common_app_bar is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int LV) {
    // An empty array returns null before any index is read; otherwise only views[0] is examined.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(LV);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag with no entry both come out as 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name of a BR id this module's layouts use, or null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 12 gives "data", 0 gives "_all", and any other id gives null because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(12, "data");
    }
  }
}
