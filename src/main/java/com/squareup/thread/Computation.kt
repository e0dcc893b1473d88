package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** Qualifies a scheduler, coroutine context, executor or thread enforcer bound to the pool for CPU-bound work. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Computation
