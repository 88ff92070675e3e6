/*
 * Concrete binding for item_best_combination_product that keeps the name and price text views, and
 * an image at slot 1, in step with the bound ProductBean. setProd stores the bean, sets dirty bit
 * 0x1L and requests a rebind, while invalidateAll sets 0x2L instead. executeBindings takes and
 * clears the flags under the instance lock. If either bit is set, it reads name, isOOS() and price
 * from the bean and writes them to those three views. The views listed in sViewsWithIds are only
 * located, not written to here.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import app.util2.UtilsKt;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ProductBean;

public class ItemBestCombinationProductBindingImpl extends ItemBestCombinationProductBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not listed here. The constructor uses them for the root and the three
        // views that executeBindings writes.
        sViewsWithIds.put(R.id.pic_iv, 4);
        sViewsWithIds.put(R.id.flag_tv, 5);
        sViewsWithIds.put(R.id.gift_iv, 6);
        sViewsWithIds.put(R.id.discount_iv, 7);
        sViewsWithIds.put(R.id.brand_iv, 8);
        sViewsWithIds.put(R.id.all_iv, 9);
        sViewsWithIds.put(R.id.label_recycler, 10);
        sViewsWithIds.put(R.id.add_to_cart_iv, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemBestCombinationProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 3 for the root and written views, 4 to 11 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBestCombinationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since prod is a plain variable rather than an observed field. Each
        // cast index must match the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags used during mapping on the root and on each view written in
        // executeBindings.
        this.container.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.priceTv.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so the views get filled once a frame runs even before
        // setProd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2L, the bit with no variable behind it. executeBindings tests 0x3L, so
                // this alone re-applies every bound view, even with a null prod.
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
        // Returns true only for BR.prod; any other id is left alone and reported as not set.
        if (BR.prod == variableId) {
            setProd((ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProd(@Nullable ProductBean Prod) {
        // Null is allowed: the next pass then gets a null name, sets the slot-1 image to GONE, and
        // passes a null price to concatTwo.
        this.mProd = Prod;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the flag cannot be lost between
            // that method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prod);
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean itself is not observed, so edits inside it after setProd do not refresh the
        // views until setProd or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so a setProd that arrives during this pass
        // raises a fresh flag and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prodProductName = null;
        boolean prodIsOOS = false;
        int prodIsOOSViewVISIBLEViewGONE = 0;
        java.lang.String prodProductPrice = null;
        tw.com.rensatix.petpark.data.ProductBean prod = mProd;
        java.lang.String priceText = null;

        // 0x3L covers both a new bean and invalidateAll; with neither bit set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips these reads, leaving name and price null and prodIsOOS false.
                if (prod != null) {
                    // read prod.name
                    prodProductName = prod.getName();
                    // read prod.isOOS()
                    prodIsOOS = prod.isOOS();
                    // read prod.productPrice
                    prodProductPrice = prod.getProductPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(prodIsOOS) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read prod.isOOS() ? View.VISIBLE : View.GONE
                prodIsOOSViewVISIBLEViewGONE = ((prodIsOOS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // price text built from "$" and prod.productPrice
                priceText = UtilsKt.concatTwo("$", prodProductPrice);
        }
        // Example: a bean whose isOOS() is true gets the slot-1 image VISIBLE, and false gets
        // GONE. A price string of 120 reaches concatTwo as the pair "$" and "120".
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(prodIsOOSViewVISIBLEViewGONE);
            // Text goes through TextBindingAdapter.setText, not TextView.setText directly.
            TextBindingAdapter.setText(this.priceTv, priceText);
            TextBindingAdapter.setText(this.productNameTv, prodProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prod
        flag 1 (0x2L): null
        flag 2 (0x4L): prod.isOOS() ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): prod.isOOS() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
