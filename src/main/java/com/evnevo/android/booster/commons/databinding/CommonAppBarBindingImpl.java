/*
 * Pushes a ToolbarConfig into the app bar views. setData stores the config, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. When executeBindings runs, either
 * bit makes it read every config field, turn the booleans into VISIBLE or GONE, format the
 * right-hand number and write all the views in one pass. mDirtyFlags is the state these methods
 * share, and every method guards it with the object's lock.
 */
package com.evnevo.android.booster.commons.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.CommonUtils;

import textbinding.TextBindingAdapter;

import navcontrol.NavigationHelper;

import tw.com.rensatix.petpark.R;

import appbar.ToolbarConfig;

public class CommonAppBarBindingImpl extends CommonAppBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only layoutRight is located by id, into slot 7; mapBindings fills the other slots from the
    // layout's tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutRight, 7);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public CommonAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, as the casts below show: 0 appBarBg, 1 ivLeft, 2 tvTitle, 3 titlePicIv, 4
    // titleNumberTv, 5 tvRight, 6 ivRight, 7 layoutRight.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommonAppBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tags on the seven views that the bindings write and leaves layoutRight untouched.
    // setRootTag then marks the root as owned by this binding.
    this.appBarBg.setTag(null);
    this.ivLeft.setTag(null);
    this.ivRight.setTag(null);
    this.titleNumberTv.setTag(null);
    this.titlePicIv.setTag(null);
    this.tvRight.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views show the null-config defaults until setData is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after each setData or
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.data returns false and leaves mData unchanged. A value of the wrong
    // type fails the cast with ClassCastException.
    boolean variableSet = true;
    // 12 is the generated id of the "data" variable
    if (BR.data == variableId) {
      setData((ToolbarConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ToolbarConfig Data) {
    this.mData = Data;
    synchronized(this) {
      // The bit is set before requestRebind so the scheduled pass sees it. Views change only when
      // executeBindings runs, not here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setData that arrives during this pass
      // sets them again and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataRightTitleNumber = 0;
    java.lang.Integer dataRightNumber = null;
    java.lang.Integer dataLeft = null;
    boolean dataRightTextVisible = false;
    java.lang.Integer dataTitlePic = null;
    java.lang.String dataRightText = null;
    int dataRightTextVis = 0;
    int dataRightVis = 0;
    int dataLeftVis = 0;
    boolean dataRightVisible = false;
    boolean dataLeftVisible = false;
    java.lang.Integer dataRight = null;
    java.lang.String oldIntToStringDataRightNumber = null;
    boolean intToStringEqual0DataRightNumberInt0 = false;
    int dataRightTitleNumberTvVisibleInvisibleGone = 0;
    java.lang.String dataText = null;

    // A null config leaves every local at its default: ivLeft, ivRight and tvRight are GONE,
    // tvTitle and tvRight get null text, and titleNumberTv gets "" and is GONE.
    ToolbarConfig data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        // read data.text
        dataText = data.text;
        // read data.rightNumber
        dataRightNumber = data.rightNumber;
        // read data.titlePic
        dataTitlePic = data.titlePic;
        // read data.rightTextVisible
        dataRightTextVisible = data.rightTextVisible;
        // read data.leftVisible
        dataLeftVisible = data.leftVisible;
        // read data.rightText
        dataRightText = data.rightText;
        // read data.rightIconRes
        dataRight = data.rightIconRes;
        // read data.rightVisible
        dataRightVisible = data.rightVisible;
        // read data.leftIconRes
        dataLeft = data.leftIconRes;
      }
      // Of the bits set in this pass, only 0x800 is tested later, by the number-to-text step.
      if ((dirtyFlags & 0x3L) != 0) {
        if (dataRightTextVisible) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (dataLeftVisible) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (dataRightVisible) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }

      // read safeUnbox(data.rightNumber)
      dataRightTitleNumber = androidx.databinding.ViewDataBinding.safeUnbox(dataRightNumber);
      // safeUnbox above turns a null rightNumber into 0, so a missing number is treated like zero.
      dataRightTextVis = dataRightTextVisible?View.VISIBLE:View.GONE;
      dataLeftVis = dataLeftVisible?View.VISIBLE:View.GONE;
      dataRightVis = dataRightVisible?View.VISIBLE:View.GONE;
      // read safeUnbox(data.rightNumber) > 0
      intToStringEqual0DataRightNumberInt0 = (dataRightTitleNumber) > (0);
      // Example: rightNumber 5 sets 0x808, so the text becomes "5" and titleNumberTv is VISIBLE. A
      // rightNumber of 0, -3 or null sets 0x404, giving "" and GONE.
      if ((dirtyFlags & 0x3L) != 0) {
        if (intToStringEqual0DataRightNumberInt0) {
          dirtyFlags |= 0x808L;
        }
        else {
          dirtyFlags |= 0x404L;
        }
      }
      dataRightTitleNumberTvVisibleInvisibleGone = intToStringEqual0DataRightNumberInt0?View.VISIBLE:View.GONE;
    }
    if ((dirtyFlags & 0x800L) != 0) {
      if (dataRightNumber != null) {
        // Uses the boxed value, and the null check keeps toString from unboxing null.
        oldIntToStringDataRightNumber = java.lang.Integer.toString(dataRightNumber);
      }
    }
    // the number text is only filled when the number is positive
    if ((dirtyFlags & 0x3L) != 0) {
      if (!intToStringEqual0DataRightNumberInt0) {
        oldIntToStringDataRightNumber = "";
      }
    }
    else {
      // Reached only when neither bit 0x1 nor bit 0x2 is set, and then no view is written below.
      oldIntToStringDataRightNumber = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivLeft.setVisibility(dataLeftVis);
      // ivLeft alone gets a drawable, looked up by a fixed resource id, as the third argument;
      // ivRight and titlePicIv pass null there.
      CommonUtils.setImageOrDrawable(this.ivLeft, dataLeft, NavigationHelper.getDrawable(ivLeft.getContext(), 2131231035));
      this.ivRight.setVisibility(dataRightVis);
      CommonUtils.setImageOrDrawable(this.ivRight, dataRight, null);
      TextBindingAdapter.setText(this.titleNumberTv, oldIntToStringDataRightNumber);
      this.titleNumberTv.setVisibility(dataRightTitleNumberTvVisibleInvisibleGone);
      CommonUtils.setImageOrDrawable(this.titlePicIv, dataTitlePic, null);
      TextBindingAdapter.setText(this.tvRight, dataRightText);
      this.tvRight.setVisibility(dataRightTextVis);
      TextBindingAdapter.setText(this.tvTitle, dataText);
    }
  }
}
