/*
 * Turns loaded content into tabbed pages. Each block becomes a CommonProblemFragment2 page and a
 * tab title. The host fragment's pager then gets state saving turned off, one offscreen page, the
 * adapter, a TabLayoutMediator and a TabStyleListener(0). The mediator is attached only after the
 * adapter is set.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.pager.PageAdapter
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.databinding.FragmentCommonProblemBinding

class CommonProblemListLambda(private val fragment: CommonProblemFragment) :
    Function1<ContentDataList?, Unit> {
    override fun invoke(it: ContentDataList?) {
        val data = it ?: return
        val blocks = data.extension_attributes.blocks
        // A null list, or null or empty blocks, leaves the pager untouched.
        if (blocks.isNullOrEmpty()) return

        // Titles for the tabs
        var currencyNames: Array<String> = arrayOf<String>()

        // Transform ContentData -> Fragment pages
        val pages = ArrayList<Fragment>().apply {
            for (content in blocks) {
                val titleText = content.name ?: ""
                // Titles grow in block order, so currencyNames[position] labels the matching page;
                // a null name gives an empty label.
                currencyNames = currencyNames.plus(titleText)
                // Each page receives its block under the "content" key.
                val bundle = Bundle().apply { putParcelable("content", content) }
                val fragment = CommonProblemFragment2().apply { arguments = bundle }
                add(fragment)
            }
        }

        // Disable state saving of the pager
        (fragment.binding as FragmentCommonProblemBinding).vp.setSaveEnabled(false)
        (fragment.binding as FragmentCommonProblemBinding).vp.offscreenPageLimit = 1

        // Attach adapter
        (fragment.binding as FragmentCommonProblemBinding).vp.adapter =
            PageAdapter(fragment, pages)

        // Attach TabLayout to ViewPager
        com.google.android.material.tabs.TabLayoutMediator(
            (fragment.binding as FragmentCommonProblemBinding).tab,
            (fragment.binding as FragmentCommonProblemBinding).vp
        ) { tab, position ->
            tab.text = currencyNames[position]
        }.attach()

        (fragment
            .binding as FragmentCommonProblemBinding)
            .tab.addOnTabSelectedListener(TabStyleListener(0))
    }
}
