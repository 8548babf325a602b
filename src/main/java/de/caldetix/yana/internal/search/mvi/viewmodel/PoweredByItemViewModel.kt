/*
 * One shared instance with no state, so every use refers to the same object.
 */
package de.caldetix.yana.internal.search.mvi.viewmodel

object PoweredByItemViewModel
