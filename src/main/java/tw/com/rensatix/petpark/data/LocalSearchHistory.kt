package tw.com.rensatix.petpark.data

/**
 * Local (User search) History
 * */
class LocalSearchHistory(
    val data: List<SearchHistory> = mutableListOf()
)
