package de.caldetix.yana.recyclerview

/**
 * Interface used for notifying items change
 */
interface IOnItemChangeListener {
    /**
     * @param currentItem int value identifying selected item by it's position at adapter
     */
    fun onCurrentItemChange(currentItem : Int)
}
