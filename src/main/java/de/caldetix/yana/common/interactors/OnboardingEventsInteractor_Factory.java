/*
 * Dagger factory for OnboardingEventsInteractor. create wraps a preference Provider, and get()
 * asks that Provider for a preference provider and passes it to newInstance, which calls the
 * constructor. Each get() therefore builds a new interactor.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class OnboardingEventsInteractor_Factory
	implements Factory<OnboardingEventsInteractor> {
	
	private final Provider<IPreferenceProvider> preferenceProvider;
	
	public OnboardingEventsInteractor_Factory(
		final Provider<IPreferenceProvider> preferenceProvider) {
			this.preferenceProvider = preferenceProvider;
	}
	
	@Override
	public OnboardingEventsInteractor get() {
		return newInstance(preferenceProvider.get());
	}

	public static OnboardingEventsInteractor_Factory create(
		final Provider<IPreferenceProvider> preferenceProvider) {
		return new OnboardingEventsInteractor_Factory(preferenceProvider);
	}

	/**
	 * Static path for callers that already hold a preference provider and skip the Provider
	 * lookup.
	 */
	public static OnboardingEventsInteractor newInstance(
		final IPreferenceProvider preferenceProvider) {
		return new OnboardingEventsInteractor(preferenceProvider);
	}
}
