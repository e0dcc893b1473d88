package com.squareup.user

import android.app.Application
import android.content.SharedPreferences
import java.io.File

/** Where a user's own files and preferences are kept (see [Users]). */
interface BadUsers {
  fun getUserDirectory(dataDirectory: File, userId: String): File

  fun getUserPreferences(app: Application, userId: String): SharedPreferences
}
