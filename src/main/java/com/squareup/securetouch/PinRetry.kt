package com.squareup.securetouch

import kotlinx.parcelize.Parcelize

/**
 * The PIN entry state when PIN entry is waiting on a PIN in retry mode.
 */
@Parcelize
data object PinRetry : SecureTouchPinEntryState()
