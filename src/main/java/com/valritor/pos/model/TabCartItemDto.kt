/*
 * Holds one tab cart line as read by Gson; each annotated field takes its primary JSON key or the
 * listed alternate, such as qty for quantity or line_total for total.
 */
package com.valritor.pos.model

import com.google.gson.annotations.SerializedName

data class TabCartItemDto(
    @SerializedName(value = "name", alternate = ["item_name"]) val name: String = "",
    @SerializedName(value = "quantity", alternate = ["qty"]) val quantity: Int = 1,
    @SerializedName(value = "price", alternate = ["unit_price"]) val price: Double = 0.0,
    @SerializedName(value = "total", alternate = ["line_total"]) val total: Double = 0.0,
    @SerializedName(value = "notes", alternate = ["item_notes"]) val notes: String? = null,
    val rawCartJson: String? = null
)
