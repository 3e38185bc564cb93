/*
 * Flat immutable record of room and building fields, an integer status and a date string.
 */
package com.lorrotra.house.keeper.ui.short_rent.model

data class Orders (
  val buildName: String,
  val orderStatus: Int,
  val rhRoomId: Int,
  val roomId: Int,
  val roomName: String ,
  val thisdate :String
   )
