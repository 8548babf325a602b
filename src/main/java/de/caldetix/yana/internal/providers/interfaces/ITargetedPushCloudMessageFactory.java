/*
 * Parses a bundle of push data into TargetTopNews, returning an empty Option when the data does
 * not yield one.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.notifications.targeted.TargetTopNews;
import de.caldetix.yana.internal.utils.option.Option;

public interface ITargetedPushCloudMessageFactory
{
    Option<TargetTopNews> create(final IBundle data);

}
