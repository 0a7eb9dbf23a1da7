/*
 * Holds the single code field returned when subscribing to a push topic.
 */
package gg.alrevio.freenicks.network.responses

data class SubscribeTopicFCMResponse(
  val code: String
)
