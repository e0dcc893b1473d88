/*
 * Points to a fixed-name file in the app's private files directory, bound for injection wherever
 * the metadata file is needed.
 */
package com.squareup.userjourney.metadata

import android.app.Application
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import java.io.File

@UserJourneyMetadataFile
@ContributesBinding(AppScope::class)
@Inject
internal class RealUserJourneyMetadataFile(
  application: Application
) : File(application.filesDir, "user_journey_metadata_persistence")
