/*
 * Shared constants for UUID handling, plus a UTF-8 charset and a fixed default id.
 */
package constants

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.regex.Pattern

object UuidConstants {
    /**
     * Matches 8-4-4-4-12 groups of hex digits in either case; each brace is optional on its own,
     * so a leading brace without a closing one also matches.
     */
    private const val REG_EX_UUID =
        "^[{]?[0-9a-fA-F]{8}-([0-9a-fA-F]{4}-){3}[0-9a-fA-F]{12}[}]?$"
    val uuidPattern: Pattern = Pattern.compile(REG_EX_UUID)
    val utf8: Charset = StandardCharsets.UTF_8
    val defaultId: UUID = UUID.fromString("fc78ff86-5260-4ffa-9f29-4f3ce784d5bb")
}
