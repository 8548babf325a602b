package de.caldetix.yana.samsungstub;

import de.caldetix.yana.samsungstub.interfaces.IAppUpdateCheckInfoDataModel;

/**
 * The NoOpAppUpdateCheckInfoDataModel does not hold any update info; auto update is
 * always reported as disabled.
 */
public class NoOpAppUpdateCheckInfoDataModel implements IAppUpdateCheckInfoDataModel {

    /**
     * Always returns false, whatever setAutoUpdateEnabled was last given, because nothing is
     * stored.
     */
    @Override
    public boolean isAutoUpdateEnabled() {
        return false;
    }

    @Override
    public void setAutoUpdateEnabled(final boolean isEnabled) {
        // implementation type NoOp
    }
}
