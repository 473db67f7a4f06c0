// Stands in for React Native: a native module that keeps the app's React context.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  private final ReactApplicationContext reactContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    this.reactContext = reactContext;
  }

  public final ReactApplicationContext getReactApplicationContext() {
    return reactContext;
  }
}
