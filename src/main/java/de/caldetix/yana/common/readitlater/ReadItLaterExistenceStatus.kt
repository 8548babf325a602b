/*
 * Sealed parent for the two lookup outcomes matched in ReadItLaterClickUseCase.
 */
package de.caldetix.yana.common.readitlater

sealed class ReadItLaterExistenceStatus
