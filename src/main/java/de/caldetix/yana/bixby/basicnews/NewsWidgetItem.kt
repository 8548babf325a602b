package de.caldetix.yana.bixby.basicnews

/**
 * An enum which maintains a [NewsItemLayout] - a layout which is used by 'RemoteViews'
 * to display information on different regions on a Samsung Bixby Widget.
 * Each item holds one of the layouts [primary], [secondary] and [tertiary].
 */
enum class NewsWidgetItem(val layoutNews: NewsItemLayout) {
    /**
     * Each region is bound to its own tag_data field set; primary uses tag_data_1 to tag_data_6.
     */
    BIG_NEWS(primary),
    FIRST_NEWS(secondary),
    SECOND_NEWS(tertiary)
}
