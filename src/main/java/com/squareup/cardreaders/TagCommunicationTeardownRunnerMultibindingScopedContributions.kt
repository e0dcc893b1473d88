/*
 * Provides one app-scoped TagCommunicationTeardownRunner built from the IO coroutine context. It
 * also adds that same instance to the AppScope set of Scoped services.
 */
package com.squareup.cardreaders

import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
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
 * Provides [TagCommunicationTeardownRunner] in the app scope and adds it to the
 * app-scoped set of [Scoped] services.
 */
@BindingContainer
@ContributesTo(AppScope::class)
@Origin(TagCommunicationTeardownRunner::class)
interface TagCommunicationTeardownRunnerMultibindingScopedContributions {
    @BindingContainer
    @ContributesTo(AppScope::class)
    @Origin(TagCommunicationTeardownRunner::class)
    interface MultibindingScopedContribution {
        @Binds
        @ForScope(AppScope::class)
        @IntoSet
        fun bindsTagCommunicationTeardownRunner(
            tagCommunicationTeardownRunner: TagCommunicationTeardownRunner,
        ): Scoped
    }

    companion object {
        /**
         * The runner launches its queued tag closes on this IO context.
         */
        @Provides
        @SingleIn(AppScope::class)
        fun provideContributedMultibindingScoped(
            @IO
            ioContext: CoroutineContext,
        ): TagCommunicationTeardownRunner = TagCommunicationTeardownRunner(ioContext)
    }
}
