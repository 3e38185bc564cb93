/*
 * Paged result: Order lists plus string-to-int count maps, with page values as strings and totals
 * as integers.
 */
package com.lorrotra.house.keeper.ui.short_rent.model

data class PCBData  (
  val count :List<Map<String,Int>>,
  val orders : List<Order>,
  val page :String,
  val pagesize :String,
  val totalCount: Int,
  val totalPage: Int
)
