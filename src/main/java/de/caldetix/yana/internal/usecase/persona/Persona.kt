package de.caldetix.yana.internal.usecase.persona

/**
 * A base for all personas.
 *
 * A persona is user's type of behaviour in the app.
 */
sealed class Persona
