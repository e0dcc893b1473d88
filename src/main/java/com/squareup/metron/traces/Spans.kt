package com.squareup.metron.traces

import io.opentracing.Span
import io.opentracing.Tracer
import io.opentracing.tag.Tags

/** Marks this span failed and logs [throwable] on it, the OpenTracing way. */
fun Span.setError(throwable: Throwable) {
  Tags.ERROR.set(this, true)
  log(
    mapOf(
      "event" to Tags.ERROR.key,
      "error.object" to throwable,
      "error.kind" to throwable::class.java.name,
      "message" to throwable.message.orEmpty(),
    )
  )
}

/** Marks this span failed with [message], of kind [errorKind]. */
fun Span.setError(message: String, errorKind: String) {
  Tags.ERROR.set(this, true)
  log(mapOf("event" to Tags.ERROR.key, "error.kind" to errorKind, "message" to message))
}

/**
 * Runs [block] inside a new span named [operationName], active on this thread while it runs, and
 * finishes the span afterwards, whether [block] returns or throws.
 */
fun <T> Tracer.trace(operationName: String, block: (Span) -> T): T {
  val span = buildSpan(operationName).start()
  return try {
    activateSpan(span).use { block(span) }
  } finally {
    span.finish()
  }
}
