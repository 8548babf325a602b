/*
 * Defines the contract of the My News view model. RxJava 1 streams drive the view pager
 * instructions, scrolling to the next page, the more button and the Ril badge. Other methods cover
 * activity pause and resume, initial article loading from an optional intent, feature discovery,
 * and reporting the pager's contents, position and selected Displayable.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.models.FeatureDiscoveryTargetModel
import de.caldetix.yana.common.viewmodels.pojos.ViewPagerInstruction
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.viewmodel.IViewModel
import io.reactivex.Observable
import kotlin.Unit

interface IMyNewsViewModel : IViewModel {
    /**
     * These properties use rx.Observable (RxJava 1), while the imported Observable at
     * didNavigateAwayFromMyNews and showFeatureDiscovery is io.reactivex (RxJava 2).
     */
    val viewPagerInstructionStream: rx.Observable<ViewPagerInstruction>
    val scrollToNextItemStream: rx.Observable<IHomeNavigationInteractor.HomePage>
    val isMoreButtonVisibleOnceAndStream: rx.Observable<Boolean>
    val isRilBadgeVisibleOnceAndStream: rx.Observable<Boolean>
    fun dispatchIntention(any: Any)
    fun setPauseAnalytics()
    /**
     * Unit is kotlin.Unit, from the explicit import.
     */
    fun didNavigateAwayFromMyNews(): Observable<Unit>
    fun setActivityPaused()
    fun setActivityResumed(intent: Option<IntentImmutable>)
    fun fetchInitialArticles(intentImmutable: Option<IntentImmutable>)
    fun showFeatureDiscovery(): Observable<FeatureDiscoveryTargetModel>
    fun getValidViewPagerPosition(position: Int, size: Int): Int
    fun newPageSelected(selected: Displayable)
    fun setCurrentViewPagerInfo(list: Collection<Displayable>, position: Int)
    fun setCurrentDisplayableInViewPager(selected: Displayable)
}
