package de.caldetix.yana.internal.parsers

import com.opencsv.CSVReader

import java.io.StringReader

import javax.inject.Inject

class OpenCSVParser
@Inject constructor() : ICSVParser {
    override fun parse(input: String, separator: Char): List<String> {
        // Only the first record is read and later lines are dropped; use closes the reader even
        // when parsing throws.
        CSVReader(StringReader(input), separator).use({ csvReader ->
            // readNext() yields null when there is no line to read
            return (csvReader.readNext() ?: emptyArray()).toList()
        })
    }
}
