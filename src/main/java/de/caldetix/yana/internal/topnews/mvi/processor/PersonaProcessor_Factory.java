/*
 * Builds PersonaProcessor instances for Dagger from a Provider of IGetPersonaUseCase and a
 * Provider of ISendPersonaEventUseCase. Both are stored untouched at construction. Each get()
 * resolves them and constructs a new PersonaProcessor, so the factory itself never holds a
 * processor or a resolved use case.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.usecase.persona.IGetPersonaUseCase;
import de.caldetix.yana.internal.usecase.persona.ISendPersonaEventUseCase;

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
    // The get-persona use case comes first and the send-event use case second, as the constructor
    // expects.
    return new PersonaProcessor(getPersonaUseCaseProvider.get(), sendPersonaEventUseCaseProvider.get());
  }

  /**
   * Static alias for the constructor.
   */
  public static PersonaProcessor_Factory create(
      Provider<IGetPersonaUseCase> getPersonaUseCaseProvider,
      Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider) {
    return new PersonaProcessor_Factory(getPersonaUseCaseProvider, sendPersonaEventUseCaseProvider);
  }
}
