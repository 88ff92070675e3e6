/*
 * Binds a product and one of its reviews into a review row. Views are looked up once: the root
 * comes from its tag, and seven children come from the id table. setProduct raises bit 0x1 and
 * setReview raises bit 0x2, and invalidateAll sets bit 0x4. executeBindings refreshes the product
 * name when bit 0x1 or 0x4 is set, and the review texts and rating when bit 0x2 or 0x4 is set.
 * Each group updates only when its own bit is set or everything is invalidated.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tw.com.rensatix.petpark.R;

/**
 * Maps the views of item_my_product_review.xml by id and binds its variables.
 */
public class ItemMyProductReviewBindingImpl extends ItemMyProductReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; the values must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_comment_tv, 1);
        sViewsWithIds.put(R.id.product_name_tv, 2);
        sViewsWithIds.put(R.id.product_pic_iv, 3);
        sViewsWithIds.put(R.id.rating, 4);
        sViewsWithIds.put(R.id.review_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.to_product_detail_iv, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemMyProductReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: slot 0 is the root and slots 1 to 7 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyProductReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, which here matches slots 1 to 7 in
        // sequence.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (per.wsj.library.AndRatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone passes both masks, 0x5 and 0x6, so every view group rebinds.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id picks the setter; a value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.product == variableId) {
            setProduct((tw.com.rensatix.petpark.data.ProductBean) variable);
            return true;
        }
        if (BR.review == variableId) {
            setReview((app.review.ProductReview2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable tw.com.rensatix.petpark.data.ProductBean product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setReview(@Nullable app.review.ProductReview2 review) {
        this.mReview = review;
        synchronized(this) {
            // Only the review bit is raised, so the next pass leaves the product name untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before any view work, so changes made
        // meanwhile are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.data.ProductBean product = mProduct;
        app.review.ProductReview2 review = mReview;
        // The mask 0x5 is the product bit plus the invalidate bit. After setReview alone, flags
        // are 0x2, and 0x2 & 0x5 is 0, so the name is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.productNameTv.setText(product != null ? product.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.reviewTv.setText(review != null ? review.getSummary() : null);
            this.myCommentTv.setText(review != null ? review.getText() : null);
            // A null review shows no texts and a rating of 0. Otherwise the average is cast to
            // float, so an average of 4 becomes 4.0f.
            this.rating.setRating(review != null ? (float) review.getAverageRating() : 0f);
        }
    }

    /**
     * The constructor's invalidateAll overwrites this start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
