/*
 * Turns a BrowsableArticle into a copy whose URL points at a shortened instant-news page, when
 * remote config enables instant news. The path runs through getInstantArticle, which needs both id
 * and stream type, then constructInstantNewsUrl, which adds the edition from the language
 * preference and the encoded original URL, then toShortenLinkInfo and the gateway call under a
 * timeout, and ends with a rebuilt article. A disabled flag or a missing id or stream type yields
 * the untouched article, and a gateway failure yields a copy that keeps the original URL.
 */
package de.caldetix.yana.internal.instantnews;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ShortenLinkInfo;
import de.caldetix.yana.internal.providers.interfaces.ShortenLinkSocialInfo;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func2;

import timber.log.Timber;

class InstantArticleMapper implements IInstantArticleMapper {
    final private IUrlShortenerGateway mUrlShortenerService;
    final private ILanguagePreferenceProvider mLanguagePreferenceProvider;
    final private IRemoteConfigService mRemoteConfigService;
    final private String mInstantNewsUrlBase;

    @Inject
    InstantArticleMapper(
            final @NonNull IUrlShortenerGateway urlShortenerService,
            final @NonNull ILanguagePreferenceProvider languagePreferenceProvider,
            final @NonNull IRemoteConfigService remoteConfigService,
            final @NonNull String instantNewsUrlBase) {
        mUrlShortenerService = Preconditions.get(urlShortenerService);
        mLanguagePreferenceProvider = Preconditions.get(languagePreferenceProvider);
        mRemoteConfigService = Preconditions.get(remoteConfigService);
        mInstantNewsUrlBase = Preconditions.get(instantNewsUrlBase);
    }

    @Override
    public Single<BrowsableArticle> toInstantBrowsableArticle(BrowsableArticle article) {
        // The flag is read on every call rather than stored, so a remote config change applies to
        // the next article mapped.
        return mRemoteConfigService.isInstantNewsEnabled()
                ? convertToShortenedUrl(article) : Single.just(article);
    }

    @NonNull
    private Single<BrowsableArticle> convertToShortenedUrl(BrowsableArticle article) {
        Preconditions.get(article);
        // When getInstantArticle yields no InstantArticle, both map steps are skipped and
        // orDefault supplies a Single of the unchanged article.
        return getInstantArticle(article)
                .map(instantArticle -> constructInstantNewsUrl(instantArticle))
                .map(url -> shortenUrl(article, url))
                .orDefault(() -> Single.just(article));
    }

    @NonNull
    private Single<BrowsableArticle> shortenUrl(BrowsableArticle article, String url) {
        // The timeout turns a gateway reply slower than 1500 ms into an error, and onErrorReturn
        // replaces any error with the article's original URL, so the final map rebuilds the
        // article with either the short URL or the original one.
        return mUrlShortenerService.shortenUrl(toShortenLinkInfo(article, url))
                .timeout(1500, TimeUnit.MILLISECONDS)
                .onErrorReturn(error -> handleError(error, article))
                .map(shortenedUrl -> toInstantBrowsableArticle(article, shortenedUrl));
    }

    @NonNull
    private String handleError(Throwable error, BrowsableArticle article) {
        Timber.e(error, "Error during shortening URL with Google Shortener");
        return article.url();
    }

    @NonNull
    private BrowsableArticle toInstantBrowsableArticle(BrowsableArticle article,
                                                       String shortenedUrl) {
        return BrowsableArticle.builder(article)
                    .url(shortenedUrl)
                    .build();
    }

    @NonNull
    private String constructInstantNewsUrl(@NonNull InstantArticle article) {
        // Example: base "B/", streamType "s", edition "de", id "42" and url "a b&c" give
        // "B/index.html?streamType=s&edition=de&teaserId=42&articleUrl=a+b%26c". The base must
        // supply its own trailing separator, and only the article URL is encoded.
        return String.format("%sindex.html?streamType=%s&edition=%s&teaserId=%s&articleUrl=%s",
                mInstantNewsUrlBase,
                article.streamType(),
                getEdition(),
                article.id(),
                urlEncode(article.url()));
    }

    @NonNull
    private String urlEncode(String url) {
        try {
            // Every Java platform must support UTF-8, so the catch only converts the checked
            // exception into an unchecked one.
            return URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalArgumentException("Unsupported UTF-8 encoding.", ex);
        }
    }

    @NonNull
    private String getEdition() {
        return mLanguagePreferenceProvider.getSavedOrDefault();
    }

    private Option<InstantArticle> getInstantArticle(final @NonNull BrowsableArticle article) {
        return article
                .id()
                .lift(article.streamType(),
                        toInstantArticle(article));
    }

    private Func2<String, String, InstantArticle> toInstantArticle(
            final @NonNull BrowsableArticle article) {
        // The InstantArticle keeps the article's original URL, which later becomes the encoded
        // articleUrl parameter; its builder throws if any of the three values is null.
        return (id, streamType) -> InstantArticle.builder()
                .id(id)
                .streamType(streamType)
                .url(article.url())
                .build();
    }

    @NonNull
    private ShortenLinkInfo toShortenLinkInfo(BrowsableArticle article, String url) {
        // Social preview data is attached only when both an image URL and a preview text exist,
        // and the title travels with them.
        @NonNull Option<ShortenLinkSocialInfo> socialInfo = article.imageUrl()
                .lift(article
                        .previewText(), (imageUrl, previewText) -> new ShortenLinkSocialInfo(
                        imageUrl, previewText, article.title()));
        // The instant-news URL is passed as both link arguments of ShortenLinkInfo.
        return new ShortenLinkInfo(url, url, socialInfo);
    }
}
