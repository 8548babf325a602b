/*
 * Builds a backend experiment from two remote-config strings, a name and a config, each expected
 * as "key=value". The reactive path and the one-shot path both go through toBackendExperiment. It
 * accepts the pair only when both strings parse and share the same key, and otherwise yields
 * BackendExperiment.INVALID. The stream filters INVALID out, while invoke turns it into null.
 */
package de.caldetix.yana.internal.abtesting

import de.caldetix.yana.internal.models.abtesting.BackendExperiment
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetBackendExperimentUseCase
@Inject constructor(
        private val remoteConfig: IRemoteConfigService) : IGetBackendExperimentUseCase {

    // combineLatest emits only after both values have emitted once, then again whenever either of
    // them changes.
    override fun asObservable(): Observable<BackendExperiment> =
        Observable.combineLatest(
                remoteConfig.backendExperimentName.asObservableV2(),
                remoteConfig.backendExperimentConfig.asObservableV2(),
                BiFunction<String, String, BackendExperiment> { name, config ->
                    toBackendExperiment(name, config)
                })
                .filter { it != BackendExperiment.INVALID }

    override fun invoke(): BackendExperiment? =
        toBackendExperiment(
                remoteConfig.backendExperimentName.asConstant(),
                remoteConfig.backendExperimentConfig.asConstant()).noneIfInvalid()

    private fun toBackendExperiment(experimentName: String, experimentConfig: String): BackendExperiment {
        val nameKeyValue = experimentName.extractKeyValue()
        val configKeyValue = experimentConfig.extractKeyValue()
        // Example: name "exp1=variantA" and config "exp1=on" give BackendExperiment("exp1",
        // "variantA", "on"), while a config of "exp2=on" gives INVALID because the keys differ.
        return if (nameKeyValue != null && configKeyValue != null
                && configKeyValue.key == nameKeyValue.key) {
            BackendExperiment(nameKeyValue.key, nameKeyValue.value, configKeyValue.value)
        } else {
            BackendExperiment.INVALID
        }
    }

    private fun BackendExperiment.noneIfInvalid() =
        if (this@noneIfInvalid != BackendExperiment.INVALID) this@noneIfInvalid else null

    // Expects "key=value"; yields null when the text does not match
    private fun String.extractKeyValue(): KeyValue? =
        PATTERN_EXPERIMENT.find(this)?.groupValues?.let {
            if (it.size == 3) {
                KeyValue(it[1], it[2])
            } else {
                null
            }
        }

    private data class KeyValue(val key: String, val value: String)
}
