package com.squareup.notification

import android.app.NotificationManager
import com.squareup.sdk.mobilepayments.builder.R

/** A notification channel of the app: its id, its name's string resource and its importance. */
interface Channel {
  val channelId: String
  val nameResId: Int
  val importance: Int

  /** Created at start (see [NotificationWrapper.createDefaultNotificationChannels]). */
  val isDefaultChannel: Boolean

  /** A raw sound resource for the channel, or null for the platform default sound. */
  val soundId: Int?
}

/** The app's notification channels. */
enum class Channels(
  override val channelId: String,
  override val nameResId: Int,
  override val importance: Int,
  override val isDefaultChannel: Boolean = false,
  override val soundId: Int? = null,
) : Channel {
  APP_STORAGE_ERRORS(
    "app_storage_errors",
    R.string.notification_channel_app_storage_errors,
    NotificationManager.IMPORTANCE_HIGH,
  ),
  ;

  companion object {
    fun getChannelById(id: String): Channels? = entries.firstOrNull { it.channelId == id }
  }
}
