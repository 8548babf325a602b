/*
 * Reports three analytics custom dimensions for an optional launch intent: how the app was opened,
 * the position of the element that opened it, and a use-case id. The launcher is resolved first,
 * from the launcher-id extra, then from the intent's data URL, and finally it falls back to
 * DIRECT. That launcher then decides where the position and the use case are read from. Each call
 * to setLauncherDimension sets all three dimensions, writing empty values where nothing is found,
 * so no value is left over from an earlier launch.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.Launcher
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.internal.deeplink.ICarnivalDeepLinkInteractor
import de.caldetix.yana.internal.interactors.interfaces.ILauncherDimensionInteractor
import de.caldetix.yana.internal.interactors.interfaces.IWeatherWidgetInteractor
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.parsers.interfaces.IUriParser
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import java.net.URI

import javax.inject.Inject

class LauncherDimensionInteractor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics,
    private val carnivalInteractor: ICarnivalDeepLinkInteractor,
    private val uriParser: IUriParser,
    private val weatherWidgetInteractor: IWeatherWidgetInteractor
) : ILauncherDimensionInteractor {

    /**
     * The access type is computed once and passed on, because both the position lookup and the
     * use-case lookup branch on it.
     */
    override fun setLauncherDimension(activityIntent: Option<IntentImmutable>) {
        val accessType = activityIntent.getAccessType()
        setAccessDimension(accessType)
        setPositionDimension(activityIntent.toPositionInt(accessType))
        activityIntent.setUseCaseDimension(accessType)
    }

    /**
     * Only CARNIVAL and WEATHER_WIDGET launches read the useCaseId query parameter from the data
     * URL. Every other launcher, or a URL without that parameter, clears the dimension with an
     * empty value.
     */
    private fun Option<IntentImmutable>.setUseCaseDimension(launcher: Launcher) {
        when (launcher) {
            Launcher.CARNIVAL ->
                getUseCaseParameter()?.let {
                    eventsAnalytics.setCustomDimension(
                        DimensionId.USE_CASE,
                        Value.StringValue(it)
                    )
                } ?: eventsAnalytics.setCustomDimension(DimensionId.USE_CASE, Value.EmptyValue)
            Launcher.WEATHER_WIDGET ->
                getUseCaseParameter()?.let {
                    eventsAnalytics.setCustomDimension(
                        DimensionId.USE_CASE,
                        Value.StringValue(it)
                    )
                } ?: eventsAnalytics.setCustomDimension(DimensionId.USE_CASE, Value.EmptyValue)
            else -> eventsAnalytics.setCustomDimension(DimensionId.USE_CASE, Value.EmptyValue)
        }
    }

    /**
     * If the launcher-id extra is present, it decides the result even when its value is unknown.
     * An unrecognised string maps to DIRECT, which yields a present Option, so the orOption step
     * is skipped and the deep link is never examined.
     */
    private fun Option<IntentImmutable>.getAccessType(): Launcher {
        return this.flatMap { it.bundle.getString(EXTRA_LAUNCHER_ID) }
            .map { it.toDimensionValue() }
            .orOption { getDeepLinkAccessDimension() }
            .orDefault { Launcher.DIRECT }
    }

    /**
     * Any string not listed here maps to DIRECT.
     */
    private fun String.toDimensionValue(): Launcher =
        when (this) {
            SHORTCUT -> Launcher.SHORTCUT
            NOTIFICATION -> Launcher.NOTIFICATION
            APP_WIDGET -> Launcher.UPDAY_APP_WIDGET
            TOPNEWSPUSH -> Launcher.TOP_NEWS_PUSH
            BREAKING_NEWS -> Launcher.BREAKING_NEWS
            WIDGET -> Launcher.WIDGET
            else -> Launcher.DIRECT
        }

    private fun setAccessDimension(launcher: Launcher) =
        eventsAnalytics.setCustomDimension(DimensionId.LAUNCHER, Value.StringValue(launcher.tag))

    /**
     * A missing position is written as an empty value instead of leaving the dimension untouched.
     */
    private fun setPositionDimension(position: Int?) {
        position?.let {
            eventsAnalytics.setCustomDimension(DimensionId.ACCESS_POSITION, Value.IntValue(it))
        } ?: eventsAnalytics.setCustomDimension(DimensionId.ACCESS_POSITION, Value.EmptyValue)
    }

    /**
     * The two widget launchers are only ever resolved from a deep link, so their position comes
     * from the URL query. All other launchers take it from intent extras.
     */
    private fun IntentImmutable.positionFromWidgetOrAppLink(launcher: Launcher): Option<Int> =
        when (launcher) {
            Launcher.MN_WIDGET,
            Launcher.TN_WIDGET -> this.getAppLinkPosition()
            else -> this.getWidgetPosition(launcher)
        }

    /**
     * The plain position extra takes precedence over the header position extra. If neither is
     * present, an app-widget launch yields -1 and any other launcher yields none. The ofType step
     * keeps the value only when it is an Int.
     */
    private fun IntentImmutable.getWidgetPosition(launcher: Launcher): Option<Int> =
        extra(EXTRA_ACCESS_WIDGET_POSITION)
            .orOption { extra(EXTRA_ACCESS_WIDGET_HEADER_POSITION) }
            .orOption {
                // App widget launches without a position are reported as -1
                if (launcher == Launcher.UPDAY_APP_WIDGET) (-1).asObj() else
                    Option.none()
            }
            .ofType(Int::class.javaObjectType)
            .map { it.toInt() }

    /**
     * Parses the intent and return a value to be used to set the custom dimension
     */
    private fun Option<IntentImmutable>.getDeepLinkAccessDimension(): Option<Launcher> =
        this.flatMap { it.data }.map { url ->
            val deepLink = try {
                // A malformed URL becomes null here, but the Carnival and weather-widget checks
                // below still receive the raw string. So a malformed URL can still resolve to
                // those launchers; only after those checks fail does it fall to DEEPLINK.
                URI.create(url)
            } catch (e: IllegalArgumentException) {
                null
            }
            when {
                // Checks run in order, so a URL accepted by both interactors counts as CARNIVAL.
                carnivalInteractor.issuedByCarnival(url) -> Launcher.CARNIVAL
                weatherWidgetInteractor.issuedByWeatherWidget(url) -> Launcher.WEATHER_WIDGET
                deepLink == null -> Launcher.DEEPLINK
                else -> uriParser.getQueryParameter(
                    deepLink,
                    EXTRA_LAUNCHER_ID
                ).match({ id ->
                    when (id) {
                        // Only the two widget ids in the launcher-id query parameter are
                        // recognised. Any other id, or no id at all, gives DEEPLINK.
                        MN_WIDGET -> Launcher.MN_WIDGET
                        TN_WIDGET -> Launcher.TN_WIDGET
                        else -> Launcher.DEEPLINK
                    }
                }, { Launcher.DEEPLINK })
            }
        }

    /**
     * Converts the Option result into a nullable Int for setPositionDimension.
     */
    private fun Option<IntentImmutable>.toPositionInt(launcher: Launcher): Int? =
        this.flatMap { it.positionFromWidgetOrAppLink(launcher) }
            .ofType(Int::class.javaObjectType)
            .map { it.toInt() }
            .orNull()

    /**
     * Reads the widget-position query parameter from the data URL and parses it as an integer. For
     * example, a parameter value of 3 gives a position of 3.
     */
    private fun IntentImmutable.getAppLinkPosition(): Option<Int> =
        data
            .map({ deepLink -> URI.create(deepLink) })
            .flatMap({ deepLink ->
                uriParser.getQueryParameter(
                    deepLink,
                    EXTRA_ACCESS_WIDGET_POSITION
                )
            })
            .map({ position -> position.toInt() })

    /**
     * A URL that URI.create rejects gives none rather than an exception, so the use case ends up
     * null and is cleared.
     */
    private fun Option<IntentImmutable>.getUseCaseParameter(): String? =
        this.flatMap { it.data }
            .flatMap { url ->
                try {
                    URI.create(url).asObj()
                } catch (e: IllegalArgumentException) {
                    Option.none<URI>()
                }
            }
            .flatMap { url -> uriParser.getQueryParameter(url, USE_CASE) }
            .orNull()

    companion object {
        // This key serves both as an intent extra name and, in getDeepLinkAccessDimension, as a
        // URL query parameter name.
        private const val EXTRA_LAUNCHER_ID = "de.caldetix.yana.extra.LAUNCHER_ID"
        private const val EXTRA_ACCESS_WIDGET_POSITION = "de.caldetix.yana.extra.ACCESS_WIDGET_POSITION"
        private const val EXTRA_ACCESS_WIDGET_HEADER_POSITION =
            "de.caldetix.yana.extra.ACCESS_WIDGET_HEADER_POSITION"
        private const val USE_CASE = "useCaseId"
        private const val SHORTCUT: String = "de.caldetix.yana.shortcut"
        private const val APP_WIDGET = "de.caldetix.yana.appwidget"
        private const val NOTIFICATION = "de.caldetix.yana.notification"
        private const val BREAKING_NEWS = "de.caldetix.yana.breakingnews"
        private const val TOPNEWSPUSH = "de.caldetix.yana.topnewspush"
        private const val WIDGET = "de.caldetix.yana.paperdude"
        private const val TN_WIDGET = "de.caldetix.yana.widget.topnews"
        private const val MN_WIDGET = "de.caldetix.yana.widget.mynews"
    }
}
