/*
 * Implements BadUsers by forwarding each call unchanged to the Users helpers, exposing them as one
 * app-scoped binding.
 */
package com.squareup.user

import android.app.Application
import android.content.SharedPreferences
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import java.io.File

/**
 * Factory that delegates to static Users methods.
 */
@ContributesBinding(AppScope::class)
object RealBadUsers : BadUsers {

  /**
   * Users rejects a blank userId here, while getUserPreferences has no such check.
   */
  override fun getUserDirectory(dataDirectory: File, userId: String): File {
    return Users.getUserDirectory(dataDirectory, userId)
  }

  override fun getUserPreferences(app: Application, userId: String): SharedPreferences {
    return Users.getUserPreferences(app, userId)
  }
}
