package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** Qualifies a scheduler, coroutine context, executor or thread enforcer bound to the pool for blocking I/O. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IO
