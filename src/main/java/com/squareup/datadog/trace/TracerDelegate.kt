/*
 * Routes each Tracer call through current, which is noopTracer when set and the wrapped tracer
 * otherwise. Setting noopTracer therefore switches off a tracer that callers already hold, without
 * handing them a new one.
 */
package com.squareup.datadog.trace

import io.opentracing.Scope
import io.opentracing.ScopeManager
import io.opentracing.Span
import io.opentracing.SpanContext
import io.opentracing.Tracer
import io.opentracing.propagation.Format

/** Hands every call to [tracer], or to [noopTracer] once one is set (tracing switched off). */
class TracerDelegate(private val tracer: Tracer) : Tracer {
  /**
   * Volatile, so a switch made on one thread is seen by spans built on any other. Setting it back
   * to null routes calls to tracer again.
   */
  @Volatile var noopTracer: Tracer? = null

  private val current: Tracer get() = noopTracer ?: tracer

  override fun scopeManager(): ScopeManager = current.scopeManager()

  override fun activeSpan(): Span? = current.activeSpan()

  override fun activateSpan(span: Span): Scope = current.activateSpan(span)

  override fun buildSpan(operationName: String): Tracer.SpanBuilder = current.buildSpan(operationName)

  override fun <C> inject(spanContext: SpanContext, format: Format<C>, carrier: C) {
    current.inject(spanContext, format, carrier)
  }

  override fun <C> extract(format: Format<C>, carrier: C): SpanContext? = current.extract(format, carrier)

  override fun close() {
    // This closes whichever tracer is current, so once noopTracer is set the wrapped tracer is not
    // closed by this call.
    current.close()
  }
}
