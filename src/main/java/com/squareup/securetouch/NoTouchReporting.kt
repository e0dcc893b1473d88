/*
 * Binds an app-wide TouchReporting singleton whose enable and disable calls both forward to one
 * delegate obtained from stub.
 */
package com.squareup.securetouch

import com.squareup.util.stub

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(AppScope::class)
object NoTouchReporting : TouchReporting {
  private val delegate = stub<TouchReporting>()
  override fun disableTouchReporting() = delegate.disableTouchReporting()
  override fun enableTouchReporting() = delegate.enableTouchReporting()
}
