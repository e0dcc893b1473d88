package com.valritor.pos.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Activates this device with a 6-digit pairing code at the pairing service, which answers with the
 * tenant site and the device token.
 */
class PairingClient {
    data class Activation(
        val tenantUrl: String,
        val deviceToken: String,
        val tenantSlug: String,
        val deviceId: String
    )

    companion object {
        const val PAIRING_SERVICE_URL = "https://pair.valritor.example/api/device/activate"

        /** The system property valritor.pairingServiceUrl, when set, points the service elsewhere. */
        fun pairingServiceUrl(): String =
            System.getProperty("valritor.pairingServiceUrl")?.takeIf { it.isNotBlank() } ?: PAIRING_SERVICE_URL
    }

    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(35, TimeUnit.SECONDS)
        .build()

    suspend fun activate(code: String): Activation = withContext(Dispatchers.IO) {
        val body = JSONObject().put("code", code).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val req = Request.Builder().url(pairingServiceUrl()).post(body).header("Accept", "application/json").build()
        httpClient.newCall(req).execute().use { resp ->
            val raw = resp.body?.string().orEmpty()
            val j = try { JSONObject(raw.ifBlank { "{}" }) } catch (_: Exception) { JSONObject() }
            if (!resp.isSuccessful || !j.optBoolean("ok", false)) {
                throw IllegalStateException(j.optString("error").ifBlank { "Pairing failed (HTTP ${resp.code})" })
            }
            val activation = Activation(
                tenantUrl = j.optString("tenant_url"),
                deviceToken = j.optString("device_token"),
                tenantSlug = j.optString("tenant_slug"),
                deviceId = j.optString("device_id")
            )
            if (activation.tenantUrl.isBlank() || activation.deviceToken.isBlank()) {
                throw IllegalStateException("Pairing answer lacks tenant_url or device_token")
            }
            activation
        }
    }
}
