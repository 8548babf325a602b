package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.deeplink.topnews.ArticleToOpenData
import de.caldetix.yana.internal.interactors.HomeNavigationInteractor
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Flowable

import rx.Observable

/**
 * RxJava 1 Observable and RxJava 2 Flowable variants of the same streams exist side by side.
 */
interface IHomeNavigationInteractor {

    /**
     * index must match the cases in fromIndex, so adding a page needs both updated.
     */
    enum class HomePage(
        private val homePageName: String,
        val index: Int
    ) { MAIN("Home", 0), TOPNEWS("Top News", 1), MYNEWS("My News", 2);

        /**
         * Returns the display label, not the enum constant name. For example, TOPNEWS gives "Top
         * News".
         */
        fun getName() = homePageName

        companion object {
            /**
             * An out-of-range index, such as 3 or -1, yields Option.none instead of throwing.
             */
            fun fromIndex(index: Int): Option<HomePage> {
                when(index) {
                    0 -> return Option.ofObj(MAIN)
                    1 -> return Option.ofObj(TOPNEWS)
                    2 -> return Option.ofObj(MYNEWS)
                    else -> return Option.none()

                }
            }
        }

    }

    /**
     * Only TAP carries data, the tapped article id. The other sources are singletons.
     */
    sealed class OpenedBy {
        object UNKNOWN : OpenedBy()
        object NAV_BAR : OpenedBy()
        object BACK : OpenedBy()
        object INTENT : OpenedBy()

        /**
         * As a data class, two taps on the same article id compare equal.
         */
        data class TAP(val articleId: String) : OpenedBy()
    }

    /**
     * Initializes the back stack with a given page
     */
    fun initialize(initPage: HomePage, forceIfInitialized: Boolean)

    /**
     * Initializes the back stack with a given page
     */
    fun initialize(initPage: HomePage, forceIfInitialized: Boolean, openedBy: OpenedBy)

    /**
     * Returns the current page from the navigation stack
     */
    val currentPage: Option<HomePage>

    /**
     * Returns a stream for the current page and execute on subscribe
     */
    val currentPageOnceAndStream: Observable<Option<HomePage>>

    /**
     * Returns a stream for the current page and execute on subscribe
     */
    val currentPageOnceAndStreamV2: Flowable<Option<HomePage>>

    /**
     * Returns a stream for the requested scroll-state
     */
    val scrollRequestStream: Observable<HomePage>

    /**
     *  Returns a stream for the current page
     */
    val navigatePageStream: Observable<HomeNavigationInteractor.HomePageChange>

    /**
     *  Returns a stream for the current page
     */
    val navigatePageStreamV2: Flowable<HomeNavigationInteractor.HomePageChange>

    /**
     * Returns topNews position Observable remembering last value if has
     */
    fun getTopNewsOpenStream(): Observable<ArticleToOpenData>

    /**
     * Notifies that the user have opened an article with the given id
     */
    fun goToTopNewsArticle(topNewsArticleId: String, openedBy: OpenedBy)

    fun getFakeDragStream(): Observable<Float>

    /**
     * Emits when a fake drag begins and pairs with getEndFakeDragStream.
     */
    fun getBeginFakeDragStream(): Observable<Unit>

    fun getEndFakeDragStream(): Observable<Unit>

    /**
     * Notifies that the user have opened an article with the given id
     */
    fun goToTopNewsArticle(
        topNewsArticleId: String,
        fallbackUrl: Option<String>,
        openedBy: OpenedBy
    )

    /**
     * The position is an optional string, not a numeric index. Option.none clears it.
     */
    fun setTopNewsInitialPosition(newPositon: Option<String>)

    /**
     * Same shape as the top news setter. getMyNewsInitialPosition reads this value back.
     */
    fun setMyNewsInitialPosition(newPositon: Option<String>)

    /** Returns my news position Observable remembering last value if has*/
    fun getMyNewsOpenStream(): Observable<String>

    /**
     * Notifies that the user have opened a my news article with the given id
     */
    fun goToMyNewsArticle(myNewsArticleId: String, openedBy: OpenedBy)

    /** Returns my news article position */
    fun getMyNewsInitialPosition(): Option<String>

    /**
     * Notify that the user navigates at a newPage
     */
    fun goToPage(newPage: HomePage, openedBy: OpenedBy)

    /**
     * Scroll the parent viewpager
     */
    fun scrollParentBy(y: Float)

    fun beginParentViewPagerDrag()

    fun endParentViewPagerDrag()
}
