package de.caldetix.yana.bixby.basicnews

/**
 * A [NewsItemLayout] for the first 'large' article, used by [RemoteViews].
 */
val primary = NewsItemLayout(
        imageField = "tag_data_1",
        headlineField = "tag_data_2",
        labelField = "tag_data_3",
        subTitleField = "tag_data_4",
        detailsField = "tag_data_5",
        actionField = "tag_data_6")

/**
 * A [NewsItemLayout] for the second 'small' article, used by [RemoteViews].
 */
val secondary = NewsItemLayout(
        imageField = "tag_data_7",
        headlineField = "tag_data_8",
        labelField = "tag_data_9",
        subTitleField = "tag_data_10",
        detailsField = "tag_data_11",
        actionField = "tag_data_12")

/**
 * A [NewsItemLayout] for the third 'last small' article, used by [RemoteViews].
 */
val tertiary = NewsItemLayout(
        imageField = "tag_data_13",
        headlineField = "tag_data_14",
        labelField = "tag_data_15",
        subTitleField = "tag_data_16",
        detailsField = "tag_data_17",
        actionField = "tag_data_18")

/**
 * A [ButtonLayout] for the CTA of the widget.
 */
val cta = ButtonLayout(textField = "tag_data_19")

/**
 * A [NoContentStateLayout] for the no content state which appears inside of the widget.
 */
val NO_CONTENT_STATE = NoContentStateLayout()
