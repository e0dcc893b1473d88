/*
 * Binds an app-scoped SecureTouchRequestManager that ignores every show and dismiss request.
 */
package com.squareup.securetouch

import com.squareup.cardreaders.Cardreader

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(AppScope::class)
class NoopSecureTouchRequestManager : SecureTouchRequestManager {
  /**
   * Both arguments go unread, and nothing is shown.
   */
  override fun showSecureTouch(
    cardreader: Cardreader.Connected.ConnectedSmart,
    secureTouchPinRequestData: SecureTouchPinRequestData
  ) {
  }

  override fun dismissSecureTouch() {}
}
