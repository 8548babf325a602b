package de.caldetix.yana.legal.mvi

/**
 *  Houses all the processable/reducible intentions
 */
sealed class LegalIntention
