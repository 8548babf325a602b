/*
 * Fetches the greeting as a non-null rx.Single: one value or an error.
 */
package de.caldetix.yana.common.models;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.beans.UpdudleGreeting;

import rx.Single;

public interface IGreetingDataModel {

    @NonNull
    Single<UpdudleGreeting> fetchGreeting();

}
