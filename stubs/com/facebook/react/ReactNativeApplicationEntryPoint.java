// Stands in for React Native: what an Application calls to start React Native.
package com.facebook.react;

import android.content.Context;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

public final class ReactNativeApplicationEntryPoint {
  private ReactNativeApplicationEntryPoint() {}

  public static void loadReactNative(Context context) {
    DefaultNewArchitectureEntryPoint.load();
  }
}
