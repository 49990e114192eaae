/*
 * Menu entry that restarts the navigation discovery tutorial. It first resets the bound tutorial
 * object, if one exists. It then calls resetTutorial on the main activity. From any other
 * activity, it instead returns a reset result and finishes.
 */
package com.orange.omnis.main.ui.settings

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.R
import com.orange.omnis.tutorial.NavigationDiscoveryTutorial
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem

class NavigationTutorialMenuItem : ExecuteMenuItem(R.string.settings_dev_navigation_tutorial_menu, R.drawable.ic_tutorial, "TUTORIAL") {

    override fun onClick(context: Context, arguments: Bundle) {
        startTutorial(context)
    }

    companion object {
        fun startTutorial(context: Context) {
            context.kodein.direct.dkodein.InstanceOrNull(TT(object : TypeReference<NavigationDiscoveryTutorial>() {}), null)?.resetTutorial()
            (context as? Activity)?.apply {
                (this as? MainActivity)?.resetTutorial()
                    ?: run {
                        // The result code tells the activity that started this one that the
                        // tutorial was reset.
                        setResult(RESULT_TUTORIAL_RESET)
                        finish()
                    }
            }
        }
    }
}
