package com.squareup.common.persistence

import java.io.OutputStream

/** Writes one server log as the bytes the [LogStore] keeps. */
interface LogStoreConverter<in T> {
  fun toStream(objectInput: T, bytes: OutputStream)
}
