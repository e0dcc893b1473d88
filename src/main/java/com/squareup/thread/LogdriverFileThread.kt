package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** Qualifies a scheduler, coroutine context, executor or thread enforcer bound to the single thread that writes the log driver's files. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LogdriverFileThread
