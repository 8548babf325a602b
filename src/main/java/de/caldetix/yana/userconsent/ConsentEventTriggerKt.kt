/*
 * Extension functions that map the consent library's actions to UserConsentAction. JvmName fixes
 * the Java class name to ConsentEventTriggerKt.
 */
@file:JvmName("ConsentEventTriggerKt")

package de.caldetix.yana.userconsent

import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.ActionType

/**
 * Map [ConsentAction] to the [UserConsentAction]
 */
fun ConsentAction.getUserConsentAction() = actionType.getUserConsentAction()

/**
 * Map [ActionType] to the [UserConsentAction]
 */
fun ActionType.getUserConsentAction(): UserConsentAction =
    when (this) {
        // Only these three types map one-to-one. Every other ActionType becomes
        // IGNORED_FOR_ANALYTICS.
        ActionType.REJECT_ALL -> UserConsentAction.REJECT_ALL
        ActionType.ACCEPT_ALL -> UserConsentAction.ACCEPT_ALL
        ActionType.SAVE_AND_EXIT -> UserConsentAction.SAVE_AND_EXIT
        else -> UserConsentAction.IGNORED_FOR_ANALYTICS
    }
