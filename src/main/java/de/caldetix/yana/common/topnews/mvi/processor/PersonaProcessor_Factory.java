/*
 * Supplies PersonaProcessor instances through Dagger's Factory interface from two stored
 * Providers, one for reading the persona and one for sending persona events. Each get() resolves
 * both and constructs a new processor through newInstance.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.usecase.persona.IGetPersonaUseCase;
import de.caldetix.yana.common.usecase.persona.ISendPersonaEventUseCase;

import javax.inject.Provider;

public final class PersonaProcessor_Factory implements Factory<PersonaProcessor> {
  private final Provider<IGetPersonaUseCase> getPersonaUseCaseProvider;

  private final Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider;

  public PersonaProcessor_Factory(Provider<IGetPersonaUseCase> getPersonaUseCaseProvider,
      Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider) {
    this.getPersonaUseCaseProvider = getPersonaUseCaseProvider;
    this.sendPersonaEventUseCaseProvider = sendPersonaEventUseCaseProvider;
  }

  @Override
  public PersonaProcessor get() {
    // The get-persona provider is resolved before the send-event provider, matching the
    // constructor's parameter order. A null provider fails here with a NullPointerException.
    return newInstance(getPersonaUseCaseProvider.get(), sendPersonaEventUseCaseProvider.get());
  }

  public static PersonaProcessor_Factory create(
      Provider<IGetPersonaUseCase> getPersonaUseCaseProvider,
      Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider) {
    return new PersonaProcessor_Factory(getPersonaUseCaseProvider, sendPersonaEventUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the processor without providers.
   */
  public static PersonaProcessor newInstance(IGetPersonaUseCase getPersonaUseCase,
      ISendPersonaEventUseCase sendPersonaEventUseCase) {
    return new PersonaProcessor(getPersonaUseCase, sendPersonaEventUseCase);
  }
}
