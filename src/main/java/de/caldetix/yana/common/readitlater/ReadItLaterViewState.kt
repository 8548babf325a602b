package de.caldetix.yana.common.readitlater

/**
 * The saved-articles badge: [count] is the text shown, [plus] shows the plus sign when there are
 * more unread articles than the badge can show, [visible] is false when nothing is unread.
 */
data class ReadItLaterViewState(
    val count: String,
    val plus: Boolean,
    val visible: Boolean
)
