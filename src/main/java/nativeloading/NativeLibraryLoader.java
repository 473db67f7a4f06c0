package nativeloading;

/** Loads the app's native libraries through the platform's loader. */
public final class NativeLibraryLoader {

  private NativeLibraryLoader() {}

  /** Throws UnsatisfiedLinkError when the library cannot be loaded, so callers may retry. */
  public static void loadLibrary(String name) {
    System.loadLibrary(name);
  }
}
