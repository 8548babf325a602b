/*
 * Builds a CmsMessage from a message type and a raw data string, returning an empty Option when no
 * message can be built.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.beans.cloud.CmsMessage;
import de.caldetix.yana.internal.beans.cloud.CmsMessageType;
import de.caldetix.yana.internal.utils.option.Option;

public interface ICmsCloudMessageFactory {
    Option<CmsMessage> create(final CmsMessageType type, final String data);
}
