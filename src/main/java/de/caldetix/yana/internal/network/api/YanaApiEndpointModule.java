package de.caldetix.yana.internal.network.api;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.network.api.IEndpoint;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Each endpoint is a URL selected by its qualifier name, so renaming a qualifier breaks every
 * injection site that uses it. The system property yana.api.baseUrl, when set, replaces the host.
 */
@Module
public class YanaApiEndpointModule {
    @Provides
    @Singleton
    @Named("YANA_API_URL_CONFIG_V1")
    protected IEndpoint provideYanaApiUrlConfigV1() {
        return () -> System.getProperty("yana.api.baseUrl", "https://api.newsapp.example/") + "api/v1/";
    }

    @Provides
    @Singleton
    @Named("YANA_API_URL_CONFIG_V2")
    protected IEndpoint provideYanaApiUrlConfigV2() {
        return () -> System.getProperty("yana.api.baseUrl", "https://api.newsapp.example/") + "api/v2/";
    }

    @Provides
    @Singleton
    @Named("YANA_API_URL_CONFIG_V3")
    protected IEndpoint provideYanaApiUrlConfigV3() {
        return () -> System.getProperty("yana.api.baseUrl", "https://api.newsapp.example/") + "api/v3/";
    }

    @Provides
    @Singleton
    @Named("BASE_API_URL_CONFIG")
    protected IEndpoint provideBaseApiUrlConfig() {

        // Host root only, without the versioned api path used by the other endpoints.
        return () -> System.getProperty("yana.api.baseUrl", "https://api.newsapp.example/");
    }
}
