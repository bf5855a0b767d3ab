package digital.wmt.mobile.android.kuathletics.web

import digital.wmt.mobile.android.kuathletics.data.NewsVideo

/**
 * One news post. date is "yyyy-MM-dd HH:mm:ss"; video is only sent when asked for with
 * include=video.
 */
data class NewsGson(
    val id: Long?,
    val title: String?,
    val excerpt: String?,
    val date: String?,
    val permalink: String?,
    val post_format: String?,
    val image: ImageGson?,
    val video: NewsVideoIncludeGson?,
    val sport_categories: List<SportCategoryGson>?,
    val categories: List<NewsCategoryGson>?
)

data class NewsListGson(
    val data: List<NewsGson>?,
    val meta: MetaGson?
)

data class NewsItemGson(
    val data: NewsGson?
)

data class NewsVideoIncludeGson(
    val data: NewsVideo?
)

data class NewsCategoryGson(
    val id: Long,
    val slug: String?,
    val name: String?
)

/**
 * original_image is the full-size file; image may be a resized copy.
 */
data class ImageGson(
    val image: String?,
    val original_image: String?,
    val alt: String?
)

data class TeamLogo(
    val url: String?
)
