/*
 * Holds three untyped values and an integer whose meaning depends on the constructor used: a
 * navigation entry snapshot of id, arguments and saved state; the same restored from a Bundle; an
 * app description of label, version name, package name and UI framework code; or plain references.
 * The companion keeps one lazily built app-description instance, created from the first Context
 * passed to getInstance.
 */
package app.ads

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseIntArray
import androidx.core.app.i_2
import app.bundles.BundleFactory
import app.component.ComponentRef
import app.location.LocationData
import app.navigation.BackStackItem
import app.pairs.ValuePair
import app.pipeline.PipelineStage
import app.savedstate.StateController
import app.source.SourceRef
import app.target.TargetRef

class StateRecord {

    val destinationId: Int

    var id: Any? = null

    val args: Any?

    val savedState: Any?

    companion object {
        // Synchronized so concurrent first calls build only one instance; later calls ignore their
        // context.
        @Synchronized
        fun getInstance(context: Context): StateRecord {
            if (this.instance == null) this.instance = StateRecord(context)
            return this.instance!!
        }

        var instance: StateRecord? = null

        var workerHandler: Handler? = null

        var workerThread: HandlerThread? = null
    }

    constructor(entry: BackStackItem, destinationId: Int) {
        this.id = entry.id
        this.destinationId = destinationId

        val controller: StateController = entry.stateController
        this.args = controller.arguments()
        // The empty Bundle must exist before the registry saves into it, so the entry's state is
        // written into a new Bundle that this record keeps.
        this.savedState = BundleFactory.createBundle(*emptyArray<ValuePair>())
        controller.registry.save(this.savedState as Bundle)
    }

    constructor() {
        this.id = arrayOfNulls<SparseIntArray>(9)
        this.args = ArrayList<Any>()
        this.savedState = i_2(this)
        this.destinationId = 1
    }

    constructor(id: ComponentRef, args: ComponentRef, savedState: ComponentRef, destinationId: Int) {
        this.id = id
        this.args = args
        this.savedState = savedState
        this.destinationId = destinationId
    }

    constructor(destinationId: Int, savedState: PipelineStage, args: SourceRef, id: TargetRef) {
        this.id = id
        this.destinationId = destinationId
        this.args = args
        this.savedState = savedState
    }

    constructor(state: Bundle) {
        // The id is required; a missing one is reported and then raises NullPointerException.
        val string: String? = state.getString("nav-entry-state:id")
        if (string == null) {
            BundleFactory.reportMissingKey("nav-entry-state:id")
            throw NullPointerException()
        }
        this.id = string
        val i: Int = state.getInt("nav-entry-state:destination-id", Int.MIN_VALUE)

        // getInt returns its default when the key is absent, so a MIN_VALUE result is re-read with
        // a MAX_VALUE default: a stored Int.MIN_VALUE reads back as MIN_VALUE and is accepted,
        // while a missing key yields MAX_VALUE and falls through to the error.
        if (i != Integer.MIN_VALUE || state.getInt("nav-entry-state:destination-id", Integer.MAX_VALUE) != Integer.MAX_VALUE) {
            this.destinationId = i
            this.args = LocationData.readBundle(state, "nav-entry-state:args")
            this.savedState = LocationData.readBundle(state, "nav-entry-state:saved-state")
            return
        }

        BundleFactory.reportMissingKey("nav-entry-state:destination-id")
        throw NullPointerException()
    }

    constructor(context: Context) {
        val applicationContext = context.applicationContext
        // The package name, held in savedState, keys both package-manager lookups below.
        this.savedState = applicationContext.packageName
        try {
            val packageManager: PackageManager = context.getPackageManager()
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(this.savedState as String, 0)
            this.id = packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: PackageManager.NameNotFoundException) {
            // Lookup failures fall back to "(unknown)" for the label here and for the version name
            // below.
            this.id = "(unknown)"
        }
        this.args = try {
            val packageInfo: PackageInfo =
                context.getPackageManager()
                    .getPackageInfo(this.savedState as String, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "(unknown)"
        }
        // UI framework of the app: 2 for React Native, 3 for Flutter, otherwise 1
        this.destinationId = try {
            // Only whether each class can be loaded matters; React Native is checked before
            // Flutter, so an app bundling both reports 2.
            Class.forName("com.facebook.react.views.view.ReactViewGroup")
            2
        } catch (e: ClassNotFoundException) {
            try {
                Class.forName("io.flutter.embedding.android.FlutterView")
                3
            } catch (e: ClassNotFoundException) {
                1
            }
        }
    }
}
