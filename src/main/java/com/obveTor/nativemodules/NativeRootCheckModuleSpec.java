/*
 * Abstract React Native module spec named NativeRootCheckModule, exposing isDeviceRooted to
 * JavaScript; a subclass performs the check.
 */
package com.obveTor.nativemodules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeRootCheckModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeRootCheckModule";

  public NativeRootCheckModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Takes only a Promise; the subclass settles it with the root check result or an error.
   */
  @ReactMethod
  public abstract void isDeviceRooted(Promise promise);
}
