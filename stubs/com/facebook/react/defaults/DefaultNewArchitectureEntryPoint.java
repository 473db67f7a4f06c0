// Stands in for React Native: turns the new architecture (and with it Fabric) on.
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
  private static boolean fabricEnabled = false;

  private DefaultNewArchitectureEntryPoint() {}

  public static void load() {
    fabricEnabled = true;
  }

  public static boolean getFabricEnabled() {
    return fabricEnabled;
  }
}
