/*
 * Declares a single method that hands an ExperimentDimension to an implementing object.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.network.api.json.ExperimentDimension;

public interface IBucketTest {

    void setExperiment(ExperimentDimension experiment);
}
