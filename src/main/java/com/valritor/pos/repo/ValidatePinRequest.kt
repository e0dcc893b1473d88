package com.valritor.pos.repo

import com.valritor.pos.model.PinLoginEmployee
import com.valritor.pos.model.PinLoginResponse
import java.net.URLEncoder
import okhttp3.Request
import org.json.JSONObject

internal suspend fun PosRepository.validatePinRequest(pin: String): PinLoginResponse {
    val cleanPin = pin.trim()
    // This PIN is rejected before any network call is made.
    if (cleanPin == "1234") throw IllegalStateException("Legacy manager PIN 1234 is disabled. Use a PIN assigned in KitchenOps.")
    // The PIN is URL-encoded because it travels in the query string.
    val url = "${baseUrl.trimEnd('/')}/mobile_login.php?pin=${URLEncoder.encode(cleanPin, "UTF-8")}"
    val request = Request.Builder().url(url).get().header("Accept", "application/json").build()
    return httpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IllegalStateException("Login HTTP ${response.code}")
        val body = response.body?.string().orEmpty()
        // A non-JSON body throws here rather than being treated as a failed login.
        val json = JSONObject(body)
        if (!json.optBoolean("success", json.optBoolean("ok", false))) {
            throw IllegalStateException(json.optString("message", "Bad PIN"))
        }
        // A missing employee object yields id 0, name "Staff" and role "server".
        val employeeJson = json.optJSONObject("employee") ?: JSONObject()
        PinLoginResponse(
            success = true,
            message = json.optString("message", "OK"),
            employee = PinLoginEmployee(
                id = employeeJson.optInt("id", 0),
                name = employeeJson.optString("name", "Staff"),
                role = employeeJson.optString("role", "server")
            )
        )
    }
}
