/*
 * Shows the generic stream fragment for local news, marked with LocalDispatch.
 */
package de.caldetix.yana.localnews.ui

import de.caldetix.yana.mvi.LocalDispatch
import de.caldetix.yana.stream.ui.StreamFragment

@LocalDispatch
class LocalNewsStreamFragment : StreamFragment()
