/*
 * Adapts a Picasso request to RxJava. Transformations are added to the wrapped request in place,
 * and `this` is returned so calls chain. `get` loads the image synchronously. `into` returns a
 * Completable whose subscription tags the request with a proxy target and starts it. The stream
 * completes or errors when the proxy hears back from Picasso, and disposing it cancels that tag.
 */
package de.caldetix.yana.picasso

import android.graphics.Bitmap
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class RxRequestCreatorDecorator(
        private val requestCreator: RequestCreator, private val picasso: Picasso) : IRxRequestCreator {

    override fun transform(transform: Transformation): IRxRequestCreator {
        requestCreator.transform(transform)
        return this
    }

    override fun transform(transformations: List<Transformation>): IRxRequestCreator {
        requestCreator.transform(transformations)
        return this
    }

    /**
     * Each subscription runs the emitter's subscribe, so nothing loads until the Completable is
     * subscribed.
     */
    override fun into(target: Target): Completable = Completable.create(HardReferenceTargetEmitter(target))

    override fun get(): Option<Bitmap> = Option.ofObj(requestCreator.get())

    private inner class HardReferenceTargetEmitter(
            private val target: Target,
            private var callback: Target? = null
    ) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            try {
                // the Picasso request must be started on the main thread
                Preconditions.assertUiThread()

                // The proxy is stored in a field so it stays strongly reachable while the load
                // runs, because Picasso only holds targets weakly.
                this.callback = TargetProxy(target, emitter)
                // Registered before the request starts, so disposal cancels every request tagged
                // with this proxy and drops the reference.
                emitter.setCancellable { callback?.apply { picasso.cancelTag(this) }; callback = null }
                // The proxy is both the tag and the target, so the later cancelTag call finds
                // exactly this load.
                callback?.apply { requestCreator.tag(this).into(this) }
            } catch (ex: Exception) {
                // Any failure, including the thread check, goes to the subscriber instead of being
                // thrown from subscribe.
                emitter.onError(ex)
            }
        }
    }
}
