/*
 * Robolectric tests that write Endpoint and ProxyGroup rows through each database's DAO, read them
 * back and remove them with every delete method. Each step works on the rows that the steps before
 * it left. Rows inserted with id 0 are expected back numbered 1, 2, 3 in insert order.
 */
package com.selredor

import com.selredor.storage.Endpoint
import com.selredor.storage.EndpointDatabase
import com.selredor.storage.ProxyGroup
import com.selredor.storage.ProxyGroupDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The factory always passes id 0 and takes only subid, the last argument. Tests can therefore
     * group rows by subid, and compare a fresh copy with a stored row once its id is set.
     */
    companion object {
        /** An endpoint whose every field has a value of its own, so a swapped column shows. */
        fun endpoint(subid: Int?) = Endpoint(0, "r", "vmess", "va", 1, "vu", 2, "vs", "sa", 3, "sp", "sm", "xa", 4,
            "xu", "xp", "tcp", "th", "wp", "wh", 5, 6, 7, true, "kh", "hp", "hh", "qs", "qk", "qh", false, true,
            "tn", true, 9, subid)
    }

    @Test
    fun endpointsRoundTripThroughTheDatabase() {
        val dao = EndpointDatabase.getInstance(app).endpointDao()
        dao.insert(endpoint(7))
        // Setting four fields to null checks that null columns come back as null rather than as a
        // default value.
        dao.insert(endpoint(null).apply { kcpCongestion = null; tls = null; vmessPort = null; remark = null })
        dao.insert(endpoint(8))
        assertEquals(3, dao.getAllCount())
        assertEquals(endpoint(7).apply { id = 1 }, dao.get(1))
        assertEquals(endpoint(null).apply { id = 2; kcpCongestion = null; tls = null; vmessPort = null; remark = null }, dao.get(2))
        // getAll must return the rows in id order 1, 2, 3 for this list to match.
        assertEquals(listOf(dao.get(1), dao.get(2), endpoint(8).apply { id = 3 }), dao.getAll())

        assertEquals(listOf(endpoint(8).apply { id = 3 }), dao.getBySubId(8))
        dao.update(dao.get(3)!!.apply { subid = 7; tlsAllowInsecure = false })
        assertEquals(endpoint(7).apply { id = 3; tlsAllowInsecure = false }, dao.get(3))
        // Rows 1 and 3 now carry subid 7 and row 2 has a null subid, so only id 2 survives.
        dao.deleteBySubId(7)
        assertEquals(listOf(2), dao.getAll().map { it.id })
        dao.delete(dao.get(2)!!)
        assertNull(dao.get(2))
        dao.insert(endpoint(1))
        // The effect of this call is not checked; deleteAll below empties the table whatever
        // remains.
        dao.deleteById(4)
        dao.insert(endpoint(1))
        dao.deleteAll()
        assertEquals(0, dao.getAllCount())
    }

    @Test
    fun proxyGroupsRoundTripThroughTheDatabase() {
        val dao = ProxyGroupDatabase.getInstance(app).proxyGroupDao()
        dao.insert(ProxyGroup(0, "g", "1,2", "t", "random", 3, 60, 5, 10, "https://probe.example", "ok"))
        dao.insert(ProxyGroup(0, null, null, null, null, null, null, null, null, null, null))
        assertEquals(ProxyGroup(1, "g", "1,2", "t", "random", 3, 60, 5, 10, "https://probe.example", "ok"), dao.get(1))
        // Index 1 is the second row inserted, whose fields other than id are all null.
        assertEquals(ProxyGroup(2, null, null, null, null, null, null, null, null, null, null), dao.getAll()[1])
        dao.update(ProxyGroup(2, "h", "3", "u", "leastping", 4, 30, 6, 0, "p", "c"))
        assertEquals(listOf(dao.get(1), ProxyGroup(2, "h", "3", "u", "leastping", 4, 30, 6, 0, "p", "c")), dao.getAll())
        dao.delete(dao.get(1)!!)
        dao.deleteById(2)
        assertEquals(0, dao.getAllCount())
        dao.insert(ProxyGroup(5, "g", null, null, null, null, null, null, null, null, null))
        dao.deleteAll()
        assertEquals(0, dao.getAll().size)
    }
}
