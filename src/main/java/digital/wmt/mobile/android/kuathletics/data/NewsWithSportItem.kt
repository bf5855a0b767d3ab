package digital.wmt.mobile.android.kuathletics.data

/**
 * A news item as loaded from the server, with the ids of its sports and its categories, and the
 * page of the response it came on.
 */
data class NewsWithSportItem(
    val news: News,
    val sportItems: List<SportItem>?,
    val categories: List<NewsCategory>?,
    val page: Long?,
    val totalPages: Long?
)
