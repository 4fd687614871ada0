/*
 * Shares one Gson instance across calls. toJson serializes any value, and each reader parses text
 * back into its own type, throwing on malformed JSON. The anonymous TypeToken subclasses keep the
 * List element type at runtime; with a bare List, Gson would build maps instead of DnsHost or
 * Dns.Server objects.
 */
package com.selredor.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selredor.common.v2ray.Dns
import com.selredor.common.v2ray.DnsHost
import com.selredor.common.v2ray.SetPolicy

/**
 * Stores the structured fields of a RuleSet as JSON text; null stays null.
 */
object RuleSetConverters {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    @JvmStatic
    fun toDnsHosts(json: String?): List<DnsHost>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<DnsHost>>() {}.type) }

    @JvmStatic
    fun toDnsServers(json: String?): List<Dns.Server>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<Dns.Server>>() {}.type) }

    @JvmStatic
    fun toSetPolicy(json: String?): SetPolicy? = json?.let { gson.fromJson(it, SetPolicy::class.java) }
}
