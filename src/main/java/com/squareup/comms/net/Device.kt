package com.squareup.comms.net

/** The device at the other end of a connection, as far as it is known. */
class Device {
  companion object {
    /** The device of a connection whose other end is not known (e.g. a plain socket). */
    @JvmField val VOID_DEVICE = Device()
  }
}
