/*
 * Declares one operation that turns a message type and text into a CmsMessage.
 */
package de.caldetix.yana.common.providers.interfaces;

import de.caldetix.yana.internal.beans.cloud.CmsMessage;
import de.caldetix.yana.internal.beans.cloud.CmsMessageType;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Describes a factory for cloud messages.
 */
public interface ICmsCloudMessageFactory {

    /**
     * Returns an Option, so callers must handle the case where no message is built.
     */
    Option<CmsMessage> create(final CmsMessageType messageType, final String message);
}
