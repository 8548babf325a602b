/*
 * Singleton outcome for a lookup that found no stored article.
 */
package de.caldetix.yana.common.readitlater

internal object ReadItLaterNotExists : ReadItLaterExistenceStatus()
