package tw.com.rensatix.petpark.data

/**
 * Local (User search) History
 * */
class LocalSearchHistory(
    val data: MutableList<SearchHistory> = mutableListOf()
)
