package com.squareup.securetouch

import com.squareup.cardreaders.Cardreader

/** Shows the secure touch PIN pad for a reader that asks for a PIN, and takes it down again. */
interface SecureTouchRequestManager {
  fun showSecureTouch(
    cardreader: Cardreader.Connected.ConnectedSmart,
    secureTouchPinRequestData: SecureTouchPinRequestData
  )

  fun dismissSecureTouch()
}
