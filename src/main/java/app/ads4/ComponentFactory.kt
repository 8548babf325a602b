/*
 * A single-argument factory picked by kind: 0 builds a VastTracker from a RemoteLogger, and any
 * other kind builds a MuteControlledView from a Context.
 */
package app.ads4

import android.content.Context
import ad.visibility.MuteControlledView
import logging.RemoteLogger
import vast.VastTracker

class ComponentFactory(private val kind: Int) : (
    Any?,
) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> VastTracker(p1 as RemoteLogger)
        else -> MuteControlledView(p1 as Context)
    }

    companion object {
        val LOGGER_FACTORY = ComponentFactory(0)
        val VIEW_FACTORY = ComponentFactory(1)
    }
}
