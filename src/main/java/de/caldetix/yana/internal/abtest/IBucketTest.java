package de.caldetix.yana.internal.abtest;

import de.caldetix.yana.network.api.json.ExperimentDimension;

/**
 *
 * Interface for abtests
 *
 */

public interface IBucketTest {

    /**
     *
     * Set experiment
     *
     * @param experiment the experiment dimension
     *
     */

    void setExperiment(ExperimentDimension experiment);
}
