package de.caldetix.yana.internal.usecase.persona

/**
 * Persona of a user who swipes on the Top News home page.
 */
class TopNewsSwiper : Persona()
