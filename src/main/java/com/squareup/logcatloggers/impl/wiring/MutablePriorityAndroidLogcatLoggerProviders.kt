/*
 * Builds the single bootstrap-scoped logger and chooses its starting priority and mutability by
 * device and build. A mutable logger starting at DEBUG is created only when
 * X2Build.isSquareDevice() holds. On other devices, logging starts at DEBUG only on Android Q or
 * later when the app is profileable by shell. Otherwise nothing is logged, and neither of the last
 * two loggers can change its priority.
 */
package com.squareup.logcatloggers.impl.wiring

import android.app.Application
import android.os.Build
import com.squareup.dagger.BootstrapScope
import com.squareup.logcatloggers.LoggablePriority
import com.squareup.logcatloggers.MutablePriorityAndroidLogcatLogger
import com.squareup.util.X2Build
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority

@ContributesTo(BootstrapScope::class)
@BindingContainer
object MutablePriorityAndroidLogcatLoggerProviders {
  @SingleIn(BootstrapScope::class)
  @Provides
  fun provideMutableAndroidLogcatLogger(application: Application): MutablePriorityAndroidLogcatLogger {
    return when {
      X2Build.isSquareDevice() -> {
        MutablePriorityAndroidLogcatLogger(
          initialPriority = LoggablePriority.PriorityGreaterOrEqualTo(LogPriority.DEBUG), mutable = true
        )
      }
      // isProfileableByShell exists only from API 29 (Q), so the SDK check comes first and
      // short-circuits on older releases.
      Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !application.applicationInfo.isProfileableByShell -> {
        MutablePriorityAndroidLogcatLogger(initialPriority = LoggablePriority.NoLog, mutable = false)
      }
      else -> {
        MutablePriorityAndroidLogcatLogger(
          initialPriority = LoggablePriority.PriorityGreaterOrEqualTo(LogPriority.DEBUG), mutable = false
        )
      }
    }
  }
}
