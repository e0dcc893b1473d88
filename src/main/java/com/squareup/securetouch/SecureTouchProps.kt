package com.squareup.securetouch

/** What the secure touch workflow starts with: the reader's request for a PIN. */
data class SecureTouchProps(val secureTouchPinRequestData: SecureTouchPinRequestData)
