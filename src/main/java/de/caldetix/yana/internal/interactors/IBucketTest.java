/*
 * Contract for receiving the experiment dimension assigned to this client.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.network.api.json.ExperimentDimension;

public interface IBucketTest {
    void setExperiment(final ExperimentDimension experiment);
}
