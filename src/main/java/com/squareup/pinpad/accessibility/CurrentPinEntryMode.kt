/*
 * Exposes a mutable PIN entry mode, tied to a Mortar scope, with reset.
 */
package com.squareup.pinpad.accessibility

import mortar.Scoped

interface CurrentPinEntryMode : Scoped {
  var pinEntryMode: PinEntryMode
  fun reset()
}
