package com.squareup.securetouch

import android.os.Parcelable
import shadow.com.squareup.Card

/** Which PIN try the buyer is on: [PinFirstTry], [PinRetry] or [PinLastTry]. */
sealed class SecureTouchPinEntryState : Parcelable

/** What the PIN screen shows about the card: its brand and last four digits. */
data class CardDisplayData(val brand: Card.Brand, val last4: String)

/** A request from the reader to take a PIN on the device's screen. */
data class SecureTouchPinRequestData(
  val pinEntryState: SecureTouchPinEntryState,
  val cardDisplayData: CardDisplayData
)
