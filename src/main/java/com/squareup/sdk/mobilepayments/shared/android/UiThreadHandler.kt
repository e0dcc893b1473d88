package com.squareup.sdk.mobilepayments.shared.android

import dev.zacsweers.metro.Qualifier

/** The [MessagePoster] that posts to the main (UI) thread. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UiThreadHandler
