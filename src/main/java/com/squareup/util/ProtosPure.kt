/*
 * Helpers for Wire messages that pass null through when encoding and decoding single messages or
 * lists, plus two deprecated helpers that copy a message through its builder. List encoding and
 * decoding both go through a ListProtoAdapter, so bytes from the list form of encodeOrNull are
 * meant to be read back with decodeAsList.
 */
package com.squareup.util

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

fun <M : Message<M, B>, B : Message.Builder<M, B>?> M?.encodeOrNull(): ByteArray? {
  return this?.encode()
}

/**
 * A null list gives null, but an empty list gives an empty array, because there is no element to
 * supply an adapter; otherwise the first element's adapter is used for the whole list.
 */
fun <M : Message<M, B>, B : Message.Builder<M, B>?> List<M>?.encodeOrNull(): ByteArray? {
  if (this == null) {
    return null
  } else if (isEmpty()) {
    return ByteArray(0)
  }

  return ListProtoAdapter(get(0).adapter).encode(this)
}

fun <M : Message<M, B>, B : Message.Builder<M, B>?> ProtoAdapter<M>.decodeOrNull(bytes: ByteArray?): M? {
  if (bytes == null) {
    return null
  } else {
    return decode(bytes)
  }

}

/**
 * Null bytes give null; otherwise this single-message adapter is wrapped in a ListProtoAdapter to
 * read the list.
 */
fun <M : Message<M, B>, B : Message.Builder<M, B>?> ProtoAdapter<M>.decodeAsList(bytes: ByteArray?): List<M>? {
  if (bytes == null) {
    return null
  }

  return ListProtoAdapter(this).decode(bytes)
}

@Deprecated("\n    This method was deprecated in favor of generating protos in Kotlin, see\n" + "    https://docs.example/protos\n" + "\n" + "    Protos generated in Kotlin are data classes providing the usual copy() function with named\n" + "    arguments.\n" + "  ")
fun <M : Message<M, B>, B : Message.Builder<M, B>?> M.buildUpon(builder: (B) -> Unit): M {
  val messageBuilder = newBuilder()
  builder(messageBuilder)
  // The builder lambda runs before the non-null check, so a null builder is only caught here,
  // where it throws.
  return messageBuilder!!.build()
}

@Deprecated("\n    This method was deprecated in favor of generating protos in Kotlin, see\n" + "    https://docs.example/protos\n" + "\n" + "    Protos generated in Kotlin are data classes providing the usual copy() function with named\n" + "    arguments. For lists you can achieve similar results by calling\n" + "    myList.toMutableList().set(myList[index].copy()).\n" + "  ")
fun <M : Message<M, B>, B : Message.Builder<M, B>?> List<M>.buildUpon(index: Int, builder: (B) -> Unit): List<M> {

  // Only the element at index is rebuilt, in a copy of the list; the receiver is left unchanged,
  // and an index out of range throws from this[index].
  val message = this[index]
  val list = this.toMutableList()
  list[index] = message.buildUpon(builder)
  return list
}
