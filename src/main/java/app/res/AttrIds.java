/*
 * Groups seven custom view attribute resource ids into one array in a fixed order.
 */
package app.res;

public abstract class AttrIds {
    public static final int[] attributeIds = {R.attr.max_items, R.attr.customBackgroundColor, R.attr.customSubtitleColor, R.attr.customTitleColor, R.attr.customTitleDescColor, R.attr.customTitleEtxtColor, R.attr.customTitleTxtColor};
}
