package com.squareup.api

import dev.zacsweers.metro.Qualifier

/** Qualifies the provider of the logged-in session's token (null when logged out). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionToken
