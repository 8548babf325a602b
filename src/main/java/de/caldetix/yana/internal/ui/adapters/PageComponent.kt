/*
 * Names the Fragment class that a home pager page instantiates.
 */
package de.caldetix.yana.internal.ui.adapters

import androidx.fragment.app.Fragment

data class PageComponent(val classType: Class<out Fragment>)
