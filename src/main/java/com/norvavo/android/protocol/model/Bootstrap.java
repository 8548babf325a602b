/*
 * Groups the server-side start-up settings: a permission level, a BootstrapConfiguration and an
 * Update descriptor. fromJSONObject delegates each part to that type's own parser. When the whole
 * object is null, it falls back to getDefault, which grants full permission.
 */
package com.norvavo.android.protocol.model;

import org.json.JSONObject;

public class Bootstrap{

    public Permission permission;
    public BootstrapConfiguration configuration;
    private final Update update;

    public Update getUpdate() { return update; }

    public static Bootstrap fromJSONObject(JSONObject json) {
        if(json == null) return getDefault();
        // A missing "permissions" key arrives here as an empty string.
        Permission pem = Permission.fromString(json.optString("permissions"));
        BootstrapConfiguration cfg = BootstrapConfiguration.fromJSONObject(json.optJSONObject("configuration"));
        Update update = Update.fromJson(json.optJSONObject("update"));
        return new Bootstrap(pem, cfg, update);
    }

    public Bootstrap(Permission permission, BootstrapConfiguration configuration, Update update) {
        this.permission = permission;
        this.configuration = configuration;
        this.update = update;
    }

    public BootstrapConfiguration getConfiguration(){
        return configuration;
    }

    public static Bootstrap getDefault() {
        return new Bootstrap(Permission.FULL, BootstrapConfiguration.getDefault(), Update.getDefault());
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;

        // Uses instanceof rather than an exact class check, so an instance of a subclass can
        // compare equal.
        if (!(o instanceof Bootstrap)) return false;

        Bootstrap boot = (Bootstrap) o;

        // configuration and update are dereferenced directly, so equals and hashCode expect both
        // to be non-null, and hashCode also calls permission.hashCode.
        if(!configuration.equals(boot.configuration)) return false;
        if(permission != boot.permission) return false;
        if(!update.equals(boot.update)) return false;

        return true;
    }
    @Override
    public int hashCode() {
        int result = update.hashCode();
        result = 31 * result + permission.hashCode();
        result = 31 * result + configuration.hashCode();
        return result;
    }
}
