/*
 * Declares a reducer type, generic over its State, that can be disposed.
 */
package de.caldetix.yana.mvi

import de.caldetix.yana.internal.utils.IDisposable

interface IReducer<State> : IDisposable
