/*
 * Shows one question-and-answer entry from a ContentSubItem and switches it between collapsed and
 * expanded. setProblem stores the item, sets dirty bit 0x1 and requests a rebind, invalidateAll
 * sets bit 0x2, and executeBindings consumes the bits under the lock. On each rebind it reads
 * expand, answer and question. expand picks the arrow icon and shows or hides both answer views,
 * while both texts are written whatever expand is.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.rensatix.petpark.data.ContentSubItem;

public class ItemCommonProblemBindingImpl extends ItemCommonProblemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // q_iv and line have no binding expressions, so they are found by id at slots 5 and 6; slots 0
    // to 4 come from binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.q_iv, 5);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.line, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCommonProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has seven slots: slot 0 is the root, slots 1 to 4 are the bound views, and slots 5
    // and 6 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCommonProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Only views located by binding tag have their tags cleared here; qIv and line, found by id,
    // are not touched.
    this.answerIv.setTag(null);
    this.answerTv.setTag(null);
    this.expandIv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.questionTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces a pending 0x1, but 0x2 still matches the 0x3 mask, so no update is
      // skipped.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.problem is accepted; any other id returns false and leaves state alone.
    if (BR.problem == variableId) {
      setProblem((tw.com.rensatix.petpark.data.ContentSubItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProblem(@Nullable ContentSubItem Problem) {
    this.mProblem = Problem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.problem);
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
      // The snapshot and reset share the lock with setProblem, so a change made mid-pass is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int expandIconRes = 0;
    android.graphics.drawable.Drawable expandIcon = null;
    int problem_expand_VISIBLEVISIBLEVISIBLE = 0;
    int problem_expand_VISIBLEVISIBLEVISIBLE1 = 0;
    boolean problem_expand = false;
    tw.com.rensatix.petpark.data.ContentSubItem problem = mProblem;
    java.lang.String problem_answer = null;
    java.lang.String problem_question = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null problem, expand stays false and both texts stay null, so the entry renders
      // collapsed and null texts go to TextBindingAdapter.setText.
      if (problem != null) {
        // read problem.expand
        problem_expand = problem.getExpand();
        // read problem.answer
        problem_answer = problem.getAnswer();
        // read problem.question
        problem_question = problem.getQuestion();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(problem_expand) {
            dirtyFlags |= 0x28L;
        }
        else {
            dirtyFlags |= 0x14L;
        }
      }


        // expanded items show the un_collapse icon, collapsed ones ic_collapse
        expandIconRes = problem_expand ? tw.com.rensatix.petpark.R.drawable.un_collapse
        : tw.com.rensatix.petpark.R.drawable.ic_collapse;
        // The icon resource is resolved against expandIv's context, so flipping expand and
        // rebinding swaps the arrow.
        expandIcon = navcontrol.NavigationHelper.getDrawable(expandIv.getContext(), expandIconRes);


      // the answer is only visible while the item is expanded
      problem_expand_VISIBLEVISIBLEVISIBLE = problem_expand ? android.view.View.VISIBLE
      : android.view.View.GONE;
      // answerTv gets the same value as answerIv, so the two answer views show and hide together.
      problem_expand_VISIBLEVISIBLEVISIBLE1 = problem_expand ? android.view.View.VISIBLE
      : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Answer text is written even when expand is false; only its visibility depends on expand.
      this.answerIv.setVisibility(problem_expand_VISIBLEVISIBLEVISIBLE);
      this.answerTv.setVisibility(problem_expand_VISIBLEVISIBLEVISIBLE1);
      textadapter.TextBindingAdapter.setText(this.answerTv, problem_answer);
      this.expandIv.setImageDrawable(expandIcon);
      textadapter.TextBindingAdapter.setText(this.questionTv, problem_question);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): problem
      flag 1 (0x2L): null
    flag mapping end*/
}
