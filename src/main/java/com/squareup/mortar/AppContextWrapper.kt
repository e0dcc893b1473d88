package com.squareup.mortar

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/**
 * The application's context as the app's code sees it: [getSystemService] asks the installed
 * [AppServiceProvider] first, then the application itself.
 */
class AppContextWrapper private constructor(
  application: Application,
  private val serviceProvider: AppServiceProvider
) : ContextWrapper(application) {

  override fun getSystemService(name: String): Any? =
    serviceProvider.getSystemService(name) ?: super.getSystemService(name)

  override fun getApplicationContext(): Context = this

  companion object {
    @Volatile private var installed: AppContextWrapper? = null

    /** Makes [serviceProvider] answer the service lookups of [appContext]; a later call replaces it. */
    @JvmStatic
    fun install(application: Application, serviceProvider: AppServiceProvider) {
      installed = AppContextWrapper(application, serviceProvider)
    }

    /** @throws IllegalStateException if [install] was not called yet */
    @JvmStatic
    fun appContext(): Context = checkNotNull(installed) { "AppContextWrapper.install was not called" }
  }
}
