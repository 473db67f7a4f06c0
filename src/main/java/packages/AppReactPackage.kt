/*
 * Gives the React host the app's own native modules whenever it asks this package, building a new
 * instance of each with the context the host passes in.
 */
package packages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.obvetor.nativemodules.NativeExitAppModule
import com.obvetor.nativemodules.NativeFileCheckModule
import com.obvetor.nativemodules.NativePOSFingerprintScan
import com.obvetor.nativemodules.NativeRdFaceScanModule
import com.obvetor.nativemodules.NativeRdFingerprintScanModule
import com.obvetor.nativemodules.NativeRootCheckModule

/**
 * Registers the app's own native modules, each under the name JavaScript looks it up by.
 */
class AppReactPackage : ReactPackage {
    /**
     * The list order sets no lookup, since the host keys modules by name, and a repeated name
     * would replace the earlier module.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(
            NativeExitAppModule(reactContext),
            NativeFileCheckModule(reactContext),
            NativeRootCheckModule(reactContext),
            NativePOSFingerprintScan(reactContext),
            NativeRdFaceScanModule(reactContext),
            NativeRdFingerprintScanModule(reactContext)
        )
}
