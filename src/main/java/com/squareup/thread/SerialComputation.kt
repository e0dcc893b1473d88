package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** Qualifies a scheduler, coroutine context, executor or thread enforcer bound to one computation thread, so work runs in order. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SerialComputation
