/*
 * Abstract React Native module spec named NativeRdFingerprintScanModule: JavaScript can check for
 * an RD service package and then capture a fingerprint, with each result settled through a Promise
 * by a subclass.
 */
package com.obveTor.nativemodules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeRdFingerprintScanModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeRdFingerprintScanModule";

  public NativeRdFingerprintScanModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void ensureRDServiceInstalled(String packageName, Promise promise);

  /**
   * Unlike the face capture spec, this call also takes rdPackageName alongside the option strings.
   */
  @ReactMethod
  public abstract void captureFingerprint(String pidOptions,String customOrc,String rdPackageName,Promise promise);
}
