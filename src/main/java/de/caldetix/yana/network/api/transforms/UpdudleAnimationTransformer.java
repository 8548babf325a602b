/*
 * Maps an animation response to an UpdudleAnimation, where language and background colour are
 * optional and the text is required.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.UpdudleAnimation;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.UpdudleAnimationResponse;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

final class UpdudleAnimationTransformer
        implements SingleTransformer<UpdudleAnimationResponse, UpdudleAnimation> {

    @Override
    public Single<UpdudleAnimation> apply(final Single<UpdudleAnimationResponse> jsonUpdudleGreeting) {
        return jsonUpdudleGreeting.map(animationFromServer -> {
            final Option<String> language = Option.ofObj(animationFromServer.language());
            // Unlike its neighbours, the text is not wrapped in an Option but passed through
            // Preconditions.get, so the builder receives a plain String.
            final String messageContent = Preconditions.get(animationFromServer.text());
            final Option<String> bgColour = Option.ofObj(animationFromServer.bgColor());
            return UpdudleAnimation.builder(
                    language,
                    messageContent,
                    bgColour)
                    .build();
        });
    }
}
