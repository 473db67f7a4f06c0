/*
 * Exposes one JavaScript-callable action that closes the app by finishing the current activity
 * together with the activities beneath it in its task.
 */
package com.obvetor.nativemodules

import com.obveTor.nativemodules.NativeExitAppModuleSpec
import com.facebook.react.bridge.ReactApplicationContext

class NativeExitAppModule(reactContext: ReactApplicationContext) :
    NativeExitAppModuleSpec(reactContext) {
    override fun exitApp() {
        // If no activity is in front, the call does nothing.
        reactApplicationContext?.currentActivity?.finishAffinity()
    }

    override fun getName(): String {
        return NAME
    }

    companion object {
        const val NAME = "NativeExitAppModule"
    }
}
