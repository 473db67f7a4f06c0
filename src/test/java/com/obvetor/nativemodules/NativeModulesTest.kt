/*
 * Drives each app module inside a started MainActivity under Robolectric, faking installed
 * packages, build tags and activity results through shadows. JsPromise records what a module
 * resolves or rejects with. The capture helper follows the scan flow: the module starts an
 * activity for result, the test checks that intent, then sends a result back through the activity,
 * which the React host hands on to the modules' listeners.
 */
package com.obvetor.nativemodules

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import com.facebook.react.bridge.Promise
import com.obvetor.MainActivity
import com.obvetor.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.io.File

/** Plays the JS side: takes each module from the app's ReactHost by its JS name. */
@RunWith(RobolectricTestRunner::class)
class NativeModulesTest {

    /**
     * Keeps only the last resolved value and the reject code; messages and throwables are dropped,
     * and an unsettled promise leaves both null.
     */
    private class JsPromise : Promise {
        var value: Any? = null
        var code: String? = null
        override fun resolve(value: Any?) { this.value = value }
        override fun reject(code: String, message: String?) { this.code = code }
        override fun reject(code: String, throwable: Throwable) { this.code = code }
    }

    /**
     * setup runs onCreate, which starts the surface and makes this activity current in the React
     * context, so modules can reach it.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = activity.application as MainApplication

    /**
     * The cast is unchecked, so a wrong type or a name with no module fails only where the result
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> module(name: String) = app.reactHost.currentReactContext.getNativeModule(name) as T

    /**
     * Registers a bare package with the shadow package manager, so lookups of that name succeed
     * from then on.
     */
    private fun install(packageName: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    /** Starts a capture, checks the intent it sent, and answers it as the RD app would. */
    private fun capture(
        action: String, packageName: String?, extra: String, requestCode: Int, result: Intent?, start: (JsPromise) -> Unit
    ): JsPromise {
        val promise = JsPromise()
        start(promise)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        assertEquals(packageName, started.intent.`package`)
        // Every capture here sends the same options text, so the helper checks it under whichever
        // extra key is given.
        assertEquals("<PidOptions/>", started.intent.getStringExtra(extra))
        assertEquals(requestCode, started.requestCode)
        // The result code is always RESULT_OK; a null result stands for an activity that returns
        // no data.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        return promise
    }

    @Test
    fun exitAppFinishesTheActivity() {
        module<NativeExitAppModule>("NativeExitAppModule").exitApp()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fileCheckResolvesWhetherTheFileExists() {
        val files = module<NativeFileCheckModule>("NativeFileCheckModule")
        val file = File.createTempFile("check", null).apply { deleteOnExit() }
        // The created temp file must give true, and the same path with a suffix false.
        for ((path, exists) in listOf(file.path to true, file.path + ".missing" to false)) {
            val promise = JsPromise()
            files.doesFileExist(path, promise)
            assertEquals(exists, promise.value)
        }
        val promise = JsPromise()
        files.doesFileExist(null, promise)
        assertEquals("FILE_CHECK_ERROR", promise.code)
    }

    @Test
    fun rootCheckResolvesWhatTheDeviceShows() {
        val root = module<NativeRootCheckModule>("NativeRootCheckModule")
        val check = { JsPromise().also { root.isDeviceRooted(it) }.value }
        ShadowBuild.setTags("release-keys")
        assertEquals(false, check())
        ShadowBuild.setTags("test-keys")
        assertEquals(true, check())
        // Tags go back to release-keys so that true here can come only from the installed root
        // manager package.
        ShadowBuild.setTags("release-keys")
        install("com.topjohnwu.magisk")
        assertEquals(true, check())
    }

    @Test
    fun rdServiceInstallCheckOpensTheStoreWhenMissing() {
        install("com.rd.service")
        val face = module<NativeRdFaceScanModule>("NativeRdFaceScanModule")
        val fingerprint = module<NativeRdFingerprintScanModule>("NativeRdFingerprintScanModule")
        // Both modules get the same checks through bound method references: one installed package,
        // one missing.
        for (check in listOf(face::ensureRDServiceInstalled, fingerprint::ensureRDServiceInstalled)) {
            assertEquals(true, JsPromise().also { check("com.rd.service", it) }.value)
            assertEquals(false, JsPromise().also { check("com.rd.missing", it) }.value)
            // The missing package must have opened its store page with FLAG_ACTIVITY_NEW_TASK,
            // which a start from the application rather than an activity needs.
            val store = shadowOf(app).nextStartedActivity
            assertEquals("market://details?id=com.rd.missing", store.dataString)
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, store.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    @Test
    fun posFingerprintCaptureResolvesTheResponse() {
        val pos = module<NativePOSFingerprintScan>("NativePOSFingerprintScan")
        val response = Intent().putExtra("response", "<PidData/>")
        // The second round has no result intent at all and must still resolve No Data rather than
        // reject.
        for ((result, expected) in listOf(response to "<PidData/>", null to "No Data")) {
            val promise = capture("in.gov.uidai.rdservice.fp.CAPTURE", null, "PID_OPTIONS", 1003, result) {
                pos.captureFingerprint("<PidOptions/>", it)
            }
            assertEquals(expected, promise.value)
        }
        // Options of a single space count as blank and reject with INVALID_INPUT.
        assertEquals("INVALID_INPUT", JsPromise().also { pos.captureFingerprint(" ", it) }.code)
    }

    @Test
    fun faceCaptureResolvesTheResponse() {
        val face = module<NativeRdFaceScanModule>("NativeRdFaceScanModule")
        // Unlike the POS capture, this intent targets the package named in the call and carries
        // the options under request.
        val promise = capture("in.gov.uidai.rdservice.face.CAPTURE", "com.rd.face", "request", 1001, Intent().putExtra("response", "<PidData/>")) {
            face.captureFaceData("com.rd.face", "<PidOptions/>", it)
        }
        assertEquals("<PidData/>", promise.value)
    }

    @Test
    fun rdFingerprintCaptureResolvesPidData() {
        val rd = module<NativeRdFingerprintScanModule>("NativeRdFingerprintScanModule")
        val action = "in.gov.uidai.rdservice.fp.CAPTURE"
        // Before the RD package is installed, capture rejects with E_RD_NOT_INSTALLED.
        val missing = JsPromise().also { rd.captureFingerprint("<PidOptions/>", action, "com.rd.service", it) }
        assertEquals("E_RD_NOT_INSTALLED", missing.code)

        install("com.rd.service")
        // Once installed, a PID_DATA extra resolves its text with no code, while an empty result
        // intent rejects with E_NO_PID_DATA.
        for ((result, pidData, code) in listOf(
            Triple(Intent().putExtra("PID_DATA", "<PidData/>"), "<PidData/>", null),
            Triple(Intent(), null, "E_NO_PID_DATA")
        )) {
            val promise = capture(action, "com.rd.service", "PID_OPTIONS", 1010, result) {
                rd.captureFingerprint("<PidOptions/>", action, "com.rd.service", it)
            }
            assertEquals(pidData, promise.value)
            assertEquals(code, promise.code)
        }
    }
}
