/*
 * Declares the view handles and the problem variable for a question-and-answer list item, with
 * static factories that inflate or bind R.layout.item_common_problem. A subclass supplies
 * setProblem, which records a ContentSubItem and schedules the views to refresh from it.
 * getProblem returns the last value recorded. The six view fields are final and are set once, from
 * views already found in the inflated layout.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ContentSubItem;

public abstract class ItemCommonProblemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView answerIv;

  @NonNull
  public final AppCompatTextView answerTv;

  @NonNull
  public final AppCompatImageView expandIv;

  /**
   * This is typed as a plain View rather than a text or image view; it is passed in and stored the
   * same way as the others.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView qIv;

  @NonNull
  public final AppCompatTextView questionTv;

  /**
   * Nullable. It holds the last argument to setProblem.
   */
  @Bindable
  protected ContentSubItem mProblem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. All six views must belong to one inflated
   * item_common_problem layout.
   */
  public ItemCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView answerIv, AppCompatTextView answerTv, AppCompatImageView expandIv,
      View line, AppCompatImageView qIv, AppCompatTextView questionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerIv = answerIv;
    this.answerTv = answerTv;
    this.expandIv = expandIv;
    this.line = line;
    this.qIv = qIv;
    this.questionTv = questionTv;
  }

  public abstract void setProblem(@Nullable ContentSubItem problem);

  @Nullable
  public ContentSubItem getProblem() {
    return mProblem;
  }

  @NonNull
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, and attachToParent true also adds the root to that
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ItemCommonProblemBinding>inflateInternal(inflater, R.layout.item_common_problem, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProblemBinding>inflateInternal(inflater, R.layout.item_common_problem, null, false, component);
  }

  @NonNull
  public static ItemCommonProblemBinding bind(@NonNull View view) {
    // view must be the root of an item_common_problem layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (ItemCommonProblemBinding)bind(component, view, R.layout.item_common_problem);
  }
}
