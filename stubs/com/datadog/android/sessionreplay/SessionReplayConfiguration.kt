// Stand-in for the Datadog Android SDK's session replay module (see SessionReplay.kt).
package com.datadog.android.sessionreplay

/** Which percent of sessions are recorded, and what is masked in them. */
class SessionReplayConfiguration private constructor(
  val sampleRate: Float,
  val privacy: SessionReplayPrivacy?,
) {
  class Builder(private val sampleRate: Float) {
    private var privacy: SessionReplayPrivacy? = null

    fun setPrivacy(privacy: SessionReplayPrivacy): Builder = apply { this.privacy = privacy }

    fun build(): SessionReplayConfiguration = SessionReplayConfiguration(sampleRate, privacy)
  }
}
