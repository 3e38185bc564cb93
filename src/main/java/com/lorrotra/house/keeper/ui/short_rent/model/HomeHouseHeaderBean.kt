/*
 * Immutable value pairing a date string with an integer count, compared field by field.
 */
package com.lorrotra.house.keeper.ui.short_rent.model

data class HomeHouseHeaderBean (
  val date :String,
  val count :Int
)
