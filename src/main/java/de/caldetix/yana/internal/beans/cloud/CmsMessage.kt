/*
 * Common contract for cloud messages: each exposes its type.
 */
package de.caldetix.yana.internal.beans.cloud

interface CmsMessage {
    val type: CmsMessageType
}
