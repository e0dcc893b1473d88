package com.squareup.sdk.mobilepayments.shared

import dev.zacsweers.metro.Qualifier

/** Qualifies the provider of the token of the key that payments taken offline are encrypted with. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ManualEntryEncryptionKey
