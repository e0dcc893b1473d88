package com.squareup.user

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.squareup.util.Files
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * Static helper methods for getting user-specific objects.
 */
object Users {

  /**
   * Get a user-specific directory for storing data.
   */
  @JvmStatic
  fun getUserDirectory(dataDirectory: File, userId: String): File {
    // A blank userId would map every user to the same bare "merchant-" directory.
    require(userId.isNotBlank()) { "The userId cannot be blank." }
    // For example, userId "42" gives dataDirectory/merchant-42.
    val file = File(dataDirectory, USER_DIRECTORY_PREFIX + userId)
    with(Files) { file.mkdirsSafe() }
    return file
  }

  private const val USER_DIRECTORY_PREFIX = "merchant-"

  /**
   * Get a user-specific preference.
   */
  @JvmStatic
  fun getUserPreferences(app: Application, userId: String): SharedPreferences {
    // For example, userId "42" opens the private preferences file "42-preferences".
    return app.getSharedPreferences("$userId-preferences", Context.MODE_PRIVATE)
  }
}
