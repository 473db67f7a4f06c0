package com.facebook.imagepipeline.nativecode;

import nativeloading.NativeLibraryLoader;

public abstract class b_2 {

  public static void a() {
    // Each call goes to the loader again; no once-only flag here.
    NativeLibraryLoader.loadLibrary("native-filters");
  }
}
