/*
 * Wraps a plain Event as an article event and builds such events with an article id written into
 * their metadata. The id, type, timestamp, metadata, attributes, equality and hash all come from
 * the wrapped event. articleId() reads the id back out of the metadata through the JSON provider
 * each time it is called. The nested factory first takes the caller's metadata and adds the
 * article id, and also the payload id when one is given. It then serialises that JSON, stamps it
 * with the time provider's current time, wraps it in a new Event and returns that event wrapped in
 * an ArticleEvent.
 */
package de.caldetix.yana.network.api.json;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.beans.cloud.PayloadId;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.IJsonProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleEvent extends Event {   

    /**
     * The wrapped event every accessor delegates to; equals and hashCode also depend on it alone.
     */
    private final Event mEvent;
    /**
     * Used only when articleId() is called, so metadata without a readable article id fails at
     * that call, not at construction.
     */
    private final IJsonProvider mJsonProvider;

    /**
     * Key the factory writes the article id under and getArticleId reads it back from.
     */
    public static final String ARTICLE_ID_KEY = "articleId";
    /**
     * Key for the payload id; only the create overload that takes a PayloadId writes it.
     */
    public static final String PAYLOAD_ID_KEY = "pid";

    /**
     * Rejects null arguments up front so delegation and articleId() never meet a null field.
     */
    public ArticleEvent(final Event event, final IJsonProvider jsonProvider) {
        
        Preconditions.checkNotNull(event, "Event cannot be null.");
        Preconditions.checkNotNull(jsonProvider, "Json Provider cannot be null.");

        this.mEvent = event;
        this.mJsonProvider = jsonProvider;
    }

    /**
     * Nothing is cached: the metadata is parsed again on every call, and failures come back as
     * IllegalStateException from getArticleId.
     */
    public String articleId() {
        return getArticleId(metadata(), mJsonProvider);
    }

    @Override
    public long id() {
        return mEvent.id(); 
    }

    @Override
    public String type() {
        return mEvent.type(); 
    }

    @Override
    public long timestamp() {
        return mEvent.timestamp(); 
    }

    @Override
    public JsonMetadata metadata() {
        return mEvent.metadata(); 
    }

    @Override
    public JsonMetadata attributes() {
        return mEvent.attributes(); 
    }
    
    /**
     * Equality ignores the JSON provider; two ArticleEvents match exactly when their wrapped
     * events are equal, and any object that is not an ArticleEvent never matches here.
     */
    @Override
    public boolean equals(final Object other) {

        if (this == other) return true;
        if (!(other instanceof ArticleEvent)) return false;

        final ArticleEvent that = (ArticleEvent) other;
        return mEvent.equals(that.mEvent);
    }

    /**
     * Taken from the wrapped event, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        return mEvent.hashCode();
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("ArticleEvent{");
        sb.append("mEvent=").append(mEvent);
        sb.append('}');
        return sb.toString();
    }        
            
    /**
     * A JSONException from the lookup is rethrown as IllegalStateException with the cause kept,
     * and a null result is rejected as well, so callers get a non-null id or an unchecked
     * exception.
     */
    private static String getArticleId(final JsonMetadata metadata, 
                                       final IJsonProvider jsonProvider) {

        Preconditions.checkNotNull(metadata, "Json Metadata cannot be null.");
        Preconditions.checkNotNull(jsonProvider, "Json Provider cannot be null.");   

        String articleId;
        try {
            articleId = jsonProvider.from(metadata).getString(ARTICLE_ID_KEY);
        } catch (final JSONException ex) {
            throw new IllegalStateException("Unable to access article id", ex);
        }

        if (articleId == null) {
            throw new IllegalStateException("Article Id cannot be null.");
        }

        return articleId;
    }

    /**
     * The providers are held, not their values, and get() is called on each create, so every event
     * uses whatever JSON and time providers they supply at that moment.
     */
    public static class ArticleEventFactory {

        private final Provider<IJsonProvider> mJsonProvider;
        private final Provider<ITimeProvider> mTimeProvider;      

        @Inject
        public ArticleEventFactory(final Provider<IJsonProvider> jsonProvider,
                                   final Provider<ITimeProvider> timeProvider) {
            
            Preconditions.checkNotNull(jsonProvider, "Json Provider cannot be null.");
            Preconditions.checkNotNull(timeProvider, "Time Provider cannot be null.");

            this.mJsonProvider = jsonProvider;                                          
            this.mTimeProvider = timeProvider;
        }

        /**
         * Example: metadata holding a:1 plus articleId "42" gives an event whose metadata holds
         * a:1 and articleId:"42". The timestamp is the time provider's now() in getTime() form,
         * and the id passed to Event.create is 0.
         */
        public ArticleEvent create(final String type, 
                                   final JsonMetadata metadata, 
                                   final String articleId)              
        {

            Preconditions.checkNotNull(type, "Event Type cannot be null.");
            Preconditions.checkNotNull(metadata, "Json Metadata cannot be null.");
            Preconditions.checkNotNull(articleId, "Article Id cannot be null.");          

            try {
                final String resultMetadata =
                    createMetadataJson(metadata, articleId);
                final Event event = Event.create(
                    0,
                    type,
                    mTimeProvider.get().now().getTime(),
                    JsonMetadata.create(resultMetadata));
                return new ArticleEvent(event, mJsonProvider.get());
            } catch (final JSONException e) {
                throw new IllegalStateException(
                    "Unable to access article id", e);
            }
        }

        /**
         * Same as the three-argument create, but the metadata also gets PAYLOAD_ID_KEY set to
         * payloadId.value().
         */
        public ArticleEvent create(final String type, 
                                    final JsonMetadata metadata, 
                                    final String articleId, 
                                    final PayloadId payloadId)
        {
            Preconditions.checkNotNull(type, "Event Type cannot be null.");
            Preconditions.checkNotNull(metadata, "Json Metadata cannot be null.");
            Preconditions.checkNotNull(articleId, "Article Id cannot be null.");          
            Preconditions.checkNotNull(payloadId, "Payload Id cannot be null.");

            try {
                final String resultMetadata =
                    createMetadataJson(metadata, articleId, payloadId);
                final Event event = Event.create(
                    0,
                    type,
                    mTimeProvider.get().now().getTime(),
                    JsonMetadata.create(resultMetadata));
                return new ArticleEvent(event, mJsonProvider.get());
            } catch (final JSONException e) {
                throw new IllegalStateException(
                    "Unable to access article id", e);
            }
        }

        /**
         * Metadata is built as in the three-argument create, while the attributes map becomes the
         * event's separate attributes JSON through JSONObject's map constructor.
         */
        public ArticleEvent create(final String type, 
                                   final JsonMetadata metadata, 
                                   final String articleId, 
                                   final Map<String, Object> attributes)
        {

            Preconditions.checkNotNull(type, "Event Type cannot be null.");
            Preconditions.checkNotNull(metadata, "Json Metadata cannot be null.");
            Preconditions.checkNotNull(articleId, "Article Id cannot be null.");          

            try {
                final String resultMetadata =
                    createMetadataJson(metadata, articleId);
                final String resultAttributes =
                    createMetadataJson(attributes);

                final Event event = Event.create(
                    0,
                    type,
                    mTimeProvider.get().now().getTime(),
                    JsonMetadata.create(resultMetadata),
                    JsonMetadata.create(resultAttributes));
                return new ArticleEvent(event, mJsonProvider.get());
            } catch (final JSONException e) {
                throw new IllegalStateException(
                    "Unable to access article id", e);
            }
        }

        /**
         * JSONObject.put replaces an existing entry, so an articleId already present in the
         * metadata is overwritten by the argument.
         */
        private String createMetadataJson(final JsonMetadata metadata, 
                                          final String articleId)
            throws JSONException {

            return mJsonProvider.get()
                                .from(metadata.rawJson())
                                .put(ARTICLE_ID_KEY, articleId)
                                .toString();
        }

        /**
         * Both keys are put after parsing, so either one already in the metadata is replaced; the
         * payload id is stored as whatever value() returns.
         */
        private String createMetadataJson(final JsonMetadata metadata, 
                                          final String articleId, 
                                          final PayloadId payloadId)
            throws JSONException {

            return mJsonProvider.get()
                                .from(metadata.rawJson())
                                .put(ARTICLE_ID_KEY, articleId)
                                .put(PAYLOAD_ID_KEY, payloadId.value())
                                .toString();
        }

        /**
         * org.json wraps each map value by its own rules, and the result is serialised straight
         * back to a string for JsonMetadata.create.
         */
        private String createMetadataJson(final Map<String, Object> payload)
            throws JSONException {

            return new JSONObject(payload).toString();
        }        

    }

}
