/*
 * Answers whether a throwable's exact class is on a fixed list of exception class names. The list
 * is built once per instance at construction: six classes always, plus DeadSystemException when
 * the injected provider reports SDK 24 or higher. Because the builder is static, that provider
 * lives in a static field.
 */
package de.caldetix.yana.common.instrumentation;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.DeadSystemException;

import de.caldetix.yana.ads.dfp.banners.DfpAdvertisementFailedException;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.DeviceOfflineException;
import de.caldetix.yana.network.api.error.RetrofitException;
import de.caldetix.yana.picasso.PicassoException;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public final class IgnoredExceptions implements IIgnoredExceptions {

    /**
     * Static so the list built inside the static createIgnoredList can read it; each new instance
     * overwrites it.
     */
    private static IDeviceCapabilitiesProvider mDeviceCapabilitiesProvider;
    private final Collection<String> mIgnoredExceptions;

    @Inject
    IgnoredExceptions(final IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
        // Must precede createIgnoredList, whose initializer reads this field; reversed, first
        // construction would find it null.
        mDeviceCapabilitiesProvider = Preconditions.get(deviceCapabilitiesProvider);
        mIgnoredExceptions = createIgnoredList();
    }

    @Override
    public boolean isIgnored(final Throwable throwable) {
        Preconditions.checkNotNull(throwable, "Throwable cannot be null.");
        // Compares exact canonical names, so a subclass of TimeoutException returns false;
        // anonymous classes have no canonical name and also return false.
        return mIgnoredExceptions.contains(throwable.getClass().getCanonicalName());
    }

    private static Collection<String> createIgnoredList() {
        // Double-brace initialization: an anonymous ArrayList subclass fills itself in its
        // instance initializer.
        return new ArrayList<String>() {
            {
                add(RetrofitException.class.getCanonicalName());
                add(DeviceOfflineException.class.getCanonicalName());
                add(TimeoutException.class.getCanonicalName());
                add(DfpAdvertisementFailedException.class.getCanonicalName());
                add(UnknownHostException.class.getCanonicalName());
                add(PicassoException.class.getCanonicalName());
                addNougatException();
            }

            @TargetApi(Build.VERSION_CODES.N)
            private void addNougatException() {
                // DeadSystemException was added in API 24, so it is listed only on those devices.
                if (mDeviceCapabilitiesProvider.isSdkVersionEqualOrHigherThanNougat24()) {
                    add(DeadSystemException.class.getCanonicalName());
                }
            }
        };
    }
}
