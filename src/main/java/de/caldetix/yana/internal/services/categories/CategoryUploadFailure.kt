/*
 * Pairs an upload error type with a trigger that, held in an Option, may be absent.
 */
package de.caldetix.yana.internal.services.categories

import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.option.Option

data class CategoryUploadFailure(val errorType: FetchOrUploadErrorType, val trigger: Option<Trigger>)
