/*
 * Holds the values a bottom article card is bound with: title and subtitle view values,
 * discover-button visibility and the read-it-later button's selection.
 */
package de.caldetix.yana.uikit.model

import android.widget.TextView

import de.caldetix.yana.uikit.base.input.ViewValue

class BottomArticleCardViewItem(
        val title: ViewValue<TextView>,
        val subtitle: ViewValue<TextView>,
        val showDiscoverButton: Boolean,
        val isRilSelected: Boolean)
