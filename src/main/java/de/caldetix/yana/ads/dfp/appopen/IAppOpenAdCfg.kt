/*
 * Supplies the app-open ad configuration as one deferred Single value.
 */
package de.caldetix.yana.ads.dfp.appopen

import io.reactivex.Single

interface IAppOpenAdCfg {
    operator fun invoke(): Single<IAppOpenAd.Cfg>
}
