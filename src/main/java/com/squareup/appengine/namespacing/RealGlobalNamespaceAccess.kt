/*
 * Answers GlobalFileProvider calls by asking the Application first when it also implements
 * GlobalFileProvider, and otherwise falling back to the Application's standard Context directories
 * and preferences. Each member repeats the cast on every call, so nothing is cached between calls.
 * In the fallback path engineOverride is dropped, so global and per-engine calls resolve to the
 * same Context locations. For example, getCacheDir(AppEngine.KDS) and getGlobalCacheDir() both
 * return application.cacheDir.
 */
package com.squareup.appengine.namespacing

import android.app.Application
import android.content.SharedPreferences
import com.squareup.appengine.selection.AppEngine
import dev.zacsweers.metro.Inject
import java.io.File

@Inject
class RealGlobalNamespaceAccess(private val application: Application) : GlobalFileProvider {

  /**
   * This is a getter, so the directory is resolved again on each read rather than stored.
   */
  override val globalFilesDir: File
    get() {
      return (application as? GlobalFileProvider)?.globalFilesDir
        ?: application.filesDir
    }

  override fun getGlobalDatabasePath(name: String): File {
    return (application as? GlobalFileProvider)?.getGlobalDatabasePath(name)
      ?: application.getDatabasePath(name)
  }

  override fun getGlobalNoBackupFilesDir(): File {
    return (application as? GlobalFileProvider)?.getGlobalNoBackupFilesDir()
      ?: application.noBackupFilesDir
  }

  override fun getGlobalCacheDir(): File {
    return (application as? GlobalFileProvider)?.getGlobalCacheDir()
      ?: application.cacheDir
  }

  override fun getGlobalSharedPreferences(
    name: String,
    mode: Int
  ): SharedPreferences {
    return (application as? GlobalFileProvider)?.getGlobalSharedPreferences(name, mode)
      ?: application.getSharedPreferences(name, mode)
  }

  override fun getFilesDir(engineOverride: AppEngine?): File {
    return (application as? GlobalFileProvider)?.getFilesDir(engineOverride)
      ?: application.filesDir
  }

  override fun getDatabasePath(
    name: String?,
    engineOverride: AppEngine?
  ): File {
    return (application as? GlobalFileProvider)?.getDatabasePath(name, engineOverride)
      ?: application.getDatabasePath(name)
  }

  override fun getNoBackupFilesDir(engineOverride: AppEngine?): File {
    return (application as? GlobalFileProvider)?.getNoBackupFilesDir(engineOverride)
      ?: application.noBackupFilesDir
  }

  override fun getCacheDir(engineOverride: AppEngine?): File {
    return (application as? GlobalFileProvider)?.getCacheDir(engineOverride)
      ?: application.cacheDir
  }

  /**
   * In the fallback the preferences file is opened under name exactly as given, with no
   * AppEngine-derived prefix.
   */
  override fun getSharedPreferences(
    name: String?,
    mode: Int,
    engineOverride: AppEngine?
  ): SharedPreferences {
    return (application as? GlobalFileProvider)?.getSharedPreferences(name, mode, engineOverride)
      ?: application.getSharedPreferences(name, mode)
  }
}
