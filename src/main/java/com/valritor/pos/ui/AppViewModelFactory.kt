/*
 * Builds the app's view model from the device credential store, pointing a repository at the
 * normalized tenant site with the stored device token and passing that same site URL on to the
 * view model.
 */
package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.valritor.pos.auth.DeviceCredentialStore
import com.valritor.pos.repo.PosRepository

class AppViewModelFactory(
    private val context: Context
) : androidx.lifecycle.ViewModelProvider.Factory {

    /**
     * The store is read on every call, so a view model created after pairing gets the current URL
     * and token.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appContext = context.applicationContext!!
        val store = DeviceCredentialStore(appContext)
        val pairedUrl = store.tenantUrl()
        // Only a paired device starts out pointed at its tenant site.
        val normalizedSiteUrl = if (store.isPaired()) PosRepository.normalizeBaseUrl(pairedUrl) else ""

        val repo = PosRepository.create(
            baseUrl = normalizedSiteUrl,
            deviceToken = store.token()
        )

        // The requested class is not checked before the cast.
        @Suppress("UNCHECKED_CAST")
        return AppViewModel(
            repo = repo,
            appContext = appContext,
            initialSiteUrl = normalizedSiteUrl
        ) as T
    }
}
