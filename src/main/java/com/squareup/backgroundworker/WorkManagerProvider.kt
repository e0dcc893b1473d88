package com.squareup.backgroundworker

import androidx.work.WorkManager

/** Hands out the app's WorkManager, or null when it could not be had. */
public interface WorkManagerProvider {
  public fun getWorkManagerInstance(): WorkManager?
}
