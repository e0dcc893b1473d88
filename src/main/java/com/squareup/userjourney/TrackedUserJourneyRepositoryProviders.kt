package com.squareup.userjourney

import android.app.Application
import com.google.gson.Gson
import com.squareup.gson.SimpleGson
import com.squareup.thread.FileThread
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import java.io.File
import java.util.concurrent.Executor

/**
 * The app's one journey repository: the journeys in flight, saved as JSON in the app's files on
 * the file thread, so that a restarted process finds those its predecessor left unfinished.
 */
@ContributesTo(AppScope::class)
@BindingContainer
object TrackedUserJourneyRepositoryProviders {
  @Provides
  @SingleIn(AppScope::class)
  fun provideTrackedUserJourneyRepository(
    application: Application,
    @SimpleGson gson: Gson,
    @FileThread fileThreadExecutor: Executor,
  ): TrackedUserJourneyRepository = TrackedUserJourneyRepository(
    saver = TrackedUserJourneyJsonFileSaver(gson, File(application.filesDir, IN_FLIGHT_FILE_NAME)),
    serialDiskExecutor = fileThreadExecutor,
  )

  @Provides
  fun provideUserJourneyRepository(repository: TrackedUserJourneyRepository): UserJourneyRepository =
    repository

  private const val IN_FLIGHT_FILE_NAME = "user_journeys_in_flight.json"
}
