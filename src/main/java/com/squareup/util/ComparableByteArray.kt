package com.squareup.util

/** A byte array with value equality, so data classes that hold bytes compare by content. */
class ComparableByteArray(val byteArray: ByteArray) {
  override fun equals(other: Any?): Boolean =
    other is ComparableByteArray && other.byteArray.contentEquals(byteArray)

  override fun hashCode(): Int = byteArray.contentHashCode()

  override fun toString(): String = "ComparableByteArray(size=${byteArray.size})"
}
