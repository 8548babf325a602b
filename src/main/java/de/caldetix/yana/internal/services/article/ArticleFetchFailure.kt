/*
 * Pairs a fetch or upload error type with its trigger.
 */
package de.caldetix.yana.internal.services.article

data class ArticleFetchFailure(val errorType: FetchOrUploadErrorType, val trigger: Trigger)
