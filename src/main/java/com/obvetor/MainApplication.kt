/*
 * Starts React Native when the process is created and supplies the app's single React host, which
 * is built lazily on first use from the registered native packages.
 */
package com.obvetor

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.defaults.DefaultReactHost
import packages.AppReactPackage

class MainApplication : Application(), ReactApplication {

  override val reactHost: ReactHost by lazy {
    createReactHost(this)
  }

  override fun onCreate() {
    super.onCreate()
    ReactNativeApplicationEntryPoint.loadReactNative(this)
  }

  private fun createReactHost(application: Application): ReactHost {
    // Autolinked packages come first, and AppReactPackage is appended so the app's own native
    // modules are registered too.
    return DefaultReactHost.getDefaultReactHost(application.applicationContext, PackageList(application).packages.apply { add(AppReactPackage()) })
  }
}
