/*
 * A processor that keeps every default, so all three variants emit nothing.
 */
package de.caldetix.yana.mvi

import javax.inject.Inject

class EmptyProcessor @Inject constructor() : IProcessor<Any>
