/*
 * Declares the subscription operations; get yields null for an id without a row.
 */
package com.selredor.storage

interface SubscriptionDao {
    fun insert(subscription: Subscription)
    fun update(subscription: Subscription)
    fun get(id: Int): Subscription?
}
