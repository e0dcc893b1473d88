/*
 * Contributes a Metro binding container to LoggedInScope that builds one RealR4SwipeForwarder for
 * each logged-in scope. The same instance is also added to that scope's set of mortar Scoped
 * objects, so the scope's lifecycle reaches it. The companion provider builds the forwarder from
 * its eight dependencies, and the nested binding reuses that instance rather than making another.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SwipeTranslateService
import com.squareup.cardreaders.Cardreaders
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import com.squareup.payment.OfflineModeMonitor
import com.squareup.thread.IO
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Origin
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import mortar.Scoped

/**
 * Provides the contributed multibinding-scoped class [RealR4SwipeForwarder].
 */
@BindingContainer
@ContributesTo(scope = LoggedInScope::class)
@Origin(RealR4SwipeForwarder::class)
public interface RealR4SwipeForwarderMultibindingScopedContributions {
  @BindingContainer
  @ContributesTo(scope = LoggedInScope::class)
  @Origin(RealR4SwipeForwarder::class)
  public interface MultibindingScopedContribution {
    /**
     * This binding takes the scoped singleton from the provider below and adds it to the
     * LoggedInScope-qualified Scoped set, so no second forwarder is created.
     */
    @Binds
    @IntoSet
    @ForScope(scope = LoggedInScope::class)
    public fun bindsRealR4SwipeForwarder(realR4SwipeForwarder: RealR4SwipeForwarder): Scoped
  }

  public companion object {
    @Provides
    @SingleIn(scope = LoggedInScope::class)
    public fun provideContributedMultibindingScoped(
      cardreaders: Cardreaders,
      featureFlagsClient: FeatureFlagsClient,
      @IO
      ioContext: CoroutineContext,
      offlineModeMonitor: OfflineModeMonitor,
      connectivityMonitor: ConnectivityMonitor,
      cardreaderMessenger: CardreaderMessenger,
      swipeTranslateService: SwipeTranslateService,
      metronLogger: MetronLogger
    ): RealR4SwipeForwarder = RealR4SwipeForwarder(cardreaders, featureFlagsClient,
        ioContext, offlineModeMonitor, connectivityMonitor, cardreaderMessenger,
        swipeTranslateService, metronLogger)
  }
}
