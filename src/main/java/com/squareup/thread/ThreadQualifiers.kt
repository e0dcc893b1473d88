package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** The main (UI) thread's dispatcher, scheduler or context. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Main

/** The dispatcher, scheduler or context for blocking I/O. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IO

/** The dispatcher, scheduler or context for CPU-bound work. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Computation
