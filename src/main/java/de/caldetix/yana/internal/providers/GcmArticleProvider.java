package de.caldetix.yana.internal.providers;

import android.support.annotation.Dimension;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.beans.cloud.PayloadId;
import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage;
import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage;
import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.GcmArticle;
import de.caldetix.yana.network.api.json.RemovedGcmArticle;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

/**
 * A Remote push notification provider.
 */
public final class GcmArticleProvider implements IGcmArticleProvider {

    /**
     * All sizes as pairs. Contains a list of widths and heights.
     */
    private static final int[] DIMENSIONS = {
            700, 394,
            600, 338,
            500, 281,
            400, 225,
            300, 169
    };

    private final IResourceProvider mResourceProvider;
    private final IDisplayProvider mDisplayProvider;

    /**
     * Constructor.
     * @param resourceProvider The resource.
     * @param displayProvider The display provider.
     */
    @Inject
    public GcmArticleProvider(final @NonNull IResourceProvider resourceProvider,
                              final @NonNull IDisplayProvider displayProvider) {
        mResourceProvider = Preconditions.get(resourceProvider);
        mDisplayProvider = Preconditions.get(displayProvider);
    }

    /**
     * Creates a push notification from the gcm article.
     * @param gcmArticle The gcm article.
     * @return The push notification.
     */
    @NonNull
    @Override
    public Option<PushNotificationAddedMessage> create(final @NonNull GcmArticle gcmArticle) {
        checkNotNull(gcmArticle, "Article cannot be null.");
        // A message missing any required field yields none. Only a message that was built gets its
        // image url resized.
        return createVanillaArticle(gcmArticle)
                .map(this::buildWithResizedImage);
    }

    /**
     * Creates a {@link PushNotificationRemovedMessage} from {@link RemovedGcmArticle}
     * @param removedGcmArticle The gcm article.
     * @return The push notification.
     */
    @NonNull
    @Override
    public Option<PushNotificationRemovedMessage> create(final @NonNull RemovedGcmArticle removedGcmArticle) {
        checkNotNull(removedGcmArticle, "Article cannot be null.");
        // A null id gives none. Unlike the added path, an empty id is not filtered out here.
        return Option.ofObj(removedGcmArticle.id())
                .map(id -> createRemovedMessage(removedGcmArticle, id));
    }

    @NonNull
    private PushNotificationRemovedMessage createRemovedMessage(
            @NonNull RemovedGcmArticle removedGcmArticle,
            @NonNull String id) {
        // A missing pid becomes an empty PayloadId rather than making the result none.
        return PushNotificationRemovedMessage.create(id,
                PayloadId.create(Option.ofObj(removedGcmArticle.pid())
                    .orDefault(() -> "")));
    }

    /**
     * Creates a newsInfo from the gcm article.
     * @param gcmArticle The gcm article response.
     * @return The vanilla newsInfo.
     */
    @NonNull
    private static Option<PushNotificationAddedMessage> createVanillaArticle(final @NonNull GcmArticle gcmArticle) {
        checkNotNull(gcmArticle, "GCM Article cannot be null.");
        // u and the five fields from getArticleOptions are all required, and a null or empty one
        // makes the result none. create reads data by position: url, id, preview text, title,
        // source, language.
        final Option<PushNotificationAddedMessage> push = noneIfNull(gcmArticle.u())
                .lift(getArticleOptions(gcmArticle), data -> GcmArticleProvider.create(gcmArticle, data));

        // Logs the whole article whenever any required field is missing.
        push.ifNone(() -> Timber.e("Failed to parse GCM article: %s", gcmArticle));

        return push;
    }

    /**
     * Creates a list of push notification options (could be null).
     * Note: URL and ID at the first point are important since we need them no matter
     * what. So if one of them is null we just return early.
     * @param gcmArticle The gcm article response.
     * @return An option list.
     */
    @NonNull
    private static List<Option<String>> getArticleOptions(final @NonNull GcmArticle gcmArticle) {
        // Order matters. create casts these by position after the url, so swapping two entries
        // here swaps those fields in the message.
        return Arrays.asList(
                noneIfNull(gcmArticle.id()), // We need an id!
                noneIfNull(gcmArticle.pt()), // We need a preview text
                noneIfNull(gcmArticle.ti()), // We need a title
                noneIfNull(gcmArticle.so()), // We need a source
                noneIfNull(gcmArticle.ln())  // We need a language
        );
    }

    /**
     * Transforms the data into the PushNotificationData Object.
     * @param gcmArticle The gcm article.
     * @param data The content.
     * @return The push notification.
     */
    @NonNull
    private static PushNotificationAddedMessage create(final @NonNull GcmArticle gcmArticle, final @NonNull Object[] data) {
        // data[5] is the language. It sits after author because that is its slot in the builder
        // method.
        return create(
                // first row (mandatory)
                (String)data[0],
                (String)data[1],
                (String)data[2],
                (String)data[3],
                (String)data[4],
                // second row (optional)
                Option.ofObj(gcmArticle.im()),
                Option.ofObj(gcmArticle.author()),

                (String)data[5],
                Option.ofObj(gcmArticle.pid()),
                Option.ofObj(gcmArticle.pu()),
                Option.ofObj(gcmArticle.si()),
                Option.ofObj(gcmArticle.ca()),
                Option.ofObj(gcmArticle.ab())
        );
    }

