/*
 * Sends a PIN clock-in or clock-out to the server, trying two endpoint actions in turn and
 * returning a display message from the first that reports success. Each failed attempt only
 * records a message, and the loop goes on to the next action. If both actions fail, the last
 * recorded message is thrown as an IllegalStateException.
 */
package com.valritor.pos.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject

internal suspend fun PosRepository.timeClockPunchRequest(type: String, pin: String): String = withContext(Dispatchers.IO) {
    // Any type containing "out" in any letter case, such as "Clock_Out", becomes "out"; everything
    // else, blank included, becomes "in".
    val cleanType = if (type.lowercase().contains("out")) "out" else "in"
    val paths = listOf("time_clock_punch", "mobile_time_clock_punch")
    var last = "Clock punch failed"

    for (action in paths) {
        try {
            val body = FormBody.Builder()
                .add("pin", pin.trim())
                .add("type", cleanType)
                .build()

            val req = Request.Builder()
                .url(standaloneUrl(action))
                .post(body)
                .build()

            httpClient.newCall(req).execute().use { response ->
                val s = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    last = "HTTP ${response.code} at $action"
                    // This leaves only the use block, so the loop moves on to the next action.
                    return@use
                }

                val json = try { JSONObject(s.ifBlank { "{}" }) } catch (_: Exception) { JSONObject() }
                // The "ok" key wins when present, with "success" as the fallback, and the default
                // is false, so an unparseable or empty body counts as failure.
                val ok = json.optBoolean("ok", json.optBoolean("success", false))
                if (!ok) {
                    last = apiError(action, json)
                    return@use
                }

                val employee = json.optJSONObject("employee")
                val name = employee?.optString("name").orEmpty().ifBlank { "Employee" }
                // This returns from the whole function inside the loop; with no employee name the
                // result is, for example, "Employee CLOCKED IN".
                return@withContext "$name CLOCKED ${if (cleanType == "out") "OUT" else "IN"}"
            }
        } catch (e: Exception) {
            // URL, network and read errors land here too, so the next action is still tried.
            last = e.message ?: e.toString()
        }
    }

    throw IllegalStateException(last)
}
