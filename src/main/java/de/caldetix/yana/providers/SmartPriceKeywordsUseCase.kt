/*
 * Builds four keywords on each call: week of the year, English weekday name and 24-hour hour, all
 * read from one Calendar set to the time provider's instant, plus a case letter picked by a random
 * draw. The calendar comes from Calendar.getInstance, so it uses the default time zone and locale,
 * and the week number follows that locale's week rules. The case bands are the cumulative limits
 * held in the companion object.
 */
package de.caldetix.yana.providers

import de.caldetix.yana.internal.models.Keyword
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider

import java.util.Calendar

import javax.inject.Inject

class SmartPriceKeywordsUseCase @Inject constructor(
    private val randomProvider: IRandomProvider,
    private val timeProvider: ITimeProvider
) : ISmartPriceKeywordsUseCase {

    override fun invoke(): List<Keyword> {
        // One Calendar snapshot feeds all three time keywords, so week, day and hour always
        // describe the same instant.
        val calendar = Calendar.getInstance().apply {
            time = timeProvider.now()
        }
        return listOf(
            getCurrentWeekOfTheYear(calendar),
            getCurrentDay(calendar),
            getCurrentHour(calendar),
            getSmartPrice()
        )
    }

    private fun getCurrentWeekOfTheYear(calendar: Calendar) =
        Keyword(
            key = "smartprice_week",
            value = calendar[Calendar.WEEK_OF_YEAR].toString()
        )

    private fun getCurrentDay(calendar: Calendar) =
        Keyword(
            key = "smartprice_day",
            value = when (calendar[Calendar.DAY_OF_WEEK]) {
                // Any DAY_OF_WEEK value not matched here, in practice only Calendar.SUNDAY, yields
                // "Sunday"; the names stay English whatever the locale.
                Calendar.MONDAY -> "Monday"
                Calendar.TUESDAY -> "Tuesday"
                Calendar.WEDNESDAY -> "Wednesday"
                Calendar.THURSDAY -> "Thursday"
                Calendar.FRIDAY -> "Friday"
                Calendar.SATURDAY -> "Saturday"
                else -> "Sunday"
            }
        )

    /**
     * HOUR_OF_DAY runs 0 to 23 and is not zero-padded, so 3 pm gives "15" and 9 am gives "9".
     */
    private fun getCurrentHour(calendar: Calendar) =
        Keyword(
            key = "smartprice_hour",
            value = calendar[Calendar.HOUR_OF_DAY].toString()
        )

    // Buckets a random value into case "X" (up to 0.8) or one of the 2% cases "A".."J".
    private fun getSmartPrice(): Keyword {
        val r = this.randomProvider.nextDouble()
        return Keyword(
            key = "smartprice_case",
            value = when {
                r <= SMART_PRICE_LIMIT_X -> "X"
                // Branches are tried in order against ascending upper bounds: r = 0.85 passes 0.8,
                // 0.82 and 0.84 and stops at 0.86 with "C", while anything above 0.98 falls
                // through to "J".
                r > SMART_PRICE_LIMIT_X && r <= SMART_PRICE_LIMIT_A -> "A"
                r > SMART_PRICE_LIMIT_A && r <= SMART_PRICE_LIMIT_B -> "B"
                r > SMART_PRICE_LIMIT_B && r <= SMART_PRICE_LIMIT_C -> "C"
                r > SMART_PRICE_LIMIT_C && r <= SMART_PRICE_LIMIT_D -> "D"
                r > SMART_PRICE_LIMIT_D && r <= SMART_PRICE_LIMIT_E -> "E"
                r > SMART_PRICE_LIMIT_E && r <= SMART_PRICE_LIMIT_F -> "F"
                r > SMART_PRICE_LIMIT_F && r <= SMART_PRICE_LIMIT_G -> "G"
                r > SMART_PRICE_LIMIT_G && r <= SMART_PRICE_LIMIT_H -> "H"
                r > SMART_PRICE_LIMIT_H && r <= SMART_PRICE_LIMIT_I -> "I"
                else -> "J"
            }
        )
    }

    companion object {
        /**
         * Ascending upper bounds in 0.02 steps; moving one limit changes the widths of the two
         * bands beside it.
         */
        const val SMART_PRICE_LIMIT_X = 0.8
        const val SMART_PRICE_LIMIT_A = 0.82
        const val SMART_PRICE_LIMIT_B = 0.84
        const val SMART_PRICE_LIMIT_C = 0.86
        const val SMART_PRICE_LIMIT_D = 0.88
        const val SMART_PRICE_LIMIT_E = 0.9
        const val SMART_PRICE_LIMIT_F = 0.92
        const val SMART_PRICE_LIMIT_G = 0.94
        const val SMART_PRICE_LIMIT_H = 0.96
        const val SMART_PRICE_LIMIT_I = 0.98
    }
}
