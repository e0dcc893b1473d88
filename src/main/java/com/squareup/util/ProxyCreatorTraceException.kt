/*
 * Exception with a writable stack trace; its leading frames whose method names contain stub or
 * allMethodsThrowUnsupportedOperation are dropped, so the trace starts at the first other frame.
 */
package com.squareup.util

internal class ProxyCreatorTraceException : RuntimeException(null, null, false, true) {
  init {
    stackTrace = stackTrace.dropWhile {
      it.methodName.contains("stub") || it.methodName.contains(
        "allMethodsThrowUnsupportedOperation"
      )
    }
      .toTypedArray()
  }
}
