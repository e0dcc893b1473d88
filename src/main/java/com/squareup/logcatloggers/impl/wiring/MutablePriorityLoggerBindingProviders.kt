/*
 * Exposes the one bootstrap-scoped MutablePriorityAndroidLogcatLogger under both of its
 * interfaces. Code that changes the priority and code that logs therefore share the same instance
 * and the same minimum.
 */
package com.squareup.logcatloggers.impl.wiring

import com.squareup.dagger.BootstrapScope
import com.squareup.logcatloggers.MutablePriorityAndroidLogcatLogger
import com.squareup.logcatloggers.MutablePriorityLogger
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import logcat.LogcatLogger

@ContributesTo(BootstrapScope::class)
@BindingContainer
interface MutablePriorityLoggerBindingProviders {
  @Binds
  fun bindsMutablePriorityLogger(logger: MutablePriorityAndroidLogcatLogger): MutablePriorityLogger

  @Binds
  fun bindsLogcatLogger(logger: MutablePriorityAndroidLogcatLogger): LogcatLogger
}
