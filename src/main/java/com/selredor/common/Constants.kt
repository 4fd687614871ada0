/*
 * Compile-time constants let the sender and the receiver spell each extra key the same way.
 */
package com.selredor.common

/**
 * Keys of the extras that the screens pass each other.
 */
object Constants {
    const val QRCODE_KEY = "qrcode"
    const val SUBSCRIPTION_ID_KEY = "subscription_id"
    const val ENDPOINT_ID_KEY = "endpoint_id"
}
