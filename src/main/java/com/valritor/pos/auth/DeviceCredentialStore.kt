package com.valritor.pos.auth

import android.content.Context

/** The device's pairing credentials and chosen site URL, kept in SharedPreferences. */
class DeviceCredentialStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("valritor_device_credentials", Context.MODE_PRIVATE)

    fun isPaired(): Boolean = token().isNotBlank() && tenantUrl().isNotBlank()

    fun token(): String = prefs.getString(KEY_TOKEN, "").orEmpty()

    fun tenantUrl(): String = prefs.getString(KEY_TENANT_URL, "").orEmpty()

    fun save(deviceToken: String, tenantUrl: String, tenantSlug: String, deviceId: String) {
        prefs.edit()
            .putString(KEY_TOKEN, deviceToken)
            .putString(KEY_TENANT_URL, tenantUrl)
            .putString(KEY_TENANT_SLUG, tenantSlug)
            .putString(KEY_DEVICE_ID, deviceId)
            .apply()
    }

    fun saveSiteUrl(url: String) {
        prefs.edit().putString(KEY_SITE_URL, url).apply()
    }

    private companion object {
        const val KEY_TOKEN = "device_token"
        const val KEY_TENANT_URL = "tenant_url"
        const val KEY_TENANT_SLUG = "tenant_slug"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_SITE_URL = "site_url"
    }
}
