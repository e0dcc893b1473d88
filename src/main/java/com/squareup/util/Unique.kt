package com.squareup.util

/** Makes unique ids; injectable so that ids can be made predictable. */
fun interface Unique {
  fun generate(): String
}
