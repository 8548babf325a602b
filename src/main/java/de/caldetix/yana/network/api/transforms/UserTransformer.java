/*
 * Converts each UserResponse into a User by passing it through DataModelMapper.fromUserResponse,
 * with no further logic.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.network.api.json.UserResponse;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

final class UserTransformer implements SingleTransformer<UserResponse, User> {
    UserTransformer() {
    }

    @Override // io.reactivex.SingleTransformer
    public Single<User> apply(Single<UserResponse> upstream) {
        return upstream.map(DataModelMapper::fromUserResponse);
    }
}
