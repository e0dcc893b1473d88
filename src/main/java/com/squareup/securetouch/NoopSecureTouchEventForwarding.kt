/*
 * Binds, per activity scope, a SecureTouchEventForwarding whose start and stop calls both return
 * without doing anything.
 */
package com.squareup.securetouch

import com.squareup.dagger.ActivityScope

import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoopSecureTouchEventForwarding : SecureTouchEventForwarding {
  override fun startForwardingEvents() {}
  override fun stopForwardingEvents() {}
}
