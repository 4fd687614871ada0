/*
 * Operations EndpointDatabase offers on endpoints; get returns a nullable Endpoint, so callers
 * must handle an unknown id.
 */
package com.selredor.storage

interface EndpointDao {
    fun insert(e: Endpoint)
    fun update(e: Endpoint)
    fun delete(e: Endpoint)
    fun deleteById(id: Int)
    fun deleteBySubId(id: Int)
    fun deleteAll()
    fun getAll(): List<Endpoint>
    fun get(id: Int): Endpoint?
    fun getAllCount(): Int
    fun getBySubId(id: Int): List<Endpoint>
}
