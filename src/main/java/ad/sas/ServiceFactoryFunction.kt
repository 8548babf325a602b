/*
 * Assembles an le.i_2 from the supplied context info, lifecycle controller and remote logger, with
 * kind selecting the variant. Every branch builds the same nine dependencies in the same order,
 * and the URL opener comes from a ContextLambda bound to this factory's context.
 */
package ad.sas

import android.content.Context
import com.callara.displaysdk.ad.nativead.SASNativeAdView

class ServiceFactoryFunction(
    val context: Context,
    val kind: Int,
) : Function3<nf.j_2, ke.c_2, rf.c_2, le.i_2> {

    override fun invoke(
        contextInfo: nf.j_2,
        lifecycleController: ke.c_2,
        remoteLoggerManager: rf.c_2,
    ): le.i_2 {
        // The branches differ only in the first me.c_2 argument (28, 28, 24), the ContextLambda
        // kind (1, 3, 5) and kind 1's view id. ContextLambda handles kinds 1, 3 and 5 identically,
        // since all three open the String URL they are given.
        when (kind) {
            0 -> {
                // The same lh.d_2 instance is passed to both qe.h_2 and le.i_2, so the presenter
                // and the loader share it.
                val loadRequest = lh.d_2(14)
                val mediationParams = v9.e_2(contextInfo)
                val sdkManager2 = me.c_2(28, mediationParams)
                val appServices = v9.e_2(context, 12)
                val service = v9.v_2(context, 16)
                val sessionManager2 = te.b_2.a()
                val reasonsView = wf.a_2(context)
                val contextLambda = ContextLambda(context, 1)
                val whyThisAdPresenter = qe.h_2(context, loadRequest, reasonsView, contextLambda)
                // The argument order must match the le.i_2 constructor. contextInfo feeds v9.e_2
                // above and is also passed here as the last argument.
                return le.i_2(
                    sdkManager2,
                    appServices,
                    lifecycleController,
                    service,
                    remoteLoggerManager,
                    sessionManager2,
                    loadRequest,
                    whyThisAdPresenter,
                    contextInfo
                )
            }
            1 -> {
                val loadRequest = lh.d_2(14)
                val mediationParams = v9.e_2(contextInfo)
                val sdkManager2 = me.c_2(28, mediationParams)
                val appServices = v9.e_2(context, 12)
                val service = v9.v_2(context, 16)
                val sessionManager2 = te.b_2.a()
                val reasonsView = wf.a_2(context)
                // Only kind 1 gives the reasons view the id held in SASNativeAdView.p.
                reasonsView.id = SASNativeAdView.p
                val contextLambda = ContextLambda(context, 3)
                val whyThisAdPresenter = qe.h_2(context, loadRequest, reasonsView, contextLambda)
                return le.i_2(
                    sdkManager2,
                    appServices,
                    lifecycleController,
                    service,
                    remoteLoggerManager,
                    sessionManager2,
                    loadRequest,
                    whyThisAdPresenter,
                    contextInfo
                )
            }
            else -> {
                val loadRequest = lh.d_2(14)
                val mediationParams = v9.e_2(contextInfo)
                // Every kind other than 0 and 1 lands here and passes 24 rather than 28.
                val sdkManager2 = me.c_2(24, mediationParams)
                val appServices = v9.e_2(context, 12)
                val service = v9.v_2(context, 16)
                val sessionManager2 = te.b_2.a()
                val reasonsView = wf.a_2(context)
                val contextLambda = ContextLambda(context, 5)
                val whyThisAdPresenter = qe.h_2(context, loadRequest, reasonsView, contextLambda)
                return le.i_2(
                    sdkManager2,
                    appServices,
                    lifecycleController,
                    service,
                    remoteLoggerManager,
                    sessionManager2,
                    loadRequest,
                    whyThisAdPresenter,
                    contextInfo
                )
            }
        }
    }
}
