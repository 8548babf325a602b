/*
 * Builds a backend experiment from two remote-config strings, a name and a config, each read as
 * "key=value" whose keys must match. The reactive path recombines on every emission of either
 * value and drops invalid pairs. The synchronous invoke reads the current values once and turns an
 * invalid result into null.
 */
package de.caldetix.yana.common.abtesting

import de.caldetix.yana.network.abtesting.models.BackendExperiment
import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetBackendExperimentUseCase @Inject constructor(
    private val remoteConfig: IRemoteConfigService
) : IGetBackendExperimentUseCase {

    override fun asObservable() =
        Observable.combineLatest(
            remoteConfig.backendExperimentName.asObservable(),
            remoteConfig.backendExperimentConfig.asObservable(),
            BiFunction<String, String, BackendExperiment> { key, value -> key.toBackendExperiment(value) })
            .filter { experiment -> experiment != BackendExperiment.INVALID }

    override operator fun invoke(): BackendExperiment? =
        remoteConfig.backendExperimentName.asConstant()
            .toBackendExperiment(remoteConfig.backendExperimentConfig.asConstant())
            .let { experiment -> if (experiment == BackendExperiment.INVALID) null else experiment }

    /**
     * For example, name "exp1=variantA" with config "exp1=payload" gives BackendExperiment("exp1",
     * "variantA", "payload"), while config "exp2=payload" gives INVALID.
     */
    private fun String.toBackendExperiment(value: String): BackendExperiment {

        val keyValue1 = extractKeyValue(this)
        val keyValue2 = extractKeyValue(value)
        // Name and config are only valid together when both carry the same experiment key
        return if (keyValue1 == null || keyValue2 == null || keyValue2.key != keyValue1.key)
            BackendExperiment.INVALID
        else
            BackendExperiment(keyValue1.key, keyValue1.value, keyValue2.value)
    }

    /**
     * Returns null when no part of the input matches. The match is not anchored, so "ab-c=x"
     * yields key "c" and value "x". The greedy ".+" takes everything after '=' up to a line break.
     */
    private fun extractKeyValue(input: String) =
        PATTERN_EXPERIMENT.find(input)
            ?.groupValues
            ?.let { groups -> if (groups.size != 3) null else groups }
            ?.let { it -> KeyValue(it[1], it[2]) }

    private data class KeyValue(val key: String, val value: String)
}

private val PATTERN_EXPERIMENT = "([a-zA-Z0-9]+)=(.+)".toRegex()
