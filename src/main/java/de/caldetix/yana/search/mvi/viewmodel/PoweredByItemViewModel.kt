/*
 * Stateless singleton, so every use shares one instance with no fields.
 */
package de.caldetix.yana.search.mvi.viewmodel

object PoweredByItemViewModel
