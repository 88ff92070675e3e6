/*
 * Implements the review item binding, filling only text. The comment text, creation time and
 * nickname come from the ProductReview2 held in mReview. The avatar, rating and divider are mapped
 * but left to callers. setReview sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets
 * 0x2. executeBindings takes the flags under the binding's lock and, if either bit is set, reads
 * all three strings and applies them. The constructor's invalidateAll makes the first pass run
 * even before a review exists.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;
import app.review.ProductReview2;
import tw.com.rensatix.petpark.R;

public class ItemProductReviewBindingImpl extends ItemProductReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 6 are views found only by id. Slots 0 to 3 are the root and the three bound text
    // views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_iv, 4);
    sViewsWithIds.put(R.id.rating, 5);
    sViewsWithIds.put(R.id.line, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The root and two untitled text views are kept privately. Slot 1 shows the creation time and
   * slot 2 the nickname.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  /**
   * Starts at -1 so every bit reads dirty until invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemProductReviewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 root, 1 created-at text, 2 nickname text, 3 comments, 4 avatar, 5 rating, 6
    // divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemProductReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[6]
        , (per.wsj.library.AndRatingBar) bindings[5]
        );
    this.commentsTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-binding bit, and 0x1 is the review bit. The mask 0x3 in executeBindings
        // covers both.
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
    // Only BR.review is accepted. Any other id returns false, and a wrong type fails the cast.
    if (BR.review == variableId) {
      setReview((ProductReview2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReview(@Nullable ProductReview2 Review) {
    // The review is stored before the flag is raised, so the scheduled pass always reads the new
    // value.
    this.mReview = Review;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.review);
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
      // Flags are copied and zeroed inside the lock, so a setReview made during the pass is not
      // lost but schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductReview2 review = mReview;
    java.lang.String reviewCreatedAt = null;
    java.lang.String reviewText = null;
    java.lang.String reviewNickname = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null review leaves all three strings null, and the views then receive null through
        // TextBindingAdapter.setText.
        if (review != null) {
          // read review.createdAt
          reviewCreatedAt = review.getCreatedAt();
          // read review.text
          reviewText = review.getText();
          // read review.nickname
          reviewNickname = review.getNickname();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Mapping: text to commentsTv, createdAt to slot 1, nickname to slot 2. Example: flags 0x1
      // after setReview give 0x1 & 0x3 = 1, so all three are rewritten together.
      TextBindingAdapter.setText(this.commentsTv, reviewText);
      TextBindingAdapter.setText(this.mboundView1, reviewCreatedAt);
      TextBindingAdapter.setText(this.mboundView2, reviewNickname);
    }
  }
}
