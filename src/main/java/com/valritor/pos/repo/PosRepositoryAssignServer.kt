/*
 * Posts a server assignment for a tab or unsaved order and throws when the reply is not ok.
 */
package com.valritor.pos.repo

import com.valritor.pos.model.TabDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun PosRepository.assignServer(tab: TabDto, employeeId: Int?) = withContext(Dispatchers.IO) {
    // Tab id -7 is sent as order_7, and id 12 as the string 12.
    val payload = JSONObject()
    // Negative ids refer to orders that are not yet saved as tabs
    payload.put("id", if (tab.id < 0) "order_${-tab.id}" else tab.id.toString())
    // Null, zero or negative ids send no employee_id field.
    if (employeeId != null && employeeId > 0) payload.put("employee_id", employeeId)
    val j = postJson("assign_server", payload)
    if (!j.optBoolean("ok", false)) {
        throw IllegalStateException(apiError("assign_server", j))
    }
}
