package com.squareup.http.interceptor

import java.nio.ByteBuffer
import java.util.Base64

/** Writes a long as its eight big-endian bytes in URL-safe Base64, without padding (11 chars). */
object LongCodec {
  fun encodeToString(value: Long): String =
    Base64.getUrlEncoder().withoutPadding()
      .encodeToString(ByteBuffer.allocate(Long.SIZE_BYTES).putLong(value).array())
}
