/*
 * Runs the transcoder loader twice where the library is absent; both calls must throw an error
 * naming it, so a failed load is never remembered as done.
 */
package com.facebook.imagepipeline.nativecode;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NativeLibraryLoadingTest {

  @Test
  public void failedLoadIsRetriedOnTheNextCall() {
    for (int call = 0; call < 2; call++) {
      UnsatisfiedLinkError error = assertThrows(UnsatisfiedLinkError.class, NativeImageTranscoderLoader::load);
      assertTrue(error.getMessage(), error.getMessage().contains("native-imagetranscoder"));
    }
  }
}
