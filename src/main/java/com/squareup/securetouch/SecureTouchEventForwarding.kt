package com.squareup.securetouch

/** Forwards the screen's touch events to the reader while the secure touch PIN pad is up. */
interface SecureTouchEventForwarding {
  fun startForwardingEvents()

  fun stopForwardingEvents()
}
