/*
 * On the first getInstance call, builds one shared locator. It creates a NetworkClient, reuses the
 * ConfigStore singleton or creates it, and hands the new client to that store. Later calls return
 * the same instance untouched.
 */
package app.shared;

import java.util.HashMap;
import java.util.concurrent.Executors;

import config.ConfigStore;
import network.NetworkClient;

public final class ServiceLocator {
    public static ServiceLocator instance;

    public NetworkClient networkClient;
    public ConfigStore configStore;

    public static ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
            instance.networkClient = new NetworkClient();
            // Reuses an existing ConfigStore singleton, so the locator and every other reader of
            // ConfigStore.instance share one store.
            if (ConfigStore.instance == null) {
                ConfigStore.instance = new ConfigStore();
            }
            instance.configStore = ConfigStore.instance;
            // The store gets this locator's client and replaces whatever client it held before.
            instance.configStore.networkClient = instance.networkClient;
            NetworkClient client = instance.networkClient;
            new HashMap<>();
            Executors.newSingleThreadExecutor();
        }
        return instance;
    }
}
