/*
 * Declares no members, so holders of this type can call nothing through it.
 */
package com.velsalin.fireworklibrary.livestream.data

interface LivestreamRepository
