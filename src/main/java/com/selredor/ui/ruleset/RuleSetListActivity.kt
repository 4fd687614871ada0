/*
 * Shows every stored rule set in a RecyclerView, one row per set with its remark and a delete
 * button. onCreate attaches a single adapter and fills it through updateList. updateList swaps in
 * the whole list from the database and redraws every row. Each row's delete listener gets the
 * holder, whose adapter holds this activity, which gives it a way back to updateList.
 */
package com.selredor.ui.ruleset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selredor.R
import com.selredor.common.applyTheme
import com.selredor.storage.RuleSet
import com.selredor.storage.RuleSetDatabase

/**
 * Lists the saved rule sets; each row's delete button asks before it removes its rule set.
 */
class RuleSetListActivity : AppCompatActivity() {
    /**
     * The adapter is built with the activity already and attached to the RecyclerView only in
     * onCreate.
     */
    private val adapter = Adapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(this)
        setContentView(R.layout.activity_rule_set_list)
        findViewById<RecyclerView>(R.id.rule_set_list).apply {
            layoutManager = LinearLayoutManager(this@RuleSetListActivity)
            adapter = this@RuleSetListActivity.adapter
        }
        updateList()
    }

    /**
     * Reloads the rule sets from the database and redraws the list.
     */
    fun updateList() {
        // getAll returns the list directly, so the query runs on the calling thread.
        adapter.ruleSets = RuleSetDatabase.getInstance(application).ruleSetDao().getAll()
        // The whole list is replaced rather than diffed, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    class Adapter(val activity: RuleSetListActivity) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        var ruleSets: List<RuleSet> = emptyList()

        class ViewHolder(val adapter: Adapter, view: View) : RecyclerView.ViewHolder(view) {
            var ruleSet: RuleSet? = null
            val remarkView: TextView = view.findViewById(R.id.rule_set_remark)
            val deleteButton: Button = view.findViewById(R.id.rule_set_delete)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.rule_set_list_item, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = ruleSets[position]
            // A recycled holder gets the new item and a fresh listener on each bind, so a click
            // always targets the set now shown in that row.
            holder.ruleSet = item
            holder.remarkView.text = item.remark
            holder.deleteButton.setOnClickListener(DeleteRuleSetListener(holder, item))
        }

        override fun getItemCount(): Int = ruleSets.size
    }
}
