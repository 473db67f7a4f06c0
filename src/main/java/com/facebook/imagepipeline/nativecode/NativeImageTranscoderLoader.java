/*
 * Loads the native-imagetranscoder library once, guarded by a synchronized flag.
 */
package com.facebook.imagepipeline.nativecode;

import nativeloading.NativeLibraryLoader;

public abstract class NativeImageTranscoderLoader {

  private static boolean loaded = false;

  public static synchronized void load() {
    if (!loaded) {
      NativeLibraryLoader.loadLibrary("native-imagetranscoder");
      // Set only after a successful load, so a failed load is retried.
      loaded = true;
    }
  }
}
