/*
 * Supplies the undo prompt texts for blacklisting a source, reading both strings through the
 * injected resource provider.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.common.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.source.blacklisted.IUndoableActionResourceProvider

import javax.inject.Inject

internal class UndoableActionResourceProvider @Inject constructor(
        private val resourceProvider: IResourceProvider) : IUndoableActionResourceProvider {
    /**
     * Passes the source name as the format argument to the blacklist_source_undo_text string
     * resource.
     */
    override fun dialgoMessage(source: String): String = resourceProvider.getString(
            R.string.blacklist_source_undo_text, source)

    override fun actionButtonText(): String = resourceProvider.getString(R.string.blacklist_source_undo_button)
}
