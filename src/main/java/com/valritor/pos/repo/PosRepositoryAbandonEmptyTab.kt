/*
 * Asks the server on the IO dispatcher to abandon an empty tab, returning the reply.
 */
package com.valritor.pos.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun PosRepository.abandonEmptyTabRequest(tabId: Int): JSONObject = withContext(Dispatchers.IO) {
    val payload = JSONObject().put("tab_id", tabId)
    val j = postJson("abandon_empty_tab", payload)
    // A reply without ok counts as failure.
    if (!j.optBoolean("ok", false)) {
        throw IllegalStateException(apiError("abandon_empty_tab", j))
    }
    j
}
