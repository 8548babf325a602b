/*
 * StreamFragment subclass that carries the LocalDispatch annotation and adds no behaviour of its
 * own.
 */
package de.caldetix.yana.unifiedstream.tabs.ui.tab

import de.caldetix.yana.mvi.LocalDispatch
import de.caldetix.yana.stream.ui.StreamFragment

@LocalDispatch
class LocalNewsStreamFragment : StreamFragment()
