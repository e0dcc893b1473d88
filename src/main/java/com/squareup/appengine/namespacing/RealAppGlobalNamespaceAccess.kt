/*
 * Exposes the app-wide GlobalFileProvider binding by forwarding every call unchanged to a
 * RealGlobalNamespaceAccess, which picks whether the Application or the plain Android Context
 * answers. The global members take no engine. The per-engine members pass engineOverride through,
 * null included, and leave its meaning to the delegate.
 */
package com.squareup.appengine.namespacing

import android.content.SharedPreferences
import com.squareup.appengine.selection.AppEngine
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import java.io.File

/**
 * A single instance per AppScope, bound as the GlobalFileProvider that AppScope consumers receive.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealAppGlobalNamespaceAccess(
  private val realGlobalNamespaceAccess: RealGlobalNamespaceAccess
) : GlobalFileProvider {
  override val globalFilesDir: File
    get() = realGlobalNamespaceAccess.globalFilesDir

  override fun getGlobalDatabasePath(name: String): File {
    return realGlobalNamespaceAccess.getGlobalDatabasePath(name)
  }

  override fun getGlobalNoBackupFilesDir(): File {
    return realGlobalNamespaceAccess.getGlobalNoBackupFilesDir()
  }

  override fun getGlobalCacheDir(): File {
    return realGlobalNamespaceAccess.getGlobalCacheDir()
  }

  override fun getGlobalSharedPreferences(
    name: String,
    mode: Int
  ): SharedPreferences {
    return realGlobalNamespaceAccess.getGlobalSharedPreferences(name, mode)
  }

  /**
   * engineOverride is forwarded as given. With an Application that is not a GlobalFileProvider,
   * the delegate ignores it and returns the default files directory.
   */
  override fun getFilesDir(engineOverride: AppEngine?): File {
    return realGlobalNamespaceAccess.getFilesDir(engineOverride)
  }

  override fun getDatabasePath(
    name: String?,
    engineOverride: AppEngine?
  ): File {
    return realGlobalNamespaceAccess.getDatabasePath(name, engineOverride)
  }

  override fun getNoBackupFilesDir(engineOverride: AppEngine?): File {
    return realGlobalNamespaceAccess.getNoBackupFilesDir(engineOverride)
  }

  override fun getCacheDir(engineOverride: AppEngine?): File {
    return realGlobalNamespaceAccess.getCacheDir(engineOverride)
  }

  override fun getSharedPreferences(
    name: String?,
    mode: Int,
    engineOverride: AppEngine?
  ): SharedPreferences {
    return realGlobalNamespaceAccess.getSharedPreferences(name, mode, engineOverride)
  }
}
