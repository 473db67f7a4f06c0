/*
 * Starts the app under Robolectric from its own launcher intent and follows what the main activity
 * sets up: a secured window, the host's surface name and Fabric flag, the activity as current in
 * the React context, and every app module reachable by name.
 */
package com.obvetor

import android.view.WindowManager.LayoutParams.FLAG_SECURE
import com.facebook.react.defaults.DefaultReactActivityDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Test
    fun startsTheAppAndOpensTheSecureMainScreen() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // FLAG_SECURE is one bit of the window flags, so the masked value is nonzero only when the
        // activity set it.
        assertNotEquals(0, activity.window.attributes.flags and FLAG_SECURE)
        assertEquals("obveTor", app.reactHost.surfaceModuleName)
        assertTrue((activity.reactActivityDelegate as DefaultReactActivityDelegate).isFabricEnabled)

        val context = app.reactHost.currentReactContext
        assertEquals(activity, context.currentActivity)
        for (name in listOf(
            "NativeExitAppModule", "NativeFileCheckModule", "NativeRootCheckModule",
            "NativePOSFingerprintScan", "NativeRdFaceScanModule", "NativeRdFingerprintScanModule"
        )) {
            // The safe call turns a missing module into null, which fails the comparison with the
            // expected name instead of throwing.
            assertEquals(name, context.getNativeModule(name)?.name)
        }
    }
}
