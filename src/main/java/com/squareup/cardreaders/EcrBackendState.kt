package com.squareup.cardreaders

import com.squareup.cdx.analytics.DebugMessage

/** Where an [EcrBackendWorkflow] stands: waiting for the embedded reader to be ready, or running it. */
sealed class EcrBackendState : DebugMessage {
  data object Initializing : EcrBackendState()

  data object Initialized : EcrBackendState()
}

/** Whether the embedded reader (this device's NFC as a contactless reader) is turned on. */
@dev.zacsweers.metro.Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EcrEnabled
