/*
 * Maps a greeting response to an UpdudleGreeting, wrapping both the greeting and the tagline in an
 * Option via ofObj.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.UpdudleGreeting;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.GreetingFromServer;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

final class UpdudleGreetingTransformer
        implements SingleTransformer<GreetingFromServer, UpdudleGreeting> {

    @Override
    public Single<UpdudleGreeting> apply(final Single<GreetingFromServer> jsonUpdudleGreeting) {
        // The first map fills a builder and the second calls build, so each emitted response gets
        // its own fresh builder.
        return jsonUpdudleGreeting.map(greetingFromServer -> {
            final UpdudleGreeting.Builder updudleGreetingBuilder = UpdudleGreeting.builder();
            updudleGreetingBuilder.greeting(Option.ofObj(greetingFromServer.greeting()));
            updudleGreetingBuilder.tagline(Option.ofObj(greetingFromServer.tagline()));
            return updudleGreetingBuilder;
        })
        .map(UpdudleGreeting.Builder::build);
    }
}
