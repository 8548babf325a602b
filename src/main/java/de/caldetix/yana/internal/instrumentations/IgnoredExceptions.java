/*
 * Decides whether a throwable belongs to a fixed set of expected failures, such as network,
 * offline, timeout, advertisement, image-loading and job failures. It does this by matching the
 * exact class's canonical name against a list that each instance builds once, at construction. On
 * devices that the capabilities provider reports as Nougat or newer, the list also holds
 * DeadSystemException. Subclasses of listed types do not match, because only the thrown object's
 * own class name is compared.
 */
package de.caldetix.yana.internal.instrumentations;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.DeadSystemException;

import de.caldetix.yana.internal.advertisement.dfp.banners.DfpAdvertisementFailedException;
import de.caldetix.yana.internal.interactors.MyNewsFetcherInteractor;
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

import org.apache.http.conn.HttpHostConnectException;

final class IgnoredExceptions implements IIgnoredExceptions {
    private final Collection<String> mIgnoredExceptions;
    /**
     * Static, so every new instance replaces the provider seen by all of them; the static
     * createIgnoredList reads it from here.
     */
    private static IDeviceCapabilitiesProvider mDeviceCapabilitiesProvider;

    @Inject
    IgnoredExceptions(IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
        // Must be assigned before createIgnoredList runs, because the Nougat check inside the list
        // reads this static field.
        mDeviceCapabilitiesProvider = Preconditions.get(deviceCapabilitiesProvider);
        mIgnoredExceptions = createIgnoredList();
    }

    @Override
    public boolean isIgnored(final Throwable throwable) {
        Preconditions.checkNotNull(throwable, "Throwable cannot be null.");
        // A throwable whose class has no canonical name, such as an anonymous class, yields null
        // and so never matches.
        return mIgnoredExceptions.contains(throwable.getClass().getCanonicalName());
    }

    /**
     * Creates ignore list throwables.
     * @return List of ignored throwables.
     */
    private static Collection<String> createIgnoredList() {
        // Double-brace initialization: an anonymous ArrayList subclass whose initializer adds each
        // name, and the helper method below belongs to that subclass.
        return new ArrayList<String>() {{
            add(RetrofitException.class.getCanonicalName());
            add(DeviceOfflineException.class.getCanonicalName());
            add(MyNewsFetcherInteractor.JobFailedException.class.getCanonicalName());
            add(TimeoutException.class.getCanonicalName());
            add(DfpAdvertisementFailedException.class.getCanonicalName());
            add(UnknownHostException.class.getCanonicalName());
            add(HttpHostConnectException.class.getCanonicalName());
            add(PicassoException.class.getCanonicalName());
            addNougatException();
        }
            // @TargetApi only silences the API-level lint check; the runtime check inside is what
            // keeps DeadSystemException off the list on older devices.
            @TargetApi(Build.VERSION_CODES.N) private void addNougatException() {
                if (mDeviceCapabilitiesProvider.isSdkVersionEqualOrHigherThanNougat24()) {
                    add(DeadSystemException.class.getCanonicalName());
                }
            }
        };
}}
