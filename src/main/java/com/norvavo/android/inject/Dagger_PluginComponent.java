/*
 * Wires a PluginModule into a component whose getManager returns one PluginManager per component
 * instance. initialize feeds the plugin-set factory into the manager factory and wraps the result
 * in ScopedProvider, which caches the first instance it produces. The builder must receive a
 * non-null module before build.
 */
package com.norvavo.android.inject;

import com.norvavo.android.Plugin;
import com.norvavo.android.PluginManager;

import ext.dagger.internal.ScopedProvider;
import ext.javax.inject.Provider;

import java.util.Set;

public final class Dagger_PluginComponent implements PluginComponent {
  private Provider<Set<Plugin>> getPluginsProvider;
  private Provider<PluginManager> providePluginManagerProvider;

  private PluginModule pluginModule;  

  private Dagger_PluginComponent(Builder builder) {  
    this.pluginModule = builder.pluginModule;
    initialize();
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize() {   
    this.getPluginsProvider = PluginModule$$GetPluginsFactory.create(pluginModule);

    // The plugin set is resolved only when the manager is first created, since the scoped provider
    // reuses that instance afterwards.
    this.providePluginManagerProvider = ScopedProvider.create(PluginModule$$ProvidePluginManagerFactory.create(pluginModule, getPluginsProvider));
  }

  @Override public PluginManager getManager() {  
    return providePluginManagerProvider.get();
  }

  public static final class Builder {
    private PluginModule pluginModule;

    private Builder() {  
    }

    public PluginComponent build() {
      // Rejects a build without a module, so getManager never runs against a null module.
      if (pluginModule == null) {
    	  throw new IllegalStateException("pluginModule must be set");
    	 }
      return new Dagger_PluginComponent(this);
    }
  
    public Builder pluginModule(PluginModule pluginModule) {
      if (pluginModule == null) {
        throw new NullPointerException("pluginModule");
      }
      this.pluginModule = pluginModule;
      return this;
    }
  
  }

}
