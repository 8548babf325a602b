/*
 * Supplies the flag for showing deep dive inside cards by delegating to a static module method
 * that takes no inputs.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;

public final class StreamActivityProvidersModule_ShowDeepDiveInCardProviderFactory implements Factory<Boolean> {
  @Override 
  public Boolean get() {
    // The module's result decides whether deep dive in cards is shown.
    return showDeepDiveInCardProvider();
  }

  public static StreamActivityProvidersModule_ShowDeepDiveInCardProviderFactory create() {
    // The holder idiom creates the single instance on the first use of create(), under the JVM's
    // class initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean showDeepDiveInCardProvider() {
    return StreamActivityProvidersModule.showDeepDiveInCardProvider();
  }

  private static final class InstanceHolder {
    private static final StreamActivityProvidersModule_ShowDeepDiveInCardProviderFactory INSTANCE = new StreamActivityProvidersModule_ShowDeepDiveInCardProviderFactory();
  }
}
