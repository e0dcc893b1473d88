/*
 * Binds an activity-scoped SecureTouchWorkflowLauncher whose launch and back-navigation calls have
 * empty bodies.
 */
package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import com.squareup.ui.main.RegisterTreeKey

import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoopSecureTouchWorkflowLauncher : SecureTouchWorkflowLauncher {
  /**
   * Neither the parent scope nor the PIN request data is read.
   */
  override fun launch(parentScope: RegisterTreeKey, secureTouchPinRequestData: SecureTouchPinRequestData) {}
  override fun goBackPastSecureTouchScope() {}
}
