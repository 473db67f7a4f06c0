// Stands in for React Native: an Application that holds the app's ReactHost.
package com.facebook.react

interface ReactApplication {
  val reactHost: ReactHost
}
