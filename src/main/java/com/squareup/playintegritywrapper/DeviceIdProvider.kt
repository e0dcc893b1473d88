package com.squareup.playintegritywrapper

/** The device id that a Play Integrity challenge is requested for. */
fun interface DeviceIdProvider {
  fun getID(): String
}
