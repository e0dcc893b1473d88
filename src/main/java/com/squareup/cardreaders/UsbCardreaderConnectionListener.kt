package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import io.reactivex.Observable

/** USB card readers as they are plugged in and out, by name. */
interface UsbCardreaderConnectionListener {
  fun onCardreaderAttached(): Observable<String>

  fun onCardreaderDetached(): Observable<String>

  /** The state machine of the attached reader [cardreaderIdentifier], or null if it isn't attached. */
  fun findReaderStateMachine(cardreaderIdentifier: UsbCardreaderIdentifier): UsbHidStateMachine?
}
