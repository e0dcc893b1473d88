/*
 * Wraps composable bodies in androidx.tracing sections through four overloads, covering a lazy or
 * eager label and a block returning Unit or a value. Each overload reads the tracing state once,
 * before its block runs, so its begin and end calls stay paired.
 */
package com.squareup.compose.performance

import androidx.compose.runtime.Composable
import androidx.tracing.Trace

@Composable
fun safeTraceComposable(label: () -> String, block: @Composable () -> Unit) {
  // Captured once so that endSection runs only when beginSection did, even if tracing is switched
  // on or off while the block runs.
  val shouldTrace = Trace.isEnabled()
  if (shouldTrace) {
    // The label lambda is invoked only when tracing is on, so its string is never built otherwise.
    Trace.beginSection(label())
  }
  block()
  if (shouldTrace) {
    Trace.endSection()
  }
}

@Composable
fun safeTraceComposable(label: String, block: @Composable () -> Unit) {
  val shouldTrace = Trace.isEnabled()
  if (shouldTrace) {
    Trace.beginSection(label)
  }
  block()
  if (shouldTrace) {
    Trace.endSection()
  }
}

/**
 * Wraps a Composable body with trace logging. The returned value will be passed along.
 */
@Composable
fun <T> safeTraceComposable(label: () -> String, block: @Composable () -> T): T {
  val shouldTrace = Trace.isEnabled()
  if (shouldTrace) {
    Trace.beginSection(label())
  }
  // The result is held until the section is closed, then returned unchanged.
  val res = block()
  if (shouldTrace) {
    Trace.endSection()
  }
  return res
}

@Composable
fun <T> safeTraceComposable(label: String, block: @Composable () -> T): T {
  val shouldTrace = Trace.isEnabled()
  if (shouldTrace) {
    Trace.beginSection(label)
  }
  val res = block()
  if (shouldTrace) {
    Trace.endSection()
  }
  return res
}
