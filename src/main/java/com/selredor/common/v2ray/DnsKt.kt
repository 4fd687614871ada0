/*
 * Converts a RuleSet's stored DNS hosts, servers and client IP into a Dns object, mapping each
 * null or empty collection to null rather than an empty one.
 */
@file:JvmName("DnsKt")

package com.selredor.common.v2ray

import com.selredor.storage.RuleSet

fun generateDns(ruleSet: RuleSet): Dns {
    val hosts: MutableMap<String, String>? = if (ruleSet.dnsHosts != null && ruleSet.dnsHosts!!.size > 0) {
        mutableMapOf<String, String>().apply {
            ruleSet.dnsHosts!!.forEach {
                // A repeated key keeps its last value; a null key or value throws
                // NullPointerException.
                put(it.key!!, it.value!!)
            }
        }
    } else null

    val servers: MutableList<Any>? = if (ruleSet.dnsServers != null && ruleSet.dnsServers!!.size > 0) {
        mutableListOf<Any>().apply {
            ruleSet.dnsServers!!.forEach {
                // A server without port and domains is written as its bare address
                if (it.port == null && it.domains == null) {
                    add(it.address!!)
                } else {
                    // Any port or domains present gives a Server object, whose address may still
                    // be null.
                    add(Dns.Server(it.address, it.port, it.domains))
                }
            }
        }
    } else null

    // tag is not passed, so it stays null.
    return Dns(
            hosts = hosts,
            servers = servers,
            clientIp = ruleSet.dnsClientIp)
}
