/*
 * Runs a fingerprint capture through an external service app and returns its PID_DATA string; the
 * caller supplies both the app's package and the intent action. captureFingerprint validates the
 * input, stores the promise and launches the activity. onActivityResult, reached through the
 * listener added in init, settles the stored promise and clears it. ensureRDServiceInstalled can
 * be called first to check for the package and, if it is absent, open its store listing.
 */
package com.obvetor.nativemodules

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.obveTor.nativemodules.NativeRdFingerprintScanModuleSpec
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext

class NativeRdFingerprintScanModule(reactContext: ReactApplicationContext) :
    NativeRdFingerprintScanModuleSpec(reactContext), ActivityEventListener {

    private var resultPromise: Promise? = null
    private val reactCtx: ReactApplicationContext

    init {
        reactContext.addActivityEventListener(this)
        reactCtx = reactContext
    }
    override fun getName() = NAME

    /**
     * Check if RD Service is installed
     */
    private fun isAppInstalled(packageName: String): Boolean {
        // getPackageInfo throws for an absent package, which yields false. From API 33 the
        // PackageInfoFlags overload is required.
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
     * Fingerprint RD Capture
     */
    override fun captureFingerprint(pidOptions: String, intentAction: String, packageName: String, promise: Promise?) {
        val activity = reactApplicationContext.currentActivity

        // Installation is checked before the activity, so a missing service app reports
        // E_RD_NOT_INSTALLED even when no screen is in front.
        if (!isAppInstalled(packageName)) {
            promise?.reject("E_RD_NOT_INSTALLED", "RDService app is not installed")
            return
        }

        if (activity == null || activity.isFinishing) {
            promise?.reject("NO_ACTIVITY", "No active foreground activity")
            return
        }

        // pidOptions cannot be null here, so only blank text is rejected.
        if (pidOptions.isBlank()) {
            promise?.reject("INVALID_INPUT", "PidOptions XML is required")
            return
        }

        // The earlier caller is rejected before its promise is replaced, so it does not wait
        // indefinitely.
        resultPromise?.reject("E_CAPTURE_REPLACED", "A newer capture replaced this one")
        resultPromise = promise

        // The action comes from JavaScript, so one module can drive service apps that answer
        // different actions.
        val intent = Intent(intentAction).apply {
            setPackage(packageName)
            putExtra("PID_OPTIONS", pidOptions)
        }

        try {
            activity.startActivityForResult(intent, REQUEST_CODE)
        } catch (e: Exception) {
            resultPromise?.reject("INTENT_ERROR", e.message)
        }
    }

    /**
     * Ensure RD Service is installed, else open Play Store
     */
    override fun ensureRDServiceInstalled(packageName: String, promise: Promise) {

        // A false result is still a success: the store listing was opened, and the caller decides
        // what to do after installation.
        if (isAppInstalled(packageName)) {
            promise.resolve(true)
            return
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$packageName")
                // Needed because the launch uses the application context, not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            reactCtx.startActivity(intent)
            promise.resolve(false)
        } catch (e: Exception) {
            promise.reject("E_NO_PLAYSTORE", "Play Store not available or cannot open link")
        }
    }

    /**
     * Activity Result → PID_DATA extraction
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Filters out results meant for the other capture modules that share this context.
        if (requestCode != REQUEST_CODE) return

        // With no pending promise the result is dropped. Otherwise each branch settles the promise
        // once, and it is cleared below. For example, an intent that lacks PID_DATA rejects with
        // E_NO_PID_DATA.
        if (resultPromise != null) {
            if (data != null) {
                val pidData = data.getStringExtra("PID_DATA")

                if (pidData != null) {
                    resultPromise?.resolve(pidData)
                } else {
                    resultPromise?.reject("E_NO_PID_DATA", "PID data missing in result")
                }
            } else {
                resultPromise?.reject("E_NO_DATA", "No data returned")
            }
            resultPromise = null
        }
    }

    override fun onNewIntent(intent: Intent) {}

    companion object {
        const val NAME = "NativeRdFingerprintScanModule"

        const val INTENT_RESPONSE_KEY = "response"
        const val REQUEST_CODE = 1010
    }
}
