package de.caldetix.yana.internal.navigation

import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Flowable
import io.reactivex.Observable

interface IHomeNavigationInteractor {

    /**
     * Initializes the startup page
     * @param page First page to go to
     * @param isFirstRun Whether this is the first run
     */
    fun initialize(page: HomePage, isFirstRun: Boolean)

    /**
     * Flowable which emits changes of the current page of home activity
     */
    val navigatePageStreamV2: Flowable<HomePageChange>

    /**
     * Get the current page
     */
    val currentPage: Option<HomePage>

    /**
     * Go to page with indicator where this request came from
     * @param page where to navigate
     * @param openedBy what opened this
     */
    fun goToPage(page: HomePage, openedBy: OpenedBy)

    /**
     * Emits the current page once and then its changes
     */
    val currentPageOnceAndStreamV2: Flowable<Option<HomePage>>

    /**
     * Observable of streams opened from my news
     */
    val myNewsOpenStream : Observable<String>

    /**
     * homePageName is exposed to Java as getName(); index fixes each page's position, from MAIN at
     * 0 to PROFILE at 5.
     */
    enum class HomePage constructor(@get:JvmName("getName") val homePageName: String, private val index: Int) {
        MAIN("Home", 0),
        TOPNEWS("Top News", 1),
        MYNEWS("My News", 2),
        DISCOVER("Discover", 3),
        LOCALNEWS("Local News", 4),
        PROFILE("Profile", 5);

        // An empty companion object lets extension functions be declared on HomePage itself.
        companion object
    }

    /**
     * Records what triggered a page change; UNKNOWN is used when no source is given.
     */
    sealed class OpenedBy {
        object UNKNOWN : OpenedBy()
        object NAV_BAR : OpenedBy()
    }
}
