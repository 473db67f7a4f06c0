/*
 * Abstract React Native module spec named NativePOSFingerprintScan that exposes captureFingerprint
 * to JavaScript; a concrete subclass performs the capture.
 */
package com.obveTor.nativemodules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativePOSFingerprintScanSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativePOSFingerprintScan";

  public NativePOSFingerprintScanSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * The capture outcome returns asynchronously through the Promise, which the subclass settles.
   */
  @ReactMethod
  public abstract void captureFingerprint(String scannerName, Promise promise);
}
