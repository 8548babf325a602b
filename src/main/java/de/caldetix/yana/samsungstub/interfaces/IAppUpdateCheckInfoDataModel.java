package de.caldetix.yana.samsungstub.interfaces;

/**
 * IAppUpdateCheckInfoDataModel gives access to the auto update setting.
 */
public interface IAppUpdateCheckInfoDataModel {

    /**
     * @return Returns if the auto update is enabled
     */
    boolean isAutoUpdateEnabled();

    /**
     * Sets the auto update state based on the value of enabled
     */
    void setAutoUpdateEnabled(final boolean enabled);
}
