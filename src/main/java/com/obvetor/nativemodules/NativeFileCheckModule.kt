/*
 * Lets JavaScript ask whether a filesystem path exists, with the answer returned through a
 * promise.
 */
package com.obvetor.nativemodules

import com.obveTor.nativemodules.NativeFileCheckModuleSpec
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File

class NativeFileCheckModule(
    reactContext: ReactApplicationContext
) : NativeFileCheckModuleSpec(reactContext) {

    override fun doesFileExist(path: String?, promise: Promise?) {
        try {
            // A null path makes the File constructor throw, which reaches the catch and rejects
            // with FILE_CHECK_ERROR; a path with no file behind it resolves false.
            val exists = File(path).exists()
            promise?.resolve(exists)
        } catch (e: Exception) {
            promise?.reject("FILE_CHECK_ERROR", e)
        }
    }

    override fun getName() = NAME

    companion object {
        const val NAME = "NativeFileCheckModule"
    }
}
