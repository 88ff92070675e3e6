package bindingadapters;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

import tw.com.rensatix.petpark.view.InputLayoutView;

/**
 * The static helpers the binding classes and the list screens call under this name: text binding
 * (androidx TextViewBindingAdapter, InputLayoutView's own adapters) and BRVAH load-more settings.
 * The same class is reached from the other packages the callers import (they extend it).
 */
public class TextBindingAdapter {

    // ---- text binding ----

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setText(InputLayoutView view, String text) {
        InputLayoutView.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setMVM(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getText(InputLayoutView view) {
        return InputLayoutView.getText(view);
    }

    public static void setTextWatcher(InputLayoutView view, InverseBindingListener textAttrChanged) {
        InputLayoutView.setTextWatcher(view, textAttrChanged);
    }

    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    public static void setTextAttrChanged(TextView view, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, textAttrChanged);
    }

    public static void bindTextAttrChanged(TextView view, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, textAttrChanged);
    }

    public static void addTextChanged(TextView view, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, textAttrChanged);
    }

    // ---- BRVAH load more ----

    /** Loads the next page when the list end shows, but not while the first page doesn't fill it. */
    public static void setupLoadMore(BaseQuickAdapter<?, ?> adapter) {
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public static void setup(BaseQuickAdapter<?, ?> adapter) {
        setupLoadMore(adapter);
    }

    public static void configure(BaseQuickAdapter<?, ?> adapter) {
        setupLoadMore(adapter);
    }

    public static void applyDefaults(BaseQuickAdapter<?, ?> adapter) {
        setupLoadMore(adapter);
    }

    /** end: the last page is in, so the list shows its end; otherwise this page's load is done. */
    public static void setLoadMoreEnd(BaseQuickAdapter<?, ?> adapter, boolean end) {
        if (end) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public static void setHasMoreData(BaseQuickAdapter<?, ?> adapter, boolean end) {
        setLoadMoreEnd(adapter, end);
    }

    public static void setLoadMoreEnabled(BaseQuickAdapter<?, ?> adapter, boolean enabled) {
        adapter.getLoadMoreModule().setEnableLoadMore(enabled);
    }

    /** Stops the loading placeholder and takes it away. */
    public static void hideShimmer(ShimmerFrameLayout shimmerView) {
        shimmerView.stopShimmer();
        shimmerView.setVisibility(View.GONE);
    }
}
