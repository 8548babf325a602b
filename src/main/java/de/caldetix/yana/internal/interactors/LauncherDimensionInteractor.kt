/*
 * Works out how the app was opened from an optional activity intent and reports it to analytics as
 * two custom dimensions: the launcher type and the widget access position. Both dimensions are
 * written on every call. A launch without a position therefore clears any position set earlier.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.Launcher
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.internal.interactors.interfaces.ILauncherDimensionInteractor
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import javax.inject.Inject

class LauncherDimensionInteractor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : ILauncherDimensionInteractor {

    override fun setLauncherDimension(activityIntent: Option<IntentImmutable>) {
        setAccessDimension(getAccessType(activityIntent))
        setPositionDimension(toPositionInt(activityIntent))
    }

    /**
     * The launcher id extra takes priority. Only when it is absent is the intent's data checked
     * for a deep link. With neither, or with no intent at all, the result is DIRECT.
     */
    private fun getAccessType(intentImmutable: Option<IntentImmutable>): Launcher =
        intentImmutable
            .flatMap { it.bundle().getString("de.caldetix.yana.extra.LAUNCHER_ID") }
            .map { toDimensionValue(it) }
            .orOption { getDeepLinkAccessDimension(intentImmutable) }
            .orDefault { Launcher.DIRECT }

    /**
     * An id that is present but not listed here also maps to DIRECT, not to DEEPLINK, because the
     * mapped value already counts as present.
     */
    private fun toDimensionValue(launcherId: String) =
        when (launcherId) {
            "de.caldetix.yana.shortcut" -> Launcher.SHORTCUT
            "de.caldetix.yana.notification" -> Launcher.NOTIFICATION
            "de.caldetix.yana.topnewspush" -> Launcher.TOP_NEWS_PUSH
            "de.caldetix.yana.breakingnews" -> Launcher.BREAKING_NEWS
            "de.caldetix.yana.paperdude" -> Launcher.WIDGET
            else -> Launcher.DIRECT
        }

    private fun setAccessDimension(accessType: Launcher) =
        eventsAnalytics.setCustomDimension(DimensionId.LAUNCHER, Value.StringValue(accessType.tag))

    private fun setPositionDimension(position: Int?) =
        if (position != null)
            eventsAnalytics.setCustomDimension(DimensionId.ACCESS_POSITION, Value.IntValue(position))
        else
            eventsAnalytics.setCustomDimension(DimensionId.ACCESS_POSITION, Value.EmptyValue)

    /**
     * Only an extra stored as an Integer is kept. A missing extra, or one of any other type,
     * yields null and so an empty position.
     */
    private fun toPositionInt(intentImmutable: Option<IntentImmutable>) =
        intentImmutable
            .flatMap { it.extra("de.caldetix.yana.extra.ACCESS_WIDGET_POSITION") }
            .ofType(Int::class.javaObjectType)
            .map { it.toInt() }
            .orNull()

    private fun getDeepLinkAccessDimension(intentImmutable: Option<IntentImmutable>): Option<Launcher> =
        intentImmutable
            .flatMap { it.data() }
            .map { Launcher.DEEPLINK }
}
