/*
 * Declares the rule set operations that RuleSetDao_Impl carries out in SQL.
 */
package com.selredor.storage

interface RuleSetDao {
    fun insert(ruleSet: RuleSet)
    fun deleteById(id: Int)
    fun getAll(): List<RuleSet>
}
