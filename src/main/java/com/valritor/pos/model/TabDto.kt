/*
 * Holds a tab's cart lines, total, server and linked order as read by Gson, which takes the name
 * from either name or tab_name.
 */
package com.valritor.pos.model

import com.google.gson.annotations.SerializedName

data class TabDto(
    val id: Int = 0,
    @SerializedName(value = "name", alternate = ["tab_name"]) val name: String = "",
    val total: Double = 0.0,
    val cart: List<TabCartItemDto> = emptyList(),
    val serverId: Int = 0,
    val serverName: String = "",
    val linkedOrderId: Int = 0
)
