package tw.com.rensatix.petpark.data

/** A placeholder row of the loading (shimmer) lists; the layout alone draws it. */
class EmptyLoadingData {
    companion object {
        /** Enough placeholder cards to fill a screen of the two-column product grid. */
        @JvmStatic
        fun createEmptyDataList(): MutableList<EmptyLoadingData> = MutableList(10) { EmptyLoadingData() }
    }
}
