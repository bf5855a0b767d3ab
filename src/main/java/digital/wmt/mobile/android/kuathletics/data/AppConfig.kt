/*
 * Room table `app_config` holding app-wide URLs, article category ids, the default topic and the
 * default season; the companion builds a row from an AppConfigGson.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import digital.wmt.mobile.android.kuathletics.web.AppConfigGson

@Entity(tableName = "app_config")
data class AppConfig(
        @PrimaryKey val id: Long,

        var privacy_policy_url: String?,
        var app_feedback_url: String?,
        var terms_of_use_url: String?,
        var articles_category: Long?,
        var base_url: String?,
        var default_topic: String?,
        var default_season_id: Long?,
        var mobile_only_articles_category: Long?
) {
    companion object {
        fun fromGson(config: AppConfigGson): AppConfig {
            // The id is fixed at 0, so every config built here shares one primary key; the other
            // fields copy across in constructor order.
            return AppConfig(0, config.privacy_policy_url, config.app_feedback_url, config.terms_of_use_url,
                    config.articles_category, config.base_url, config.default_topic, config.default_season_id, config.mobile_only_articles_category)
        }
    }
}
