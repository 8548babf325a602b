/*
 * Dagger Factory that asks JobModule for the job suite set on every get() and rejects a null
 * result.
 */
package de.caldetix.yana.internal.jobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class JobModule_ProvidesJobSuitsFactory implements Factory<Set<? extends IJobSuite>> {
  private final JobModule module;

  public JobModule_ProvidesJobSuitsFactory(JobModule module) {
    this.module = module;
  }

  @Override
  public Set<? extends IJobSuite> get() {
    return providesJobSuits(module);
  }

  public static JobModule_ProvidesJobSuitsFactory create(JobModule module) {
    return new JobModule_ProvidesJobSuitsFactory(module);
  }

  public static Set<? extends IJobSuite> providesJobSuits(JobModule instance) {
    // With the shown JobModule this is Collections.emptySet(), so the check passes and callers
    // receive an immutable empty set.
    return Preconditions.checkNotNull(instance.providesJobSuits(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
