package com.squareup.securetouch

import kotlinx.parcelize.Parcelize

/**
 * The PIN entry state for the first PIN try.
 */
@Parcelize
data object PinFirstTry : SecureTouchPinEntryState()
