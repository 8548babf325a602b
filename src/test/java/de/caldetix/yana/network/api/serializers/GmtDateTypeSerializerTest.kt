/*
 * Tests GmtDateTypeSerializer's UTC timestamps. It picks the format by string length:
 * 2016-09-19T09:29:05.179Z parses to 1474277345179 ms and writes back unchanged. A seven-digit
 * fraction keeps only its milliseconds (.1234567 gives 123). A date-only string ends at or after
 * the test's start time.
 */
package de.caldetix.yana.network.api.serializers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GmtDateTypeSerializerTest {

    private val serializer = GmtDateTypeSerializer()

    @Test
    fun picksTheFormatByLengthAndWritesMilliseconds() {
        val millis = serializer.dateFromJson("2016-09-19T09:29:05.179Z")
        assertEquals(1474277345179L, millis.time)
        assertEquals("2016-09-19T09:29:05.179Z", serializer.dateToJson(millis))

        assertEquals(1576509387000L, serializer.dateFromJson("2019-12-16T15:16:27Z").time)
        assertEquals(1584604800000L, serializer.dateFromJson("2020-03-19T08:00:00.0000000Z").time)
    }

    @Test
    fun sevenDigitFractionKeepsItsMilliseconds() {
        assertEquals(1584604800123L, serializer.dateFromJson("2020-03-19T08:00:00.1234567Z").time)
    }

    @Test
    fun unknownLengthFallsBackToNow() {
        val before = System.currentTimeMillis()
        val date = serializer.dateFromJson("2016-09-19")
        assertTrue(date.time >= before)
    }
}
