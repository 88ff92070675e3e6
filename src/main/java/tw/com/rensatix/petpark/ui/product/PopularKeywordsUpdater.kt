/*
 * Receives the popular keyword list and renders it into the fragment's popular keywords layout,
 * calling renderKeyWords with false as its first argument.
 */
package tw.com.rensatix.petpark.ui.product

/**
 * 热门关键字更新回调
 */
class PopularKeywordsUpdater(private val fragment: SearchProductFragment) : (List<String>) -> Unit {
    override fun invoke(keywords: List<String>) {
        fragment.renderKeyWords(false, keywords, fragment.binding.popularKeyWordsLl)
    }
}
