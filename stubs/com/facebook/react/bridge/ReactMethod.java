// Stands in for React Native: marks a method that JavaScript may call.
package com.facebook.react.bridge;

public @interface ReactMethod {}
