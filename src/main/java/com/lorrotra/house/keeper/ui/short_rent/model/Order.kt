/*
 * Holds building and room fields together with a list of Orders records.
 */
package com.lorrotra.house.keeper.ui.short_rent.model

data class Order (
  val buildName :String,
  val list:List<Orders>,
  val rhRoomId: Int,
  val roomId: Int,
  val roomName: String
)
