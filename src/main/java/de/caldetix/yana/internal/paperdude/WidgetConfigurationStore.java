/*
 * Persists one widget configuration as JSON in a private SharedPreferences file and exposes it as
 * an observable. The constructor opens the file once and keeps one editor and one Rx wrapper over
 * it. Writes go through the editor and reads through the wrapper, linked by the shared
 * "widget_configuration" key.
 */
package de.caldetix.yana.internal.paperdude;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.json.WidgetConfiguration;

import javax.inject.Inject;

import rx.Observable;

/**
 * The widget configuration store.
 */
public final class WidgetConfigurationStore implements IWidgetConfigurationStore {

    private final SharedPreferences.Editor mEditor;

    private final RxSharedPreferences mRxPreferences;

    private final Gson mGson;

    private final String mDefaultConfiguration;

    @Inject
    @SuppressLint("CommitPrefEdits")
    WidgetConfigurationStore(final Context context, final Gson gson) {
        final SharedPreferences preferences = Preconditions.get(context).getSharedPreferences("paperdude", Context.MODE_PRIVATE);
        mEditor = preferences.edit();
        mRxPreferences = RxSharedPreferences.create(preferences);
        mGson = Preconditions.get(gson);
        // Serialized once so that reads made before any save parse the default through the same
        // Gson path as stored values.
        mDefaultConfiguration = mGson.toJson(Config.DEFAULT_WIDGET_CONFIGURATION);
    }

    @Override
    public Observable<WidgetConfiguration> getWidgetConfigurationOnceAndStream() {
        // Emits the current string, or the default when the key is absent, then again after each
        // change to the key; each emission is parsed from JSON.
        return mRxPreferences.getString(
                "widget_configuration",
                mDefaultConfiguration)
                .asObservable()
                .map(this::toWidgetConfiguration);
    }

    @Override
    public void setWidgetConfiguration(final WidgetConfiguration configuration) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the stream sees the new value without waiting.
        mEditor.putString("widget_configuration",
                mGson.toJson(Preconditions.get(configuration)))
                .apply();
    }

    private WidgetConfiguration toWidgetConfiguration(final String configuration) {
        return mGson.fromJson(Preconditions.get(configuration), WidgetConfiguration.class);
    }
}
