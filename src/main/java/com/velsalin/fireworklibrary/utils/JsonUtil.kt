/*
 * Sets up shared Gson instances and a reified fromJson helper that parses a JSON string into any
 * requested type.
 */
package com.velsalin.fireworklibrary.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.velsalin.fireworklibrary.livestream.api.model.LivestreamDto

val _gson: Gson = GsonBuilder().create()

private val GSON: Gson = GsonBuilder()
        .registerTypeAdapter(LivestreamDto::class.java, LivestreamDetailDeserializer())
        .create()

/**
 * The anonymous TypeToken keeps T's full generic type, so a List of X parses into X items; this
 * parse uses _gson, which has no LivestreamDto deserializer registered.
 */
inline fun <reified T: Any> Any.fromJson(json: String): T =
    _gson.fromJson(json, object : TypeToken<T>() {}.type)
