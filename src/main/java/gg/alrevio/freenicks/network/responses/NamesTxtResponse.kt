/*
 * Data holder for a server response: code, version, payload string, link and nested ad settings.
 */
package gg.alrevio.freenicks.network.responses

data class NamesTxtResponse(
  val code: String,
  val version: String,
  val jsonEnBase64Compressed: String,
  val link: String,
  val adconfig: AdConfig
){
  data class AdConfig(
    val id: String,
    val ad_onboarding_active: Boolean,
    val lanzar_intersticial_cada: Int
  )
}
