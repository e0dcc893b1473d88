package com.valritor.pos.repo

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import kotlin.io.use

class PosRepository(private val baseUrl: String) {
    /**
     * One client is shared by every call, so these timeouts apply to all requests.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(35, TimeUnit.SECONDS)
        .build()

    suspend fun getSquareMobileAuthorization(): JSONObject = withContext(Dispatchers.IO) {
        val req = Request.Builder()
            .url(normalizeBaseUrl(baseUrl) + "api.php?action=mobile_square_authorize")
            .get()
            .header("Accept", "application/json")
            .build()
        // Assigned inside use so the parsed result stays available after the response is closed.
        var json: JSONObject
        httpClient.newCall(req).execute().use { resp ->
            val body = resp.body?.string().orEmpty()
            // The body is cut to 800 characters so a large error page stays readable in the
            // message.
            if (!resp.isSuccessful) throw IllegalStateException("Square SDK auth HTTP ${resp.code}: ${body.take(800)}")
            // A blank body parses as an empty object, so it fails the ok check below instead of
            // raising a parse error.
            json = try { JSONObject(body.ifBlank { "{}" }) } catch (_: Exception) { throw IllegalStateException("Square SDK auth returned non-JSON: ${body.take(800)}") }
            if (!json.optBoolean("ok", false)) throw IllegalStateException(apiError("mobile_square_authorize", json))
        }
        // Safety: if server auth response is missing the Square token, hydrate from mobile_config.
        if (json.optString("access_token").isBlank() && json.optString("square_access_token").isBlank()) {
            val cfgReq = Request.Builder()
                .url(normalizeBaseUrl(baseUrl) + "mobile_config.php")
                .get()
                .header("Accept", "application/json")
                .build()
            // Any failure in this fallback is swallowed, including a network error, an HTTP error
            // or a non-JSON body. The auth response is then returned without the token.
            runCatching {
                httpClient.newCall(cfgReq).execute().use { cfgResp ->
                    val cfgBody = cfgResp.body?.string().orEmpty()
                    if (cfgResp.isSuccessful && cfgBody.isNotBlank()) {
                        val cfg = JSONObject(cfgBody)
                        val settings = cfg.optJSONObject("settings") ?: JSONObject()
                        val squareCfg = cfg.optJSONObject("square") ?: JSONObject()
                        // Token precedence is the settings object, then the top-level key, then
                        // the square object. The first non-blank value wins.
                        val accessToken = settings.optString("square_access_token")
                            .ifBlank { cfg.optString("square_access_token") }
                            .ifBlank { squareCfg.optString("access_token") }
                        // Values already in the auth response win. The config only fills the gaps.
                        val appId = json.optString("application_id").ifBlank { squareCfg.optString("application_id") }
                            .ifBlank { cfg.optString("square_application_id") }
                            .ifBlank { settings.optString("square_application_id") }
                            .ifBlank { settings.optString("square_app_id") }
                        val locationId = json.optString("location_id").ifBlank { squareCfg.optString("location_id") }
                            .ifBlank { cfg.optString("square_location_id") }
                            .ifBlank { settings.optString("square_location_id") }
                        // Only non-blank values are written, so a present field is never blanked.
                        if (accessToken.isNotBlank()) json.put("access_token", accessToken)
                        if (appId.isNotBlank()) json.put("application_id", appId)
                        if (locationId.isNotBlank()) json.put("location_id", locationId)
                    }
                }
            }
        }
        json
    }

    suspend fun finalizeSquareTableTip(
        orderId: Int,
        paymentId: String,
        baseAmount: Double,
        tipAmount: Double,
        closeNoTip: Boolean
    ): JSONObject = withContext(Dispatchers.IO) {
        finalizeSquareTableTipRequest(orderId, paymentId, baseAmount, closeNoTip, tipAmount)
    }

    suspend fun markMobilePaymentPaid(orderId: Int, paymentId: String, method: String = "square_sdk"): JSONObject = withContext(Dispatchers.IO) {
        markMobilePaymentPaidRequest(orderId, paymentId, method)
    }

    suspend fun startPoyntTerminalInApp(orderId: Int): JSONObject = withContext(Dispatchers.IO) {
        startPoyntTerminalInAppRequest(orderId)
    }

    suspend fun poyntTerminalStatusInApp(orderId: Int, referenceId: String): JSONObject = withContext(Dispatchers.IO) {
        // The reference is URL-encoded because it is free text. The integer order id needs no
        // encoding.
        val req = Request.Builder()
            .url(normalizeBaseUrl(baseUrl) + "mobile_poynt_terminal.php?action=status&order_id=" + orderId + "&reference_id=" + URLEncoder.encode(referenceId, "UTF-8"))
            .get()
            .build()
        httpClient.newCall(req).execute().use { resp ->
            val body = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) throw IllegalStateException("Poynt terminal status HTTP ${resp.code}: ${body.take(800)}")
            val json = try { JSONObject(body.ifBlank { "{}" }) } catch (_: Exception) { throw IllegalStateException("Poynt terminal status returned non-JSON: ${body.take(800)}") }
            if (!json.optBoolean("ok", false)) throw IllegalStateException(apiError("mobile_poynt_terminal status", json))
            json
        }
    }

    suspend fun getPoyntPaymentUrl(orderId: Int, terminal: Boolean = true): String {
        // The terminal path only builds a URL and makes no request.
        if (terminal) {
            return normalizeBaseUrl(baseUrl) + "poynt_terminal_pay.php?order_id=$orderId&return=pos.php"
        }
        val j = postForm("poynt_payment_link", "order_id", orderId.toString())
        if (!j.optBoolean("ok")) throw IllegalStateException(apiError("poynt_payment_link", j))
        // Returns an empty string if the reply says ok but has no url.
        return j.optString("url")
    }

    suspend fun abandonEmptyTab(tabId: Int): JSONObject = withContext(Dispatchers.IO) {
        abandonEmptyTabRequest(tabId)
    }
}
