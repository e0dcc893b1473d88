package com.squareup.container

/** [getLogString] of this, as an extension. */
fun Any?.getLogString(): String = getLogString(this)

/** [getLogString] of this. */
val Any?.logString: String
  @JvmName("logStringOf") get() = getLogString(this)
