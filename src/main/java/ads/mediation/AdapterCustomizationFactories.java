/*
 * Holds one c_2 value and bases equality, hashing and the printed form on that value alone, so two
 * instances match whenever their values are equal.
 */
package ads.mediation;

import com.callara.displaysdk.ad.nativead.c_2;

public final class AdapterCustomizationFactories {
    public final c_2 nativeAdViewBinderFactory;

    public AdapterCustomizationFactories(c_2 nativeAdViewBinderFactory) {
        this.nativeAdViewBinderFactory = nativeAdViewBinderFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The field must be non-null, since equals and hashCode call methods on it.
            return (obj instanceof AdapterCustomizationFactories) && this.nativeAdViewBinderFactory.equals(((AdapterCustomizationFactories) obj).nativeAdViewBinderFactory);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.nativeAdViewBinderFactory.hashCode();
    }

    @Override
    public final String toString() {
        return "SASAdAdapterCustomizationFactories(nativeAdViewBinderFactory=" + this.nativeAdViewBinderFactory + ")";
    }
}
