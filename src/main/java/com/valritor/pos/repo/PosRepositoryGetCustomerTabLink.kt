/*
 * Fetches the customer link for a saved POS tab by form-posting its id to the standalone
 * tab_customer_link endpoint. HTTP failures, non-JSON bodies and replies without ok true each
 * throw IllegalStateException. Otherwise it returns the server's link, or a customer_tab.php URL
 * built from the returned token.
 */
package com.valritor.pos.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

import org.json.JSONObject

suspend fun PosRepository.getCustomerTabLink(tabId: Int): String = withContext(Dispatchers.IO) {
    // Zero and negative ids never reach the server.
    if (tabId <= 0) throw IllegalStateException("Customer QR needs a saved POS tab first")
    val form = FormBody.Builder().add("tab_id", tabId.toString()).build()
    val req = Request.Builder()
        .url(standaloneUrl("tab_customer_link"))
        .post(form)
        .build()
    httpClient.newCall(req).execute().use { resp ->
        val raw = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) {
            throw IllegalStateException("tab_customer_link HTTP ${resp.code}: ${raw.take(800)}")
        }
        val j = try {
            JSONObject(raw.ifBlank { "{}" })
        } catch (_: Exception) {
            throw IllegalStateException("tab_customer_link returned non-JSON: ${raw.take(800)}")
        }
        if (!j.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("tab_customer_link", j))
        }
        // Fall back to building the link from the token when the server sends none
        val link = j.optString("link")
        // A missing token still yields a URL, ending in token= with nothing after it.
        if (link.isNotBlank()) link else {
            "${PosRepository.normalizeBaseUrl(baseUrl)}customer_tab.php?token=${j.optString("token")}"
        }
    }
}
