package com.squareup.appengine.namespacing

import android.content.SharedPreferences
import com.squareup.appengine.selection.AppEngine
import java.io.File

/**
 * Files, databases, caches and preferences: the global ones that every app engine shares, and
 * those of one engine ([engineOverride], or the selected one when null).
 */
interface GlobalFileProvider {
  val globalFilesDir: File

  fun getGlobalDatabasePath(name: String): File

  fun getGlobalNoBackupFilesDir(): File

  fun getGlobalCacheDir(): File

  fun getGlobalSharedPreferences(name: String, mode: Int): SharedPreferences

  fun getFilesDir(engineOverride: AppEngine?): File

  fun getDatabasePath(name: String?, engineOverride: AppEngine?): File

  fun getNoBackupFilesDir(engineOverride: AppEngine?): File

  fun getCacheDir(engineOverride: AppEngine?): File

  fun getSharedPreferences(name: String?, mode: Int, engineOverride: AppEngine?): SharedPreferences
}
