/*
 * Opens the Zendesk support request list with ticket fields describing the user, app and device.
 * Each showMessages call first initializes the Zendesk and Support SDKs, once per instance. It
 * then builds a fresh configuration whose custom fields are read at that moment, so user data,
 * locale and build values reflect the current state. User values come from the data model by
 * blocking until it delivers.
 */
package de.caldetix.yana.feedback

import android.content.Context
import android.os.Build

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.rx.choose

import java.util.Locale

import javax.inject.Inject

import zendesk.configurations.Configuration
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.Support
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

class ZendeskProvider @Inject constructor(
        private val context: IWrapper<Context>,
        private val analytics: IEventsAnalytics,
        private val dataModel: IDataModel,
        private val build: IBuildConfigProvider) : IZendeskProvider {

    /**
     * shows all zendesk messages
     */
    override fun showMessages() {
        // Support must be initialized before the request list activity is started.
        init()
        analytics.tagScreen("FEEDBACK")
        RequestListActivity.builder().show(context.provide(), config)
    }

    /**
     * looks for user Id
     */
    private val userId: String?
        get() = dataModel.user
                .map { u -> u.id }
                .filter { id -> id.isNotEmpty() }
                .blockingGet()

    private val edition: String?
        get() = dataModel.user
                .map { u -> u.language }
                .choose()
                .blockingGet()

    /**
     * Rebuilt on every access, so each showMessages call sends current field values.
     */
    private val config: Configuration
        get() {
            return RequestActivity.builder()
                    .withCustomFields(fields)
                    .config()
        }

    /**
     * creates fields for zendesk messages
     */
    private val fields: List<CustomField>
        get() {
            val customFields = ArrayList<CustomField>()
            // userId is null when the user's id is empty, because the filter leaves nothing for
            // blockingGet to return.
            customFields.add(CustomField(CUSTOM_FIELD_ID_USER, userId))
            customFields.add(CustomField(CUSTOM_FIELD_ID_VERSION, build.versionName))
            customFields.add(CustomField(CUSTOM_FIELD_ID_MODEL, Build.MODEL))
            customFields.add(CustomField(CUSTOM_FIELD_ID_BRAND, Build.PRODUCT))
            customFields.add(CustomField(CUSTOM_FIELD_ID_EDITION, edition))
            customFields.add(CustomField(CUSTOM_FIELD_ID_API, Build.VERSION.SDK_INT.toString()))
            // Read at call time, so a changed device locale is picked up on the next showMessages.
            val defaultLocale = Locale.getDefault()
            customFields.add(CustomField(CUSTOM_FIELD_ID_COUNTRY, defaultLocale.country))
            customFields.add(CustomField(CUSTOM_FIELD_ID_LANGUAGE, defaultLocale.language))
            return customFields
        }

    /**
     * Zendesk is set up from string resources with an anonymous identity, and Support is
     * initialized with that configured instance. The flag is set only after every step returns, so
     * a throwing step leaves it false and the next call retries.
     */
    private fun init() {
        if (!initialized) {
            val ctx = context.provide()
            val zendesk = Zendesk.INSTANCE
            zendesk.init(ctx,
                    ctx.getString(R.string.zendesk_url),
                    ctx.getString(R.string.zendesk_app_id),
                    ctx.getString(R.string.zendesk_oauth_client_id))
            zendesk.setIdentity(AnonymousIdentity.Builder().build())
            Support.INSTANCE.init(zendesk)
            initialized = true
        }
    }

    /**
     * Held per instance, so another instance initializes the SDKs again.
     */
    private var initialized = false

    /**
     * IDs of the Zendesk custom ticket fields each value is filed under.
     */
    companion object {
        private const val CUSTOM_FIELD_ID_USER = 27617025L
        private const val CUSTOM_FIELD_ID_BRAND = 25718259L
        private const val CUSTOM_FIELD_ID_LANGUAGE = 25774089L
        private const val CUSTOM_FIELD_ID_COUNTRY = 25862315L
        private const val CUSTOM_FIELD_ID_VERSION = 25862335L
        private const val CUSTOM_FIELD_ID_MODEL = 25862325L
        private const val CUSTOM_FIELD_ID_EDITION = 6914737052188L
        private const val CUSTOM_FIELD_ID_API = 6914759766172L
    }
}
