/*
 * Abstract React Native module spec registered as NativeFileCheckModule, exposing doesFileExist to
 * JavaScript; a subclass implements the check and settles the Promise.
 */
package com.obveTor.nativemodules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeFileCheckModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeFileCheckModule";

  public NativeFileCheckModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Results return only through the Promise, which the implementation must settle.
   */
  @ReactMethod
  public abstract void doesFileExist(String path, Promise promise);
}
