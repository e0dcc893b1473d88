package com.squareup.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.squareup.sdk.mobilepayments.builder.R
import dev.zacsweers.metro.Inject

/**
 * The intention of this library is to act as a util to create notification channels.
 * This library is not meant to create or send any notifications - this should be handled by
 * whatever is using this library.
 */
@Inject
class NotificationWrapper(private val res: Resources) {
  fun getNotificationBuilder(
    context: Context,
    channel: Channel
  ): NotificationCompat.Builder {
    // The double bang throws NullPointerException if NotificationManager can't be obtained.
    val notificationManager =
      ContextCompat.getSystemService(context, NotificationManager::class.java)!!

    // Create or update the notification channel
    maybeCreateNotificationChannel(context, channel, notificationManager)

    // channelId must match the channel created above, otherwise the notification has no channel to
    // post on. Auto-cancel dismisses the notification when it is tapped.
    return NotificationCompat.Builder(context, channel.channelId)
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setSmallIcon(R.drawable.notification_square)
  }

  fun <T : Channel> createDefaultNotificationChannels(
    context: Context,
    channels: Array<T>
  ) {
    val notificationManager =
      ContextCompat.getSystemService(context, NotificationManager::class.java)!!
    // Only default channels are created here. Any other channel is created the first time
    // getNotificationBuilder is called with it.
    val notificationChannels = channels
      .filter { it.isDefaultChannel }
      .map { channel -> channel.toNotificationChannel() }

    notificationChannels.forEach { notificationChannel ->
      notificationManager.createNotificationChannel(notificationChannel)
    }
  }

  fun localizeChannelNames(context: Context) {
    val notificationManager =
      ContextCompat.getSystemService(context, NotificationManager::class.java)!!

    // Only ids that Channels recognises are re-created, so other channels on the manager are left
    // alone. Re-creating a channel with the same id updates its name to the current res strings.
    for (channel in notificationManager.notificationChannels) {
      val maybeChannel = Channels.getChannelById(channel.id)

      maybeChannel?.let {
        val notificationChannel = maybeChannel.toNotificationChannel()
        // Create or update the notification channel
        notificationManager.createNotificationChannel(notificationChannel)
      }
    }
  }

  private fun maybeCreateNotificationChannel(
    context: Context,
    channel: Channel,
    notificationManager: NotificationManager,
  ) {
    // Returns early for an existing channel, so its sound is set only when it is first created
    // here.
    val hasCreatedChannel = notificationManager.getNotificationChannel(channel.channelId) != null
    if (hasCreatedChannel) {
      return
    }

    val notificationChannel = channel.toNotificationChannel()
    // With a null soundId the channel keeps the platform default sound.
    channel.soundId?.let { soundId ->
      val audioAttributes = AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_NOTIFICATION)
          .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
          .build()

      val soundUri = getSoundUri(context, soundId)
      notificationChannel.setSound(soundUri, audioAttributes)
    }

    notificationManager.createNotificationChannel(notificationChannel)
  }

  // Builds a resource URI pointing at the given sound in this app's package.
  private fun getSoundUri(
    context: Context,
    soundId: Int
  ): Uri = Uri.parse("android.resource://" + context.packageName + "/" + soundId)

  /**
   * The name is resolved through the injected res, so it follows that Resources' locale.
   */
  private fun Channel.toNotificationChannel(): NotificationChannel {
    return NotificationChannel(
        /* id= */ channelId,
        /* name= */ res.getString(nameResId),
        /* importance= */ importance
    )
  }

  companion object {
    // Notification extra for providing an app name override.
    const val EXTRA_SUBSTITUTE_APP_NAME = "android.substName"
  }
}
