package com.squareup.securetouch

import kotlinx.parcelize.Parcelize

/**
 * The PIN entry state for the last PIN try.
 */
@Parcelize
data object PinLastTry : SecureTouchPinEntryState()
