package com.squareup.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import mortar.Scoped

/**
 * The app's one [RealConnectivityMonitor], under each of its types; registered in the app scope's
 * Scoped set, whose entering starts its network listener.
 */
@ContributesTo(AppScope::class)
@BindingContainer
interface RealConnectivityMonitorBindings {
  @Binds
  fun bindConnectivityMonitor(monitor: RealConnectivityMonitor): ConnectivityMonitor

  @Binds
  fun bindRxConnectivityMonitor(monitor: RealConnectivityMonitor): RxConnectivityMonitor

  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindRealConnectivityMonitorScoped(monitor: RealConnectivityMonitor): Scoped

  companion object {
    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager =
      application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  }
}
