// Stands in for React Native's host, with no JS engine and no rendering: it makes the app's
// context and every package's modules, notes the component an activity loads and hands activity
// results on to the context.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.List;

public class ReactHost {
  private final ReactApplicationContext reactContext;
  private String surfaceModuleName;

  public ReactHost(Context context, List<ReactPackage> packages) {
    reactContext = new ReactApplicationContext(context);
    for (ReactPackage reactPackage : packages) {
      reactContext.addNativeModules(reactPackage.createNativeModules(reactContext));
    }
  }

  public ReactApplicationContext getCurrentReactContext() {
    return reactContext;
  }

  public String getSurfaceModuleName() {
    return surfaceModuleName;
  }

  public void startSurface(Activity activity, String moduleName) {
    reactContext.onHostResume(activity);
    surfaceModuleName = moduleName;
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    reactContext.onActivityResult(activity, requestCode, resultCode, data);
  }
}
