/*
 * Loads the imagepipeline native library on demand through NativeLibraryLoader.
 */
package com.facebook.imagepipeline.nativecode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nativeloading.NativeLibraryLoader;

public abstract class ImagePipelineNativeLoader {

  /**
   * Empty and unmodifiable, so any add throws.
   */
  public static final List a = Collections.unmodifiableList(new ArrayList());

  public static void load() {
    NativeLibraryLoader.loadLibrary("imagepipeline");
  }
}
