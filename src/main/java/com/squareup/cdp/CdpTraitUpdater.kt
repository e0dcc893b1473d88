package com.squareup.cdp

/** Sets a trait that is sent with the entity of later CDP messages. */
interface CdpTraitUpdater {
  fun set(key: String, value: String)
}
