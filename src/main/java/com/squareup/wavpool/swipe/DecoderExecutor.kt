package com.squareup.wavpool.swipe

import dev.zacsweers.metro.Qualifier

/** The executor that the swipe decoder decodes signals on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DecoderExecutor
