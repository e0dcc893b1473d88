package com.valritor.pos.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject

/**
 * The "ok" flag is never checked here. Callers must inspect the result, and a blank body returns
 * an empty object.
 */
suspend fun PosRepository.postForm(key: String, value: String, action: String): JSONObject = withContext(Dispatchers.IO) {
    val body = FormBody.Builder().add(key, value).build()
    val req = Request.Builder()
        .url(standaloneUrl(action))
        .post(body).build()
    httpClient.newCall(req).execute().use { resp ->
        val raw = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) throw IllegalStateException("$action HTTP ${resp.code}: ${raw.take(800)}")
        try { JSONObject(raw.ifBlank { "{}" }) } catch (_: Exception) { throw IllegalStateException("$action returned non-JSON: ${raw.take(800)}") }
    }
}
