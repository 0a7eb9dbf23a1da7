/*
 * Body of the topic-subscription POST; Gson uses these property names as JSON keys.
 */
package gg.alrevio.freenicks.network.requests

data class SubscribeTopicFCMRequest(
    val locale_default_lenguaje:String,
    val token_device:String,
    val app: String
)
