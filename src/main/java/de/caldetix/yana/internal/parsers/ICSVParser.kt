/*
 * Contract for splitting one line of delimited text into fields, with a comma as the default
 * separator.
 */
package de.caldetix.yana.internal.parsers

interface ICSVParser {
    fun parse(input: String, separator: Char = ','): List<String>
}
