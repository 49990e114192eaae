/*
 * Screen that shows the debug logger layout and asks FileLoggerManager to send the logs with an
 * attachment when its button is tapped; createIntent builds the Intent that opens it.
 */
package com.orange.myorange.logger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.orange.myorange.R
import com.orange.omnis.feature.file.logger.api.FileLoggerManager
import com.orange.omnis.ui.BaseActivity

internal class DebugLoggerActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context) : Intent = Intent(context, DebugLoggerActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the lookup below, which needs the button1 view from this
        // layout.
        setContentView(R.layout.debug_logger)

        findViewById<Button>(android.R.id.button1).setOnClickListener(::sendLogs)

        initializeActionBar(getString(R.string.debug_logger_title))
    }

    private fun sendLogs(view: View) {
        FileLoggerManager.sendLogsWithAttachment(this)
    }
}
