package digital.wmt.mobile.android.kuathletics.data

/**
 * Only id and promo_url are required; image_url and title default to null.
 */
data class PromotionItem(var id: Long, var promo_url: String, var image_url: String? = null, var title: String? = null)
