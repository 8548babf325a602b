/*
 * Slot kinds with short type codes; one code joins two with '|'.
 */
package de.caldetix.yana.bixby

enum class SlotType(val type: String) {
    TOP_NEWS("TN"),
    MY_NEWS("MN"),
    BREAKING_OR_TOP_NEWS("BN|TN"),
    RANDOM("RND");
}
