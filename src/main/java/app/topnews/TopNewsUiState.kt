/*
 * Holds what the top-news screen draws; the defaults describe a first load.
 */
package app.topnews

import topnews.dto.CategoryDto

data class TopNewsUiState(
    val isLoading: Boolean = true,
    val topNewsResults: List<CtaClickListener> = emptyList(),
    val edition: String = "",
    val categories: List<CategoryDto> = emptyList(),
    val selectedCategory: String = "",
    val showPushReminder: Boolean = false,
    val showOutbrain: Boolean = false,
    val failure: Throwable? = null
) {
    /**
     * Set at construction from failure; copy() builds a new object, so it stays in step.
     */
    val hasFailure: Boolean = failure != null
}
