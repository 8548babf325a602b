/*
 * Converts a locations response into a list of Location beans, keeping only the entries for which
 * Location.create yields a value.
 */
package de.caldetix.yana.network.api.transforms;

import de.caldetix.yana.internal.beans.Location;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.option.OptionUnsafe;
import de.caldetix.yana.network.api.json.LocationsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.List;

final class LocationsTransformer implements SingleTransformer<LocationsResponse, List<Location>> {

    @Override
    public Single<List<Location>> apply(final Single<LocationsResponse> jsonLocationsResponse) {
        // Each JSON location goes through an Observable and is collected back with toList, so the
        // order is kept and an empty response list gives an empty list.
        return jsonLocationsResponse.map(LocationsResponse::locations)
                              .flatMap(jsonLocationList -> Observable.fromIterable(jsonLocationList)
                                                              .map(jsonLocation -> {
                                                                  // Location.create returns an Option. The filter
                                                                  // below drops none results, so getUnsafe is reached
                                                                  // only for entries that hold a value.
                                                                  return Location.create(
                                                                          jsonLocation.name(),
                                                                          jsonLocation.latitude(),
                                                                          jsonLocation.longitude());
                                                              })
                                                              .filter(Option::isSome)
                                                              .map(OptionUnsafe::getUnsafe)
                                                              .toList());
    }
}
