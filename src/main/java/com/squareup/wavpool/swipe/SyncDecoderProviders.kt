package com.squareup.wavpool.swipe

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Provides
import java.util.concurrent.ExecutorService

/**
 * A binding container that provides a synchronous decoder executor service.
 */
@BindingContainer(includes = [DecoderProviders::class, DecoderProviders.Prod::class])
object SyncDecoderProviders {
  /**
   * Binds the executor under DecoderExecutor; the other decoder bindings come from the included
   * containers.
   */
  @Provides
  @DecoderExecutor
  fun provideDecoderExecutor(): ExecutorService = SyncExecutorService()
}
