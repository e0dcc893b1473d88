package com.squareup.util

/** The bits of this byte (as an unsigned value) and [other]. */
infix fun Byte.and(other: Int): Int = (toInt() and 0xFF) and other

/** A flag byte: false for 0, true otherwise. */
fun Byte.toBoolean(): Boolean = this != 0.toByte()
