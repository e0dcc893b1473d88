package com.squareup.cardreaders

import dev.zacsweers.metro.Qualifier

/** Whether LCR's native code logs (set when LCR is prepared on a reader). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NativeLoggingEnabled
