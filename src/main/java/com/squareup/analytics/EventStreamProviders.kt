/*
 * Provides the version-1 and version-2 event streams to the app scope, each wrapped in its Hide
 * type. Each stream is built once per scope, with the matching log observer as its only observer.
 */
package com.squareup.analytics

import com.squareup.eventstream.v1.Es1LogObserver
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v2.Es2LogObserver
import com.squareup.eventstream.v2.EventstreamV2
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

/** The app's two event streams, each reporting its events to the app's log observer. */
@BindingContainer
@ContributesTo(AppScope::class)
object EventStreamProviders {
  /**
   * One instance per app scope, shared by every consumer.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideHideEs1(observer: Es1LogObserver): HideEs1 = HideEs1(EventStream(listOf(observer)))

  @Provides
  @SingleIn(AppScope::class)
  fun provideHideEs2(observer: Es2LogObserver): HideEs2 = HideEs2(EventstreamV2(listOf(observer)))
}
