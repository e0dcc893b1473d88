package com.squareup.comms

/** The side of the seller / buyer device link that a message comes from. */
enum class MessageOrigin {
  BRAN,
  HODOR,
}
