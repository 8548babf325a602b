/*
 * Edition screen state: it starts loading and empty, with "uk" selected and no failure.
 */
package edition

data class EditionUiState(
    val isLoading: Boolean = true,
    val editionResults: List<EditionData> = emptyList(),
    val selectedEdition: String = "uk",
    val failure: Throwable? = null,
) {
    val hasFailure: Boolean = failure != null
}
