/*
 * Supplies PersonaProcessor objects that need two use cases, one for getting the persona and one
 * for sending persona events. get() resolves both providers, getter first, and passes them to
 * newInstance. create is a static wrapper around the constructor.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.usecase.persona.IGetPersonaUseCase;
import de.caldetix.yana.common.usecase.persona.ISendPersonaEventUseCase;

import javax.inject.Provider;

public final class PersonaProcessor_Factory implements Factory<PersonaProcessor> {
  private final Provider<IGetPersonaUseCase> personaUseCaseProvider;

  private final Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider;

  public PersonaProcessor_Factory(Provider<IGetPersonaUseCase> personaUseCaseProvider,
      Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider) {
    this.personaUseCaseProvider = personaUseCaseProvider;
    this.sendPersonaEventUseCaseProvider = sendPersonaEventUseCaseProvider;
  }

  @Override
  public PersonaProcessor get() {
    // No instance is kept; each call builds a new processor from whatever the providers return.
    return newInstance(personaUseCaseProvider.get(), sendPersonaEventUseCaseProvider.get());
  }

  public static PersonaProcessor_Factory create(
      Provider<IGetPersonaUseCase> personaUseCaseProvider,
      Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider) {
    return new PersonaProcessor_Factory(personaUseCaseProvider, sendPersonaEventUseCaseProvider);
  }

  /**
   * The argument order matches the processor constructor: the get use case first, then the send
   * use case.
   */
  public static PersonaProcessor newInstance(IGetPersonaUseCase personaUseCase, ISendPersonaEventUseCase sendPersonaEventUseCase) {
    return new PersonaProcessor(personaUseCase, sendPersonaEventUseCase);
  }
}
