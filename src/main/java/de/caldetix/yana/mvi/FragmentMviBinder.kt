/*
 * Exposes MVIBinder as an injectable class that passes its schedulers straight to the base
 * constructor.
 */
package de.caldetix.yana.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import javax.inject.Inject

class FragmentMviBinder<StateParam : State, Result : IResult<StateParam>> @Inject constructor(schedulers: ISchedulers) :
    MVIBinder<StateParam, Result>(schedulers)
