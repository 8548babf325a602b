/*
 * Keeps references to the app component and a service component, and builds a fixed feature-flag
 * map on request. featureFlags() fills a builder with eight string keys, each mapped to
 * Boolean.TRUE, freezes it into a FrozenMap, and wraps that in a ContinuationState.
 */
package app.di;

import offset.ContinuationState;

import collect.FrozenMap;
import collect.MapBuilder;

import app.criteo.HttpResponse;

import module.ModuleBinding;

import viewmodel.ViewModelEntryPoint;
import viewmodel.ViewModelInjector;

import mainscreen.ScreenBinding;

public final class ViewModelModule implements ViewModelInjector, ViewModelEntryPoint, ModuleBinding, ScreenBinding {

    public final AppComponent appComponent;
    public final ServiceComponent subComponent;

    public ViewModelModule(final AppComponent appComponent,
                           final ServiceComponent subComponent) {
        this.appComponent = appComponent;
        this.subComponent = subComponent;
    }

    public final ContinuationState featureFlags() {
        // Validates the expected size of 8, which matches the eight puts below, before the builder
        // is created.
        MapBuilder.checkNonNegative(8, "expectedSize");
        final HttpResponse builder = new HttpResponse(8, 7);
        final Boolean enabled = Boolean.TRUE;
        builder.put("ht.b", enabled);
        builder.put("jt.m", enabled);
        builder.put("mt.j", enabled);
        builder.put("ot.h", enabled);
        builder.put("pt.o", enabled);
        builder.put("st.i", enabled);
        builder.put("tt.h", enabled);
        builder.put("xt.w", enabled);
        final FrozenMap continuation = builder.build();
        return new ContinuationState(continuation, 1);
    }
}
