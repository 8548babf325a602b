/*
 * Supplies the set of sort keys for the interesting popup window.
 */
package de.caldetix.yana.common.interactors.bottomarea

interface IInterestingPopupWindowSortKeysGetter {
    fun getSortKeys(): Set<String>
}
