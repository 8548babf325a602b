/*
 * Turns a pushed news message into a rich notification and hands it to an injected
 * rich-notification manager. notify builds the whole notification first, outside any lock. It sets
 * a title from resources, a full-screen primary template with the bold message title over an
 * optional background image, a secondary template with the preview text, and a remote-launch
 * action with an icon. Only the final hand-off runs under one static lock, as do start and stop,
 * so posting, starting and stopping the manager never overlap, across all instances.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.samsung.android.sdk.richnotification.SrnImageAsset;
import com.samsung.android.sdk.richnotification.SrnRichNotification;
import com.samsung.android.sdk.richnotification.actions.SrnRemoteLaunchAction;
import com.samsung.android.sdk.richnotification.templates.SrnPrimaryTemplate;
import com.samsung.android.sdk.richnotification.templates.SrnSecondaryTemplate;
import com.samsung.android.sdk.richnotification.templates.SrnStandardSecondaryTemplate;
import com.samsung.android.sdk.richnotification.templates.SrnStandardTemplate;

import de.caldetix.yana.R;
import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage;
import de.caldetix.yana.internal.providers.interfaces.IRichNotificationManager;
import de.caldetix.yana.internal.providers.interfaces.IRichNotificationProvider;
import de.caldetix.yana.internal.utils.BitmapAndroidUtils;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class RichNotificationProvider implements IRichNotificationProvider {

    /**
     * Static, so one monitor is shared by every instance; two providers wrapping different
     * managers still serialize against each other.
     */
    private final static Object NOTIFICATION_LOCK = new Object();

    private final IRichNotificationManager mNotificationManager;
    private final IResourceProvider mResourceProvider;
    private final Context mContext;

    @Inject
    public RichNotificationProvider(
        IRichNotificationManager notificationManager,
        Context context,
        IResourceProvider resourceProvider) {
        mNotificationManager = Preconditions.get(notificationManager);
        mContext = Preconditions.get(context);
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    @Override
    public void notify(final PushNotificationAddedMessage newsMessage) {
        Preconditions.get(newsMessage);

        // Built before taking the lock, so the bitmap work in template and watchAction does not
        // keep start, stop or other notify calls waiting.
        final SrnRichNotification notification = create(newsMessage);

        synchronized (NOTIFICATION_LOCK) {
            mNotificationManager.notify(notification);
        }
    }

    @Override
    public void start() {
        synchronized (NOTIFICATION_LOCK) {
            mNotificationManager.start();
        }
    }

    @Override
    public void stop() {
        synchronized (NOTIFICATION_LOCK) {
            mNotificationManager.stop();
        }
    }

    /**
     * Creates a rich notification.
     */
    private SrnRichNotification create(final PushNotificationAddedMessage newsMessage) {
        // Setting the notification object and the title
        final SrnRichNotification notification = new SrnRichNotification(mContext);
        // The title is the same fixed string resource for every message; the message's own title
        // goes into the primary template body instead.
        notification.setTitle(mResourceProvider.getString(R.string.notification_title));

        // Adding the template
        notification.setPrimaryTemplate(template(newsMessage));

        // Adding the preview/description of the news
        notification.setSecondaryTemplate(secondaryTemplate(newsMessage));

        // Adding the watch action
        notification.addActionWithPermissionCheck(watchAction());

        // Alerts with both sound and vibration and uses the normal popup style.
        notification.setAlertType(
            SrnRichNotification.AlertType.SOUND_AND_VIBRATION,
            SrnRichNotification.PopupType.NORMAL);

        // Fixed id and tag, so every notification built here is associated with the same Android
        // notification id and tag pair.
        notification.setAssociatedAndroidNotification(
            2,
            "breaking_news_notification_tag");

        return notification;
    }

    /**
     * Gets the secondary template.
     */
    private SrnSecondaryTemplate secondaryTemplate(final PushNotificationAddedMessage newsMessage) {
        final SrnStandardSecondaryTemplate secondaryTemplate = new SrnStandardSecondaryTemplate();
        secondaryTemplate.setBody(newsMessage.previewText());

        return secondaryTemplate;
    }

    /**
     * Gets the standard template.
     */
    private SrnPrimaryTemplate template(final PushNotificationAddedMessage newsMessage) {
        final SrnStandardTemplate standardTemplate =
            new SrnStandardTemplate(SrnStandardTemplate.HeaderSizeType.FULL_SCREEN);
        // The title is wrapped in bold markup by plain concatenation; a title of Storm warning
        // becomes <b>Storm warning</b>.
        standardTemplate.setBody("<b>" + newsMessage.title() + "</b>");
        // The background is optional: an empty imageUrl, or a URL for which getBitmap gives
        // nothing, ends the chain and leaves the template without a background; otherwise the
        // bitmap becomes an image asset named background.
        newsMessage.imageUrl()
            .flatMap(BitmapAndroidUtils::getBitmap)
            .map(bmp -> new SrnImageAsset(mContext, "background", bmp))
            .ifSome(standardTemplate::setBackgroundImage);
        return standardTemplate;
    }

    /**
     * Creates the watch action.
     */
    private SrnRemoteLaunchAction watchAction() {
        // The action label comes from a string resource, so it follows the device locale.
        final SrnRemoteLaunchAction remoteLaunchAction =
            new SrnRemoteLaunchAction(mResourceProvider.getString(R.string.gear_read_on_watch));

        // Decoded from resources on every call, so each notification built gets its own icon
        // bitmap.
        Bitmap icon = BitmapFactory.decodeResource(
            mContext.getResources(),
            R.drawable.logo_stream);

        remoteLaunchAction.setIcon(new SrnImageAsset(mContext, "tap_icon", icon));
        // Sets the package name that the remote launch action targets.
        remoteLaunchAction.setPackage("CVOlH3Ohah.UpdayWatchApp");

        return remoteLaunchAction;
    }
}
