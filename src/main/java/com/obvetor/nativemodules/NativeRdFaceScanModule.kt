/*
 * Runs a face capture through an external service app chosen by package name, and helps get that
 * app installed. ensureRDServiceInstalled returns true when the package exists; otherwise it opens
 * the app's store listing and returns false. captureFaceData launches the capture and stores the
 * promise, which onActivityResult settles. The activity listener added in init connects the two
 * halves.
 */
package com.obvetor.nativemodules

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.obveTor.nativemodules.NativeRdFaceScanModuleSpec
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext

class NativeRdFaceScanModule(reactContext: ReactApplicationContext) :
    NativeRdFaceScanModuleSpec(reactContext), ActivityEventListener {
    override fun getName() = NAME

    private var resultPromise: Promise? = null
    /**
     * Kept so package lookups and the store launch can use the application context directly.
     */
    private val reactCtx: ReactApplicationContext

    init {
        reactContext.addActivityEventListener(this)
        reactCtx = reactContext
    }

    /**
     * Check if an app is installed
     */
    private fun isAppInstalled(packageName: String): Boolean {
        // getPackageInfo throws when the package is absent, and that exception becomes false. API
        // 33 and later need the PackageInfoFlags overload; older releases take the int flag.
        return try {
            val pm = reactCtx.packageManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                pm.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Face RD Capture
     */
    override fun captureFaceData(packageName: String, request: String?, promise: Promise?) {
        val activity = reactApplicationContext.currentActivity
        if (activity == null || activity.isFinishing) {
            promise?.reject("NO_ACTIVITY", "No active foreground activity")
            return
        }

        if (request.isNullOrBlank()) {
            promise?.reject("INVALID_INPUT", "PidOptions XML is required")
            return
        }

        // Validation runs before this swap, so a call rejected for bad input leaves any pending
        // capture untouched.
        resultPromise?.reject("CAPTURE_REPLACED", "A newer capture replaced this one")
        resultPromise = promise

        val intent = Intent(INTENT_ACTION).apply {
            // Because the intent targets the given package, an uninstalled service app makes
            // startActivityForResult throw, which is rejected as INTENT_ERROR.
            setPackage(packageName)
            putExtra(INTENT_REQUEST_KEY, request)
        }

        try {
            activity.startActivityForResult(intent, REQUEST_CODE)
        } catch (e: Exception) {
            resultPromise?.reject("INTENT_ERROR", e.message)
        }
    }

    /**
     * Ensure RD Service app installed
     */
    override fun ensureRDServiceInstalled(packageName: String, promise: Promise) {

        if (isAppInstalled(packageName)) {
            promise.resolve(true)
            return
        }

        // Not installed → open Play Store
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$packageName")
                // The listing is started from the application context rather than an activity, and
                // that requires FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            reactCtx.startActivity(intent)
            promise.resolve(false)  // app not installed
        } catch (e: Exception) {
            promise.reject("E_NO_PLAYSTORE", "Play Store not available or cannot open link")
        }
    }

    /**
     * Activity result callback
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // All the capture modules share this context's listener list, so each module uses its own
        // request code to keep results with the module that asked for them.
        if (requestCode != REQUEST_CODE) return

        // Resolves the raw response string, or "No Data" when nothing came back; resultCode is not
        // checked.
        val response = data?.getStringExtra(INTENT_RESPONSE_KEY) ?: "No Data"

        resultPromise?.resolve(response)
        resultPromise = null
    }

    override fun onNewIntent(intent: Intent) {}

    companion object {
        const val NAME = "NativeRdFaceScanModule"

        const val INTENT_ACTION = "in.gov.uidai.rdservice.face.CAPTURE"
        const val INTENT_REQUEST_KEY = "request"
        const val INTENT_RESPONSE_KEY = "response"
        const val REQUEST_CODE = 1001
    }
}
