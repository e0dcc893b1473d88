package com.squareup.growth.analytics.session

/** One session of a [feature], named by [sessionId]; every event logged in it carries both. */
data class FeatureSession(
  val feature: Feature,
  val sessionId: String,
)
