package com.squareup.cardreader

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

/**
 * Accepts an array of bytes representing a serialized message, as well as the name of the
 * message type as a string. This class deserializes the bytes into a message of that type
 * and then returns the message.
 */
internal class ReaderMessageWrapper {
  /**
   * The type must be a fully qualified class name that has a Wire adapter; otherwise Class.forName
   * throws.
   */
  internal fun unwrapInternal(
    bytes: ByteArray,
    type: String
  ): Message<*, *> =
    ProtoAdapter.get(Class.forName(type))
      .decode(bytes) as Message<*, *>
}
