/*
 * Abstract React Native module spec named NativeRdFaceScanModule with two JavaScript-callable
 * methods, an RD service install check and a face capture, both answered through a Promise that a
 * subclass settles.
 */
package com.obveTor.nativemodules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeRdFaceScanModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeRdFaceScanModule";

  public NativeRdFaceScanModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Callers can run this before captureFaceData; the spec itself enforces no order.
   */
  @ReactMethod
  public abstract void ensureRDServiceInstalled(String packageName, Promise promise);

  @ReactMethod
  public abstract void captureFaceData(String pidOptions,String customOrc,Promise promise);
}
