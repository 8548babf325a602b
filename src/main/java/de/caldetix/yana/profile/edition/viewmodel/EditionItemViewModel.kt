/*
 * Holds one edition, its integer flag id, and whether it is current.
 */
package de.caldetix.yana.profile.edition.viewmodel

import de.caldetix.yana.common.state.beans.Edition

data class EditionItemViewModel(
        val edition: Edition,
        val flagId: Int,
        val isCurrentEdition: Boolean
)
