/*
 * Describes a staff member by id, name, role and canManager flag, false by default.
 */
package com.valritor.pos.model

data class PosEmployeeDto(
    val id: Int = 0,
    val name: String = "",
    val role: String = "staff",
    val canManager: Boolean = false
)
