/*
 * Abstract React Native module spec that exposes one exitApp call to JavaScript under the name
 * NativeExitAppModule; a subclass supplies the behavior.
 */
package com.obveTor.nativemodules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeExitAppModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeExitAppModule";

  public NativeExitAppModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Takes no Promise, so JavaScript gets no result or error back.
   */
  @ReactMethod
  public abstract void exitApp();
}
