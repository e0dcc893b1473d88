/*
 * Posts maximum-priority notifications on the app storage errors channel, telling the user that
 * the device is out of disk space or that its storage is read-only. The secondary constructor
 * derives every collaborator from the Application. Both methods build the same notification shape
 * from string resources and post it under a fixed id for that kind.
 */
package com.squareup.log

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import com.squareup.notification.Channels
import com.squareup.notification.NotificationWrapper
import com.squareup.sdk.mobilepayments.builder.R

class CrashNotificationDisplay(
  private val notificationWrapper: NotificationWrapper,
  private val notificationManager: NotificationManager,
  private val application: Application,
  private val resources: Resources,
) {

  /**
   * Looks up the notification system service and casts it to NotificationManager; the wrapper is
   * built from the same application resources.
   */
  constructor(application: Application) : this(
    NotificationWrapper(application.resources),
    application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
    application,
    application.resources
  )

  fun showOutOfDiskSpaceNotification() {
    val content = resources.getString(R.string.out_of_disk_space_content)

    // The title is reused as the ticker, and the content is set both as plain text and as
    // BigTextStyle, so the whole message shows when the notification is expanded.
    val notification = notificationWrapper.getNotificationBuilder(
      application,
      Channels.APP_STORAGE_ERRORS,
    )
      .setPriority(NotificationCompat.PRIORITY_MAX)
      .setSmallIcon(R.drawable.notification_square)
      .setContentTitle(resources.getString(R.string.out_of_disk_space_title))
      .setTicker(resources.getString(R.string.out_of_disk_space_title))
      .setContentText(content)
      .setStyle(NotificationCompat.BigTextStyle().bigText(content))
      .build()

    // Posting under a fixed id means a repeated call replaces the shown notification instead of
    // adding a second one.
    notificationManager.notify(R.id.notification_out_of_disk_space, notification)
  }

  fun showReadOnlyStorageNotification() {
    val content = resources.getString(R.string.read_only_storage_content)

    val notification = notificationWrapper.getNotificationBuilder(
      application,
      Channels.APP_STORAGE_ERRORS,
    )
      .setPriority(NotificationCompat.PRIORITY_MAX)
      .setSmallIcon(R.drawable.notification_square)
      .setContentTitle(resources.getString(R.string.read_only_storage_title))
      .setTicker(resources.getString(R.string.read_only_storage_title))
      .setContentText(content)
      .setStyle(NotificationCompat.BigTextStyle().bigText(content))
      .build()

    // This id differs from the out-of-disk-space one, so both notifications can be shown at the
    // same time.
    notificationManager.notify(R.id.notification_read_only_storage, notification)
  }
}
