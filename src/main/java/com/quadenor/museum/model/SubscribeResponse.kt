package com.quadenor.museum.model

/**
 * Holds a subscription reply: a nullable success flag and message.
 */
data class SubscribeResponse (
    val success : Boolean?,
    val message : String?
)
