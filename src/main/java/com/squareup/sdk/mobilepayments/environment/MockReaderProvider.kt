package com.squareup.sdk.mobilepayments.environment

import com.squareup.cardreaders.Cardreaders
import com.squareup.wavpool.swipe.SwipeBus

/**
 * The sandbox's simulated card readers: an app that ships a class named
 * [SandboxEnvironment.MOCKREADER_CLASS_NAME] gets its readers and swipes instead of real hardware.
 */
interface MockReaderProvider {
  fun provideCardreaders(): Cardreaders

  fun provideSwipeBus(): SwipeBus
}
