package de.caldetix.yana.internal.usecase.persona

import io.reactivex.Completable

/**
 * Checks whether the user is already marked with the provided persona,
 * saves new persona in the preferences, and sends an analytics event.
 */
interface ISendPersonaEventUseCase {

    /**
     * Save the [persona] in preferences and notify analytics about the user's persona.
     *
     * @return completion after sending persona event
     */
    fun execute(persona: Persona): Completable
}
