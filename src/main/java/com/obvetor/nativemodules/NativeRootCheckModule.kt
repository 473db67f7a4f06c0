/*
 * Reports to JavaScript whether RootDetector judges the device rooted.
 */
package com.obvetor.nativemodules

import com.obveTor.nativemodules.NativeRootCheckModuleSpec
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import rootcheck.RootDetector

class NativeRootCheckModule(reactContext: ReactApplicationContext) :
  NativeRootCheckModuleSpec(reactContext) {
    override fun getName(): String {
        return NAME
    }

    override fun isDeviceRooted(promise: Promise?) {
        try {
            // A new detector is built from the application context on every call. Any exception it
            // throws becomes a ROOT_CHECK_ERROR rejection that carries the exception message.
            val isRooted = RootDetector(reactApplicationContext).isRooted()
            promise?.resolve(isRooted)
        } catch (e: Exception) {
            promise?.reject("ROOT_CHECK_ERROR", e.message)
        }
    }

    companion object {
        const val NAME = "NativeRootCheckModule"
    }
}
