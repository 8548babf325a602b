/*
 * One immutable radian angle and scale factor, stored per key by ASDLookupTable.
 */
package com.velsalin.frameless.util

class ASDValuePair(val rad: Double, val scale: Double)
