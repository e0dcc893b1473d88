/*
 * Request body for a new tab; Gson serializes tabName as tab_name.
 */
package com.valritor.pos.model

import com.google.gson.annotations.SerializedName

data class CreateTabRequest(
    @SerializedName("tab_name") val tabName: String
)
