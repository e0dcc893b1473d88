package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** Qualifies a scheduler, coroutine context, executor or thread enforcer bound to the main (UI) thread. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Main
