/*
 * Loads the native-filters library; each call reaches NativeLibraryLoader with no guard.
 */
package com.facebook.imagepipeline.nativecode;

import nativeloading.NativeLibraryLoader;

public abstract class NativeFiltersLoader {

  public static void load() {
    NativeLibraryLoader.loadLibrary("native-filters");
  }
}
