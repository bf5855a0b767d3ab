/*
 * Room row for a promotion link, keyed by id, with optional image and title.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "promotions")
data class PromotionItem(@PrimaryKey var id: Long, var promo_url: String, var image_url: String? = null, var title: String? = null)
