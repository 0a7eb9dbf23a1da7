/*
 * Plain data holder for three string fields of a response.
 */
package gg.alrevio.freenicks.network.responses

data class RandomNameResponse(
  val code: String,
  val random_name_version: String,
  val arr_base64_compressed: String
)
