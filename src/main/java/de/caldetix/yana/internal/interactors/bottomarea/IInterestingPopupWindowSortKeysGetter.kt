/*
 * Declares a read-only set of string sort keys.
 */
package de.caldetix.yana.internal.interactors.bottomarea

interface IInterestingPopupWindowSortKeysGetter {
    val sortKeys: Set<String>
}
