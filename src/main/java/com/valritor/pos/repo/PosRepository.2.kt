package com.valritor.pos.repo

import com.valritor.pos.model.FloorLiveDto
import com.valritor.pos.model.FloorPlanDto
import com.valritor.pos.model.FloorSectionDto
import com.valritor.pos.model.FloorTableDto
import com.valritor.pos.model.OpenTableResultDto
import com.valritor.pos.model.SplitCheckStateDto
import com.valritor.pos.model.TabDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

class PosRepository(private val httpClient: OkHttpClient) {

    suspend fun getFloorLive(): FloorLiveDto = withContext(Dispatchers.IO) {
        val req = Request.Builder().url(standaloneUrl("floor_live")).get().build()
        httpClient.newCall(req).execute().use { resp ->
            val text = resp.body?.string().orEmpty()
            // The body is read before the status check so the error can quote up to 800 characters
            // of it.
            if (!resp.isSuccessful) {
                throw IllegalStateException("floor_live HTTP ${resp.code}: ${text.take(800)}")
            }
            val j = try {
                // A blank body parses as an empty object, so it fails the "ok" check below instead
                // of the JSON parse.
                JSONObject(text.ifBlank { "{}" })
            } catch (_: Exception) {
                throw IllegalStateException("floor_live returned non-JSON: ${text.take(800)}")
            }
            // A missing "ok" counts as failure, so only an explicit true passes.
            if (!j.optBoolean("ok", false)) {
                throw IllegalStateException(apiError("floor_live", j))
            }
            // Missing location reads as 0, which plans inherit when they give none.
            val locationId = j.optInt("location_id", 0)
            // Plan keys are tried in order "plans", "floor_plans", then a lone "floor_plan" object
            // wrapped as a one-item array; if none exists the list is empty.
            val plansJson = j.optJSONArray("plans")
                ?: j.optJSONArray("floor_plans")
                ?: JSONArray().also { generatedArray ->
                    j.optJSONObject("floor_plan")?.let { generatedArray.put(it) }
                }
            val sectionsJson = j.optJSONArray("sections")
                ?: j.optJSONArray("floor_sections")
                ?: JSONArray()
            val tablesJson = j.optJSONArray("tables")
                ?: j.optJSONArray("restaurant_tables")
                ?: JSONArray()

            val plans = mutableListOf<FloorPlanDto>()
            for (i in 0 until plansJson.length()) {
                // Entries that are not JSON objects are skipped rather than failing the whole
                // load.
                val o = plansJson.optJSONObject(i) ?: continue
                plans.add(
                    FloorPlanDto(
                        id = o.optInt("id", 0),
                        name = o.optString("name", "Floor"),
                        locationId = o.optInt("location_id", locationId),
                    )
                )
            }

            val sections = mutableListOf<FloorSectionDto>()
            for (i in 0 until sectionsJson.length()) {
                val o = sectionsJson.optJSONObject(i) ?: continue
                sections.add(
                    FloorSectionDto(
                        id = o.optInt("id", 0),
                        floorPlanId = o.optInt("floor_plan_id", o.optInt("plan_id", 0)),
                        name = o.optString("name", "Section"),
                    )
                )
            }

            val tables = mutableListOf<FloorTableDto>()
            for (i in 0 until tablesJson.length()) {
                val o = tablesJson.optJSONObject(i) ?: continue
                // Ids of zero or less become null, seats never drop below 1, and position reads
                // "position_x", then "x", then "pos_x", defaulting to 0.0.
                tables.add(
                    FloorTableDto(
                        id = o.optInt("id", 0),
                        floorPlanId = o.optInt("floor_plan_id", o.optInt("plan_id", 0)),
                        sectionId = o.optInt("section_id", 0).takeIf { it > 0 },
                        name = o.optString("name", o.optString("table_name", "Table")),
                        seats = o.optInt("seats", o.optInt("seat_count", 1)).coerceAtLeast(1),
                        shape = o.optString("shape", "square"),
                        x = o.optDouble("position_x", o.optDouble("x", o.optDouble("pos_x", 0.0))),
                        y = o.optDouble("position_y", o.optDouble("y", o.optDouble("pos_y", 0.0))),
                        width = o.optDouble("width", 100.0),
                        height = o.optDouble("height", 100.0),
                        rotation = o.optDouble("rotation", 0.0),
                        status = o.optString("status", "available").ifBlank { "available" },
                        activeTabId = o.optInt("tab_id", o.optInt("active_tab_id", 0)).takeIf { it > 0 },
                        activeCheckId = o.optInt("check_id", o.optInt("active_check_id", 0)).takeIf { it > 0 },
                        guestCount = o.optInt("guest_count", 0),
                        tabName = o.optString("tab_name", o.optString("customer_name", "")),
                    )
                )
            }
            FloorLiveDto(locationId = locationId, plans = plans, sections = sections, tables = tables)
        }
    }

    /**
     * Opens a tab for the given table through save_tab, sending table_id; the result
     * reports whether an existing tab was resumed.
     */
    suspend fun openTable(
        table: FloorTableDto,
        guestCount: Int,
        staffId: Int,
        staffName: String,
    ): OpenTableResultDto {
        // Ids of zero or less are rejected before any request is made.
        if (table.id <= 0) throw IllegalStateException("Invalid table")
        val payload = JSONObject().apply {
            put("table_id", table.id)
            // A guest count of 0 or less is sent as 1.
            put("guest_count", guestCount.coerceAtLeast(1))
            put("tab_type", "table")
            put("tab_name", table.name.ifBlank { "Table" })
            put("customer_name", table.name.ifBlank { "Table" })
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            // The same staff id goes under three keys and the name under two, so any of these
            // field names on the server receives it.
            put("staff_id", staffId)
            put("server_id", staffId)
            put("employee_id", staffId)
            put("staff_name", staffName)
            put("server_name", staffName)
            put("cart", JSONArray())
        }
        val j = postJson("save_tab", payload)
        if (!j.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("save_tab", j))
        }
        // Fields missing from the response fall back to the table's own id, plan and name; tab and
        // check ids fall back to 0.
        return OpenTableResultDto(
            tabId = j.optInt("tab_id", 0),
            checkId = j.optInt("check_id", 0),
            tableId = j.optInt("table_id", table.id),
            floorPlanId = j.optInt("floor_plan_id", table.floorPlanId),
            locationId = j.optInt("location_id", 0),
            tabName = j.optString("tab_name", table.name),
            resumed = j.optBoolean("resumed", false),
        )
    }

    suspend fun createTab(
        name: String,
        staffId: Int,
        staffName: String,
    ): TabDto {
        val tabName = name.ifBlank { "Walk-in" }
        val payload = JSONObject().apply {
            put("tab_name", tabName)
            put("customer_name", tabName)
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            put("staff_id", staffId)
            put("server_id", staffId)
            put("employee_id", staffId)
            put("staff_name", staffName)
            put("server_name", staffName)
            put("cart", JSONArray())
        }
        val j = postJson("save_tab", payload)
        if (!j.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("save_tab", j))
        }
        // The tab is built from local values, empty with a zero total; only the id comes from the
        // response.
        return TabDto(id = j.optInt("tab_id", 0), name = tabName, total = 0.0, lines = emptyList(), serverId = staffId, serverName = staffName)
    }

    suspend fun getSplitChecks(orderId: Int): SplitCheckStateDto = withContext(Dispatchers.IO) {
        loadSplitChecks(orderId, this@PosRepository)
    }

}
