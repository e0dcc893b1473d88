package com.squareup.thread

import com.squareup.thread.CoroutineTrace.Key.withRootDispatcherTracing
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName

/** This dispatcher as a context named [name], whose coroutines are traced from it as their root. */
fun CoroutineDispatcher.augment(name: String): CoroutineContext =
  (this + CoroutineName(name)).withRootDispatcherTracing(name)
