/*
 * Robolectric tests that check generateDns and generatePolicy build their sections from a RuleSet.
 * One RuleSet is saved and read back through RuleSetDatabase; the other is empty.
 */
package com.selredor

import com.selredor.common.v2ray.Dns
import com.selredor.common.v2ray.DnsHost
import com.selredor.common.v2ray.Policy
import com.selredor.common.v2ray.SetPolicy
import com.selredor.common.v2ray.generateDns
import com.selredor.common.v2ray.generatePolicy
import com.selredor.storage.RuleSet
import com.selredor.storage.RuleSetDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class V2RayTest {
    @Test
    fun sectionsComeFromASavedRuleSet() {
        val dao = RuleSetDatabase.getInstance(RuntimeEnvironment.getApplication()).ruleSetDao()
        dao.insert(RuleSet(0, "r", listOf(DnsHost("a.example", "1.1.1.1"), DnsHost("a.example", "2.2.2.2")),
            listOf(Dns.Server("8.8.8.8"), Dns.Server("9.9.9.9", 53, listOf("b.example"))), "3.3.3.3",
            SetPolicy(bufferSize = 8, handshake = 2)))
        val ruleSet = dao.getAll().single()

        assertEquals(Dns(mapOf("a.example" to "2.2.2.2"), listOf("8.8.8.8", Dns.Server("9.9.9.9", 53, listOf("b.example"))), "3.3.3.3"),
            generateDns(ruleSet))
        // The handshake and bufferSize of SetPolicy land in the level keyed "0".
        assertEquals(Policy(mapOf("0" to Policy.LevelPolicy(handshake = 2, bufferSize = 8))), generatePolicy(ruleSet))
    }

    @Test
    fun emptyRuleSetGivesNullDnsAndTheDefaultPolicy() {
        val ruleSet = RuleSet(0, null, emptyList(), null, null, null)
        val dns = generateDns(ruleSet)
        // An empty host list and a null server list both give null, not empty collections.
        assertNull(dns.hosts)
        assertNull(dns.servers)
        assertEquals(Policy.LevelPolicy(4, 30, 0, 0, null, null, 4096), generatePolicy(ruleSet).levels!!["0"])
    }
}
