/*
 * Starts an external fingerprint capture activity and returns its text response to JavaScript.
 * captureFingerprint checks for a foreground activity and valid input, stores the promise in
 * resultPromise, and fires an implicit intent. onActivityResult, registered in init as an activity
 * listener, later resolves the stored promise.
 */
package com.obvetor.nativemodules

import android.app.Activity
import android.content.Intent
import com.obveTor.nativemodules.NativePOSFingerprintScanSpec
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext

class NativePOSFingerprintScan(reactContext: ReactApplicationContext) :
    NativePOSFingerprintScanSpec(reactContext), ActivityEventListener {
    override fun getName(): String {
        return NAME
    }

    /**
     * Only one capture can be pending; a second call rejects the earlier promise and replaces it.
     */
    private var resultPromise: Promise? = null

    init {
        reactContext.addActivityEventListener(this)
    }

    override fun captureFingerprint(pidOptions: String?, promise: Promise?) {
        val activity = reactApplicationContext.currentActivity
        if (activity == null || activity.isFinishing) {
            promise?.reject("NO_ACTIVITY", "No active foreground activity")
            return
        }

        if (pidOptions.isNullOrBlank()) {
            promise?.reject("INVALID_INPUT", "PidOptions XML is required")
            return
        }

        // The older promise is rejected before it is overwritten, so an earlier JavaScript caller
        // does not wait forever.
        resultPromise?.reject("CAPTURE_REPLACED", "A newer capture replaced this one")
        resultPromise = promise

        // No package is set, so the system picks an installed app that handles this action; if
        // none does, the launch throws and the catch rejects.
        val intent = Intent(INTENT_ACTION).apply {
            putExtra(INTENT_REQUEST_KEY, pidOptions)
        }

        try {
            activity.startActivityForResult(intent, REQUEST_CODE)
        } catch (e: Exception) {
            resultPromise?.reject("INTENT_ERROR", e.message)
        }
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Every module registered on this context receives every result, so the request code
        // filters out the other modules' captures.
        if (requestCode != REQUEST_CODE) return

        // resultCode is not checked: a returned intent without the extra, or no intent at all,
        // resolves with the text "No Data".
        val response = data?.getStringExtra(INTENT_RESPONSE_KEY) ?: "No Data"

        resultPromise?.resolve(response)
        resultPromise = null
    }

    override fun onNewIntent(intent: Intent) {}
    companion object {
        const val NAME = "NativePOSFingerprintScan"

        const val INTENT_ACTION = "in.gov.uidai.rdservice.fp.CAPTURE"
        const val INTENT_REQUEST_KEY = "PID_OPTIONS"
        const val INTENT_RESPONSE_KEY = "response"
        const val REQUEST_CODE = 1003
    }
}
