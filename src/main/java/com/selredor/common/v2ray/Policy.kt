/*
 * Builds the v2ray policy section from a RuleSet. generatePolicy copies the rule set's timeouts
 * and buffer size into one level "0" entry, or uses fixed defaults when the rule set has no
 * policy. The stats flags and the system section stay null.
 */
package com.selredor.common.v2ray

import com.selredor.storage.RuleSet

data class Policy(
    var levels: Map<String, LevelPolicy>? = null,
    var system: SystemPolicy? = null
) {
    data class LevelPolicy(
        var handshake: Int? = null,
        var connIdle: Int? = null,
        var uplinkOnly: Int? = null,
        var downlinkOnly: Int? = null,
        var statsUserUplink: Boolean? = null,
        var statsUserDownlink: Boolean? = null,
        var bufferSize: Int? = null
    )

    data class SystemPolicy(
        var statsInboundUplink: Boolean? = null,
        var statsInboundDownlink: Boolean? = null
    )
}

fun generatePolicy(ruleSet: RuleSet): Policy {
    val policyConfig = ruleSet.policy

    // Defaults apply only when ruleSet.policy itself is null. A present policy is copied field by
    // field, so any of its null fields stays null in the result.
    val level0Policy = policyConfig?.run {
        Policy.LevelPolicy(
            handshake = handshake,
            connIdle = connIdle,
            uplinkOnly = uplinkOnly,
            downlinkOnly = downlinkOnly,
            bufferSize = bufferSize
        )
    } ?: run {
        Policy.LevelPolicy(
            handshake = 4,
            connIdle = 30,
            uplinkOnly = 0,
            downlinkOnly = 0,
            bufferSize = 4096
        )
    }

    val policy = Policy(
        levels = mapOf("0" to level0Policy)
    )

    return policy
}
