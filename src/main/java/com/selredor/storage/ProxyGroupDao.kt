/*
 * Operations ProxyGroupDatabase offers on proxy groups; get returns a nullable ProxyGroup, so
 * callers must handle an unknown id.
 */
package com.selredor.storage

interface ProxyGroupDao {
    fun insert(group: ProxyGroup)
    fun update(group: ProxyGroup)
    fun delete(group: ProxyGroup)
    fun deleteById(id: Int)
    fun deleteAll()
    fun getAll(): List<ProxyGroup>
    fun get(id: Int): ProxyGroup?
    fun getAllCount(): Int
}
