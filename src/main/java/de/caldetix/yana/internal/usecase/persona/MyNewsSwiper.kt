package de.caldetix.yana.internal.usecase.persona

/**
 * Persona of a user who swipes on the My News home page.
 */
class MyNewsSwiper : Persona()
