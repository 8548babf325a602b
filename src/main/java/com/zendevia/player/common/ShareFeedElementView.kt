/*
 * A share button that inflates its layout at construction and then waits for init to bind it to
 * one embed instance. Both the visibility flag and the share use case are looked up lazily from
 * the main factory registry under keys that include embedInstanceId. So init must run before
 * isConfiguredVisible or any click, or the lateinit id throws. After init, the view hides itself
 * when sharing is configured off, and on a single click runs the use case.
 */
package com.zendevia.player.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import com.zendevia.di.common.Key
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.common.databinding.FwPlayerCommonWidgetShareBinding
import com.zendevia.player.common.share.ShareCurrentContentUseCase
import com.zendevia.utility.setOnSingleClick

class ShareFeedElementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    internal lateinit var embedInstanceId: String

    // Dependencies are resolved lazily, scoped to the embed instance set in init()
    private val visibilityParams = ParametersHolder()
    private val isShareButtonVisible: Boolean by SynchronizedLazyImpl({
        // A factory must be registered under this key, since a null lookup result cannot pass the
        // non-null Boolean cast.
        val key = Key(Boolean::class.javaObjectType, "SHARE_BUTTON_VISIBILITY_QUALIFIER", embedInstanceId)
        mainFactories[key]?.build(visibilityParams) as Boolean
    }, null)

    private val useCaseParams = ParametersHolder()
    private val shareCurrentContentUseCase: ShareCurrentContentUseCase by SynchronizedLazyImpl({
        val key = Key(ShareCurrentContentUseCase::class.java, "", embedInstanceId)
        mainFactories[key]?.build(useCaseParams) as ShareCurrentContentUseCase
    }, null)

    private val onShareAction: () -> Unit = {
        if (shareCurrentContentUseCase() is ShareCurrentContentUseCase.Result.Error) {
            Toast.makeText(
                context,
                R.string.fw_player_common__sharing_not_available,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    init {
        FwPlayerCommonWidgetShareBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(embedInstanceId: String) {
        this.embedInstanceId = embedInstanceId
        // The lazy flag is first read here, after the id is set, so it resolves for this instance.
        // A later init with another id does not redo either lookup.
        this.visibility = if (isShareButtonVisible) VISIBLE else GONE
        setOnSingleClick { onShareAction() }
    }

    fun isConfiguredVisible() = isShareButtonVisible
}
