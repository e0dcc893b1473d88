package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger

/** Runs while a smart reader is up: keeps the reader's v2 feature flags current. */
interface ReaderFeatureFlagV2SideEffect {
  suspend fun run()
}

interface ReaderFeatureFlagV2SideEffectFactory {
  fun create(readerMessenger: SingleCardreaderMessenger): ReaderFeatureFlagV2SideEffect
}
