package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow

/** Tells the reader stack when the feature flags changed, so that it reads them again. */
interface FeatureFlagNotifier {
  val featureFlagUpdates: Flow<Unit>
}
