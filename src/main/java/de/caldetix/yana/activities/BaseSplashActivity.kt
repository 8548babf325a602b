package de.caldetix.yana.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import de.caldetix.yana.R
import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.interactors.SplashInteractor
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * The main splash screen. Just taking care of showing the logo and rerouting to next activity
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    /**
     * This is lazy because res is injected only in onCreate. Building it earlier would read an
     * uninitialized lateinit.
     */
    private val interactor: SplashInteractor by lazy {
        SplashInteractor(res = res, scheduler = AndroidSchedulers.mainThread())
    }

    @Inject
    lateinit var res: IResourceProvider

    private val subscriptions = CompositeDisposable()

    /**
     * Forwards every extra the splash was started with, so HomeActivity receives them.
     */
    private val intentForHomeActivity: Intent
        get() {
            val intent = Intent(this, HomeActivity::class.java)
            val intentExtras = this.intent.extras
            if (intentExtras != null) {
                intent.putExtras(intentExtras)
            }
            return intent
        }

    private val isPortraitOnly: Boolean
        get() = resources.getBoolean(R.bool.portrait_only)

    /**
     * Called when the activity is first created.
     *
     * This is where you should do all of your normal static set up to create views, bind data to lists
     * and so on. This method is passed a Bundle object containing the activity's previous state,
     * if that state was captured see Saving Activity State.
     * Always followed by onStart().
     *
     * @param savedInstanceState the saved instance state to initialize with
     *
     * @see android.app.Activity.onRestoreInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onStart, where the interactor first touches res.
        UpdayInjection.inject(this)

        if (isPortraitOnly) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // A launcher relaunch while the task already exists makes this splash a non-root.
        // Finishing it returns to the existing task instead of restarting the flow.
        if (!isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action != null
                && intent.action == Intent.ACTION_MAIN) {

            finish()
            return
        }
    }

    override fun onStart() {
        super.onStart()
        // Cleared in onStop, so the delayed launch never fires while hidden. Each onStart
        // schedules a fresh delay.
        subscriptions += interactor
                .delaySplash()
                .subscribe(
                        { this.launchRealActivity() },
                        { e -> Timber.e(e,"Unable to start next activity") })
    }

    override fun onStop() {
        super.onStop()
        subscriptions.clear()
    }

    /**
     * finish() removes the splash so going back from home does not show it again.
     */
    private fun launchRealActivity() {
        startActivity(intentForHomeActivity)
            finish()
    }
}
