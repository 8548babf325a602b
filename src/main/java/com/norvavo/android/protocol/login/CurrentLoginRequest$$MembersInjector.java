/*
 * Fills the dependency fields of a CurrentLoginRequest. The LoginRequest injector runs first for
 * inherited fields, then the app info, SDK properties and Android context are taken from their
 * providers and written straight into the package-private fields. create is a factory that only
 * wraps the four collaborators.
 */
package com.norvavo.android.protocol.login;

import android.content.Context;

import com.norvavo.android.common.AppInfo;
import com.norvavo.android.common.SdkProperties;

import ext.dagger.MembersInjector;
import ext.javax.inject.Provider;

public final class CurrentLoginRequest$$MembersInjector implements MembersInjector<CurrentLoginRequest> {
  private final MembersInjector<LoginRequest> supertypeInjector;
  private final Provider<AppInfo> appInfoProvider;
  private final Provider<SdkProperties> sdkPropertiesProvider;
  private final Provider<Context> contextProvider;

  public CurrentLoginRequest$$MembersInjector(MembersInjector<LoginRequest> supertypeInjector, Provider<AppInfo> appInfoProvider, Provider<SdkProperties> sdkPropertiesProvider, Provider<Context> contextProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.appInfoProvider = appInfoProvider;
    this.sdkPropertiesProvider = sdkPropertiesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(CurrentLoginRequest instance) {  
    // A null target fails at once with a NullPointerException, before the supertype injector or
    // any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot javax.inject members into a null reference");
    }  
    // Superclass members are injected before this class's own, so inherited state is already set
    // when the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection asks every provider again, so whether instances are shared depends on how the
    // providers are bound.
    instance.appInfo = appInfoProvider.get();
    instance.sdkProperties = sdkPropertiesProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<CurrentLoginRequest> create(MembersInjector<LoginRequest> supertypeInjector, Provider<AppInfo> appInfoProvider, Provider<SdkProperties> sdkPropertiesProvider, Provider<Context> contextProvider) {  
      return new CurrentLoginRequest$$MembersInjector(supertypeInjector, appInfoProvider, sdkPropertiesProvider, contextProvider);
  }
}
