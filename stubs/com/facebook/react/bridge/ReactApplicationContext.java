// Stands in for React Native: the app's React context, with no JS engine behind it. It knows the
// current activity, the modules by name, and hands activity results to the modules' listeners.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
  private final List<ActivityEventListener> activityEventListeners = new ArrayList<>();
  private final Map<String, NativeModule> nativeModules = new HashMap<>();
  private Activity currentActivity;

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.add(listener);
  }

  public void addNativeModules(List<NativeModule> modules) {
    for (NativeModule module : modules) {
      nativeModules.put(module.getName(), module);
    }
  }

  public NativeModule getNativeModule(String name) {
    return nativeModules.get(name);
  }

  public void onHostResume(Activity activity) {
    currentActivity = activity;
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : activityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }
}