    /**
     * Builds the news info with a new image of {@link #DIMENSIONS}
     * @param addedMessage The vanilla news info / notification data.
     * @return The news info / notification data with a resized image url.
     */
    @NonNull
    private PushNotificationAddedMessage buildWithResizedImage(final @NonNull PushNotificationAddedMessage addedMessage) {
        // Copies every field of addedMessage; only imageUrl is replaced below.
        final PushNotificationAddedMessage.Builder builder = PushNotificationAddedMessage.builder(addedMessage);
        builder.imageUrl(
                replaceImageSize(addedMessage.imageUrl(), getDisplayWidth(), getArticlePadding()));
        return builder.build();
    }

    /**
     * Gets the article padding.
     * @return The article padding.
     */
    @Dimension
    private int getArticlePadding() {
        return mResourceProvider.getDimensionInPixel(R.dimen.article_padding).value();
    }

    /**
     * Gets the display width of the device in pixels.
     * @return The display width.
     */
    @Dimension
    private int getDisplayWidth() {
        // Width in pixels. replaceImageSize derives its target width from it.
        return mDisplayProvider.getDisplayMetrics().widthPixels().value();
    }

    /**
     * Creates the newsInfo object with a builder.
     * @param url Original url.
     * @param id Unique id.
     * @param previewText The snippet.
     * @param title Title of the push notification.
     * @param source The source.
     * @param imageUrl The image url.
     * @param author The author (optional)
     * @return the vanilla PushNotificationData
     */
    @NonNull
    private static PushNotificationAddedMessage create(
            final @NonNull String url,
            final @NonNull String id,
            final @NonNull String previewText,
            final @NonNull String title,
            final @NonNull String source,
            final @NonNull Option<String> imageUrl,
            final @NonNull Option<String> author,
            final @NonNull String language,
            final @NonNull Option<String> pid,
            final @NonNull Option<Date> publishTime,
            final @NonNull Option<String> sourceIntro,
            final @NonNull Option<String> category,
            final @NonNull Option<Boolean> advertisementBlocked) {

        final PushNotificationAddedMessage.Builder builder = PushNotificationAddedMessage.builder();
        builder.id(id);
        builder.imageUrl(imageUrl);
        builder.url(url);
        builder.previewText(previewText);
        builder.title(title);
        builder.source(source);
        builder.author(author);
        builder.language(language);
        // A missing pid is stored as an empty PayloadId.
        builder.pid(PayloadId.create(pid
                .orDefault(() -> "")));
        builder.publishTime(publishTime);
        builder.sourceIntro(sourceIntro);
        builder.category(category);
        builder.advertisementBlocked(advertisementBlocked);
        return builder.build();
    }

    /**
     * Turns a non null text in a filled Option.
     * @param text The text.
     * @return Option filled if anything but no
     * text if null or empty.
     */
    private static Option<String> noneIfNull(final @Nullable String text) {
        // Empty strings count as missing, not only nulls.
        return Option.ofObj(text).filter(TextUtils::isNotEmpty);
    }

    /**
     * Replaces the image size within the image url. We need that to have a preview in the size
     * the image view already has measured. So we don't waste much bandwidth.
     * @param imageUrl The image url.
     * @param displayWidth The display width.
     * @param padding The padding of the article.
     * @return A new url with the new size.
     */
    @NonNull
    private static Option<String> replaceImageSize(@NonNull final Option<String> imageUrl,
                                                   final int displayWidth,
                                                   final int padding) {
        checkNotNull(imageUrl, "Image Url cannot be null.");

        // Only urls containing both "w_" and "h_" are resized. Any other non-empty url comes back
        // unchanged through orOption, and an empty one becomes none.
        return imageUrl
                .filter(url -> url.contains("w_"))
                .filter(url -> url.contains("h_"))
                .map(url -> {
                    // The target width is the display width less padding on both sides, e.g. 1080
                    // - 2 * 16 = 1048.
                    final int newWidth = displayWidth - padding * 2;
                    // dim runs from the first "w_" up to the comma after "h_", e.g.
                    // "w_800,h_450,c_fill" gives "w_800,h_450".
                    final int dimStart = url.indexOf("w_");
                    final int dimEnd = url.indexOf(",", url.indexOf("h_"));
                    if (dimEnd < dimStart) {
                        return url;
                    }
                    final String dim = url.substring(dimStart, dimEnd);
                    String replaceTarget = url;

                    // i steps by two over width/height pairs, widest first, and each height is its
                    // width times 9/16, rounded (700 -> 394). For 1048 the url gets w_700,h_394,
                    // and for 656 it gets w_600,h_338. At 300 or below no width matches and the
                    // url stays as it is.
                    for (int i = 0; i < DIMENSIONS.length; i++) {
                        if (newWidth > DIMENSIONS[i]) {
                            replaceTarget = replaceTarget.replace(dim, String.format(Locale.US, "w_%d,h_%d", DIMENSIONS[i], DIMENSIONS[i + 1]));
                        }
                        // skip the height of the pair
                        i++;
                    }
                    return replaceTarget;
                })
                .orOption(() -> imageUrl.filter(TextUtils::isNotEmpty));
    }
}
