package com.facebook.imagepipeline.nativecode;

import nativeloading.NativeLibraryLoader;

public abstract class d_2 {

  private static boolean a = false;

  public static synchronized void a() {
    if (!a) {
      NativeLibraryLoader.loadLibrary("native-imagetranscoder");
      // Set only after loading returns, so a failed load retries next call.
      a = true;
    }
  }
}
