/*
 * Describes the employee from a PIN login; defaults are id 0, Staff, staff.
 */
package com.valritor.pos.model

data class PinLoginEmployee(
    val id: Int = 0,
    val name: String = "Staff",
    val role: String = "staff"
)
