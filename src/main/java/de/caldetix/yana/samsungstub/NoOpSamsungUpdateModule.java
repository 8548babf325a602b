/*
 * Binds the stub's update-info model, which always reports auto update off, and a permission
 * presenter whose response stream never emits.
 */
package de.caldetix.yana.samsungstub;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.samsungstub.interfaces.IAppUpdateCheckInfoDataModel;
import de.caldetix.yana.samsungstub.interfaces.ISamsungUpdatePermissionPresenter;

import javax.inject.Singleton;

import rx.Observable;

/**
 * The NoOpSamsungUpdateModule provides default versions of all the necessary types
 * provided by the samsungstub.
 */
@Module
public class NoOpSamsungUpdateModule {

    @Provides
    @Singleton
    IAppUpdateCheckInfoDataModel provideNoOpAppUpdateCheckInfoDataModel() {
        return new NoOpAppUpdateCheckInfoDataModel();
    }

    @Provides
    @Singleton
    ISamsungUpdatePermissionPresenter provideNoOpSamsungUpdatePermissionPresenter() {
        // The method reference implements the presenter's single method, so every returned stream
        // emits nothing and never completes.
        return Observable::never;
    }
}
