/*
 * Updates the page counter of the picture detail screen whenever ViewPager2 settles on a new page.
 */
package tw.com.rensatix.petpark.ui.product;

import androidx.viewpager2.widget.ViewPager2;

import tw.com.rensatix.petpark.databinding.FragmentPicDetailBinding;

public final class ProductPicPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ProductPicDetailFragment detailFragment;

    public ProductPicPageChangeCallback(ProductPicDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    public void onPageSelected(int position) {
        super.onPageSelected(position);

        ProductPicDetailFragment detail = this.detailFragment;
        ProductPicDetailFragmentArgs navArgs = detail.getNavArgs();

        // position is zero-based, so one is added: the first of five pictures shows "1/5", the
        // last "5/5".
        String text = (position + 1) + "/" + navArgs.getPics().length;
        ((FragmentPicDetailBinding) detail.getBinding()).pageTv.setText(text);
    }
}
