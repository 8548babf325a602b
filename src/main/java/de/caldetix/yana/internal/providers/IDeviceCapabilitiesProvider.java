package de.caldetix.yana.internal.providers;

/**
 * What the device is and runs.
 */
public interface IDeviceCapabilitiesProvider {

    boolean isTablet();

    boolean isSdkVersionEqualOrHigherThanNougat24();

    boolean isSdkVersionEqualOrHigherThanPie28();

    boolean isSdkVersionEqualOrHigherThanTiramisu33();
}
