package com.squareup.securetouch

import com.squareup.ui.main.RegisterTreeKey

/** Shows the secure touch PIN screens over [RegisterTreeKey] scopes, and leaves them. */
interface SecureTouchWorkflowLauncher {
  fun launch(parentScope: RegisterTreeKey, secureTouchPinRequestData: SecureTouchPinRequestData)

  fun goBackPastSecureTouchScope()
}
