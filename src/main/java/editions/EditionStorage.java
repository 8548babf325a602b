/*
 * Keeps the edition preference store and, at construction, wraps its data store's data flow in an
 * EditionFlowMapper; selectedEditionKey is the shared key the selected edition is written under.
 */
package editions;

import app.dispatch2.EditionFlowMapper;

import keyutil.Logger2;

import prefs.PreferenceKey;
import prefs.PreferencesStore;

import coroutineflow.PreferencesFlow;

public final class EditionStorage {

    public final EditionFlowMapper editionFlowSource;
    public final PreferencesStore preferences;
    public static final PreferenceKey selectedEditionKey = Logger2.createKey("selected_edition");

    public EditionStorage(PreferencesStore preferences) {
        this.preferences = preferences;
        PreferencesFlow data = preferences.dataStore.getData();
        this.editionFlowSource = new EditionFlowMapper(data, 3);
    }
}
