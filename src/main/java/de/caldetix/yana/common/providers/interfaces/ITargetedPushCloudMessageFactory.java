package de.caldetix.yana.common.providers.interfaces;

import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.notifications.models.TargetTopNews;

/**
 * Describes a factory for cloud messages.
 */
public interface ITargetedPushCloudMessageFactory {

    /**
     * creates a new targeted notification
     * @param bundle the message data
     * @return Option covering {@link TargetTopNews}
     */
    Option<TargetTopNews> create(IBundle bundle);
}
