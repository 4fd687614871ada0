/*
 * Creates or edits a subscription made of a remark and a URL. When started with a subscription id
 * extra, it loads that record and fills both fields, also using the remark as the remark field's
 * title. On save it updates the loaded record, or inserts a new one when none was loaded. It then
 * broadcasts a change notice and closes.
 */
package com.selredor.ui.subscription

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.selredor.R
import com.selredor.common.Constants
import com.selredor.common.applyTheme
import com.selredor.storage.Subscription
import com.selredor.storage.SubscriptionDatabase

class AddSubscriptionActivity : AppCompatActivity() {

    /**
     * Stays null for a new entry; that null is what makes saving insert instead of update.
     */
    private var subscription: Subscription? = null
    private var remarkView: TextInputLayout? = null
    private var urlView: TextInputLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(this)
        setContentView(R.layout.activity_add_subscription)
        remarkView = findViewById(R.id.text_input_remark) as TextInputLayout?
        urlView = findViewById(R.id.text_input_url) as TextInputLayout?
        intent.extras?.let { extras ->
            extras.getInt(Constants.SUBSCRIPTION_ID_KEY)
                .let {
                    // getInt gives 0 when the id key is missing. If no record matches,
                    // subscription stays null and the screen behaves as a new entry.
                    subscription = SubscriptionDatabase.getInstance(application)
                        .subscriptionDao()
                        .get(it)
                }
            subscription?.also {
                remarkView?.apply {
                    editText?.setText(it.remark)
                    title = it.remark
                }
                urlView?.editText?.setText(it.url)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save_btn -> {
                val remarkText = remarkView?.run { editText?.text.toString() }
                val urlText = urlView?.run { editText?.text.toString() }

                subscription
                    ?.let { sub ->
                        sub.remark = remarkText
                        sub.url = urlText
                        SubscriptionDatabase.getInstance(application)
                            .subscriptionDao()
                            .update(sub)
                    }
                    ?: run {
                        // A new record is built with id 0 and null as its fourth value.
                        val sub = Subscription(0, remarkText, urlText, null)
                        SubscriptionDatabase.getInstance(application)
                            .subscriptionDao()
                            .insert(sub)
                    }
                // Sent only after the update or insert call returns, so listeners for this action
                // can reload subscription data.
                sendBroadcast(
                    Intent("subscription_data_changed")
                )
                finish()
                return true
            }

        }
        // Menu items other than save go to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
