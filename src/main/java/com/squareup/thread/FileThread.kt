package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** Qualifies a scheduler, coroutine context, executor or thread enforcer bound to the single thread that reads and writes the app's files. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FileThread
