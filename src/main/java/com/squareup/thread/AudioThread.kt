package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** Qualifies a scheduler, coroutine context, executor or thread enforcer bound to the thread that reads the card reader's audio input. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AudioThread
