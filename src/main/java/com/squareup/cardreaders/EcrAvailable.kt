package com.squareup.cardreaders

/** Whether this device can take contactless payments itself (its embedded card reader). */
interface EcrAvailable {
  fun isAvailable(): Boolean
}
