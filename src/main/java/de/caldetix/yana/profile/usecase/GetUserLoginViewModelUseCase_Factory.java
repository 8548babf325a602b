/*
 * Builds GetUserLoginViewModelUseCase objects for Dagger from three dependencies: an
 * authentication service, a resource provider and the data model. The factory holds a Provider for
 * each, get resolves them and delegates to newInstance, and create offers a static way to build
 * the factory itself.
 */
package de.caldetix.yana.profile.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class GetUserLoginViewModelUseCase_Factory implements Factory<GetUserLoginViewModelUseCase> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IDataModel> dataModelProvider;

  public GetUserLoginViewModelUseCase_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDataModel> dataModelProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.resourceProvider = resourceProvider;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public GetUserLoginViewModelUseCase get() {
    // Each call resolves all three providers anew and in this order, so no use case is cached by
    // the factory; sharing, if any, comes from the providers' own scoping.
    return newInstance(authenticationServiceProvider.get(), resourceProvider.get(), dataModelProvider.get());
  }

  public static GetUserLoginViewModelUseCase_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDataModel> dataModelProvider) {
    return new GetUserLoginViewModelUseCase_Factory(authenticationServiceProvider, resourceProvider, dataModelProvider);
  }

  public static GetUserLoginViewModelUseCase newInstance(
      IAuthenticationService authenticationService, IResourceProvider resourceProvider,
      IDataModel dataModel) {
    // Argument order must match the use case constructor: service, resource provider, data model.
    return new GetUserLoginViewModelUseCase(authenticationService, resourceProvider, dataModel);
  }
}
