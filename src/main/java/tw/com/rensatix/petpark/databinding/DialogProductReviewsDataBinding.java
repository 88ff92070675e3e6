/*
 * Abstract binding for the product reviews dialog layout. It exposes a close icon, two texts, a
 * rating bar and a review list as final fields, which the generated subclass supplies in
 * constructor order. It declares no variables, so the binding writes nothing into these views.
 * inflate creates the tree and binding together, and bind attaches one to an existing tree. The
 * short forms pass DataBindingUtil's default component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_product_reviews_data. The product reviews dialog: average rating, review count and the review list.
 */
public abstract class DialogProductReviewsDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentsTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextStepTv;
    /**
     * A per.wsj.library AndRatingBar. This binding never sets its rating.
     */
    @NonNull
    public final per.wsj.library.AndRatingBar ratingBar;
    /**
     * Nothing in the binding sets an adapter on this list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewRecycler;


    /**
     * commentsTv and nextStepTv share a type, so swapping those two arguments would compile but
     * connect the wrong views.
     */
    protected DialogProductReviewsDataBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeIv, androidx.appcompat.widget.AppCompatTextView commentsTv, androidx.appcompat.widget.AppCompatTextView nextStepTv, per.wsj.library.AndRatingBar ratingBar, androidx.recyclerview.widget.RecyclerView reviewRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.commentsTv = commentsTv;
        this.nextStepTv = nextStepTv;
        this.ratingBar = ratingBar;
        this.reviewRecycler = reviewRecycler;
    }

    @NonNull
    public static DialogProductReviewsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProductReviewsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the tree to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogProductReviewsDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_product_reviews_data, root, attachToRoot, component);
    }

    public static DialogProductReviewsDataBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProductReviewsDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a dialog_product_reviews_data tree.
        return (DialogProductReviewsDataBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_product_reviews_data);
    }
}
