/*
 * Turns the home layout string from remote config into an ordered list of home section models.
 * Each emitted string is split on semicolons. Each piece becomes a model that carries its position
 * in the list. A list with more than one top-news header or more than one my-news header is
 * replaced as a whole by a fixed nine-section default. Unknown entries are removed last.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.home.model.AdUnifiedConfigModel
import de.caldetix.yana.home.model.HomeConfigModel
import de.caldetix.yana.home.model.MyNewsHeaderConfigModel
import de.caldetix.yana.home.model.MyNewsLargeConfigModel
import de.caldetix.yana.home.model.MyNewsSmallConfigModel
import de.caldetix.yana.home.model.TopNewsHeaderConfigModel
import de.caldetix.yana.home.model.TopNewsLargeConfigModel
import de.caldetix.yana.home.model.TopNewsSmallConfigModel
import de.caldetix.yana.home.model.UnknownHomeConfigModel
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import javax.inject.Inject

class GetHomeConfigUseCase @Inject constructor(
    private val csvParser: ICSVParser,
    private val remoteConfigService: IRemoteConfigService
) : IGetHomeConfigUseCase {

    override operator fun invoke(): Observable<List<HomeConfigModel>> {
        return remoteConfigService.getHomeConfig().asObservableV2()
                .map(::parseConfig) // split by ;
                .map(::mapStringToConfig)
                .map(::createValidConfigList)
                .map(::filterUnknownModels)
    }

    /**
     * The separator is a semicolon, so a comma in the remote string does not split entries.
     */
    private fun parseConfig(config: String) = csvParser.parse(config, ';')

    /**
     * Hands out an index to each item.
     */
    private fun mapStringToConfig(config: List<String>) =
        config.mapIndexed { index, description -> HomeConfigModel(description, index) }

    /**
     * A list with no header passes; only a duplicate header triggers the fallback. Example: a list
     * with two TopNewsHeaderConfigModel entries returns DEFAULT_CONFIG and drops every configured
     * entry.
     */
    private fun createValidConfigList(config: List<HomeConfigModel>): List<HomeConfigModel> {
        if (config.count { it is TopNewsHeaderConfigModel } > 1) {
            return DEFAULT_CONFIG
        }
        if (config.count { it is MyNewsHeaderConfigModel } > 1) {
            return DEFAULT_CONFIG
        }
        return config
    }

    /**
     * Runs after indices are assigned, so gaps can remain: pieces 0, 1 and 2 with piece 1 unknown
     * leave items indexed 0 and 2.
     */
    private fun filterUnknownModels(config: List<HomeConfigModel>) =
        config.filter { (it != UnknownHomeConfigModel) }

    companion object {
        /**
         * Indices run 0 to 8 without gaps, in the same position order the parsing path assigns.
         */
        private val DEFAULT_CONFIG = listOf(
            TopNewsHeaderConfigModel(0),
            TopNewsLargeConfigModel(1),
            TopNewsSmallConfigModel(2),
            TopNewsSmallConfigModel(3),
            AdUnifiedConfigModel(4),
            MyNewsHeaderConfigModel(5),
            MyNewsLargeConfigModel(6),
            MyNewsSmallConfigModel(7),
            MyNewsSmallConfigModel(8))
    }
}
