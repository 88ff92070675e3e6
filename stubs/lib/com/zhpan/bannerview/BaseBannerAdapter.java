// A small replacement for zhpan BannerViewPager's adapter (com.zhpan.bannerview), not the real
// library. A subclass names each page's layout and binds one item into it; positions given to it
// are real list positions. When the pager loops, the adapter repeats the list many times.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_REPEAT = 500;

    protected final List<T> mList = new ArrayList<>();
    private boolean loop;
    private BannerViewPager.OnPageClickListener pageClickListener;

    /** The layout of a page of the given view type. */
    public abstract int getLayoutId(int viewType);

    /** Fills one page; position is the item's place in the data list, pageSize the list's size. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public List<T> getData() {
        return mList;
    }

    public int getListSize() {
        return mList.size();
    }

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    void setLoop(boolean loop) {
        this.loop = loop;
    }

    boolean isLoop() {
        return loop && mList.size() > 1;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        this.pageClickListener = listener;
    }

    int realPosition(int adapterPosition) {
        int size = mList.size();
        return size == 0 ? 0 : adapterPosition % size;
    }

    @Override
    public int getItemCount() {
        return isLoop() ? mList.size() * LOOP_REPEAT : mList.size();
    }

    /** The view type of a real position; one type unless a subclass says otherwise. */
    protected int getViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(realPosition(position));
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 requires every page to fill the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        BaseViewHolder<T> holder = new BaseViewHolder<>(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (pageClickListener != null && position != RecyclerView.NO_POSITION) {
                pageClickListener.onPageClick(v, realPosition(position));
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int real = realPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
    }
}
