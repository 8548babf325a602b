/*
 * Drops dialog requests while MyNews v2 is enabled and the home navigation's current page is
 * MYNEWS. Both checks run for each request as it arrives, so a change of page or flag affects the
 * next request. The two nested classes apply the same filter to an interactor or aggregator source
 * and expose the filtered stream as their own request stream.
 */
package de.caldetix.yana.common.interactors.dialog

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.interfaces.IDialogInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.configuration.RemoteStatics

import rx.Observable

abstract class MyNews2FilterDialog(
    private val nav: IHomeNavigationInteractor,
    source: Observable<DialogActionRequest>
) {

    // Requests pass through unless the new MyNews version is active and MyNews is the current page
    internal val stream = source.filter { enabled() }

    /**
     * With v2 disabled, every request passes whatever the page is.
     */
    private fun enabled() = !newVersion() || !inMyNews()
    /**
     * An absent current page counts as not being in MyNews, so requests pass.
     */
    private fun inMyNews() = nav.currentPage.map {
        it == IHomeNavigationInteractor.HomePage.MYNEWS
    }.orDefault { false }

    private fun newVersion() = RemoteStatics.myNewsV2Enabled

    class Interactor(
        nav: IHomeNavigationInteractor,
        source: IDialogInteractor
    ) : MyNews2FilterDialog(nav, source.dialogActionRequestStream),
        IDialogInteractor {

        override fun getDialogActionRequestStream(): Observable<DialogActionRequest> = stream
    }

    class Aggregator(
        nav: IHomeNavigationInteractor,
        source: IDialogAggregator
    ) : MyNews2FilterDialog(nav, source.dialogActionRequestStream),
        IDialogAggregator {

        override fun getDialogActionRequestStream(): Observable<DialogActionRequest> = stream
    }
}
