package de.caldetix.yana.video.extension

/**
 * Create  a special string for the custom ad parameters
 *
 * @param params not null parameters map
 *
 */

fun createCustomParams(params: Map<String, String>): String =
  if (params.isNotEmpty())
    "&cust_params=" + params.keys.map { "$it%3D${params[it]}" }.joinToString("%26")

  else ""
