/*
 * Turns content change notifications for a URI into an RxJava Observable of java.net.URI values.
 * Each subscription registers its own ContentObserver on the resolver and unregisters it when that
 * subscription is disposed.
 */
package de.caldetix.yana.internal.models.schematic;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;

import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

import java.net.URI;

final class RxContentObserver {

    /**
     * Nothing is registered until subscribe runs, and each subscriber gets a separate observer.
     * Null arguments are rejected here, before any subscription.
     */
    static Observable<URI> getChangedContentStream(final ContentResolver contentResolver,
                                                   final Uri contentUri) {
        return Observable.create(new OnSubscribeChangedContent(
            Preconditions.get(contentResolver),
            Preconditions.get(contentUri))
        );
    }

    private static final class OnSubscribeChangedContent implements ObservableOnSubscribe<URI> {
        private final ContentResolver mResolver;
        private final Uri mContentUri;

        OnSubscribeChangedContent(final ContentResolver resolver, final Uri contentUri) {
            mResolver = resolver;
            mContentUri = contentUri;
        }

        @Override
        public void subscribe(ObservableEmitter<URI> emitter) {
            // Skips registration when the subscriber has already disposed, so no observer is
            // registered without a disposable that removes it.
            if (!emitter.isDisposed()) {
                try {
                    final ContentObserver observer = new ContentObserver(null) {
                        @Override
                        public void onChange(boolean selfChange, Uri uri) {
                            super.onChange(selfChange, uri);

                            if (!emitter.isDisposed()) {
                                try {
                                    // The Android Uri is converted through its string form; a
                                    // string java.net.URI cannot parse throws
                                    // IllegalArgumentException, which ends the stream through
                                    // onError.
                                    emitter.onNext(URI.create(uri.toString()));
                                } catch (RuntimeException e) {
                                    emitter.onError(e);
                                }
                            }
                        }
                    };

                    // true also reports changes to URIs below mContentUri.
                    mResolver.registerContentObserver(mContentUri, true, observer);

                    // Disposal unregisters the observer; nothing else removes it.
                    emitter.setDisposable(
                        Disposables.fromAction(
                            () -> mResolver.unregisterContentObserver(observer)
                        )
                    );
                } catch (RuntimeException e) {
                    emitter.onError(e);
                }
            }
        }
    }
}
