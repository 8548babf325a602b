package de.caldetix.yana.common.ui.viewpager

import de.caldetix.yana.recyclerview.IOnItemChangeListener

import io.reactivex.Observable

/**
 * Exposes the pager's selected position, fed through onCurrentItemChange.
 */
interface IViewPagerSelectedPositionListener : IOnItemChangeListener {

    /**
     * @return the current position
     */
    val selectedPosition: Int

    /**
     * @return the stream of the current position
     */
    val selectedPositionStream: Observable<Int>
}
