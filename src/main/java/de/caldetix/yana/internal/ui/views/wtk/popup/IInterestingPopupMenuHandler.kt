package de.caldetix.yana.internal.ui.views.wtk.popup

import io.reactivex.Observable

/**
 * The Interesting Popup View contract.
 */
interface IInterestingPopupMenuHandler {

    /**
     * Should be used by the [InterestingPopupMenu] to know if to show itself.
     */
    fun interesting(): Observable<Unit>

    /**
     * Should be used by the [InterestingPopupMenu] to inform about blacklisting a source.
     */
    fun blacklistSource(): Observable<Unit>
}
