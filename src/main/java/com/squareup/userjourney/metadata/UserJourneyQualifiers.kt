package com.squareup.userjourney.metadata

import dev.zacsweers.metro.Qualifier

/** The file the journeys' metadata is kept in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserJourneyMetadataFile

/** The one thread that reads and writes the journeys' state on disk. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserJourneyStatePersistenceExecutor
