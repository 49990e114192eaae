/*
 * Routes every exit from a result screen, whether the toolbar navigation icon or the system back
 * button, through an optional rating prompt before the navigation goes ahead. showRatingDialog
 * either passes the continuation and the subclass's isResultSuccess outcome to the injected rating
 * contract, or runs the continuation at once.
 */
package com.orange.omnis.ui

import androidx.activity.OnBackPressedCallback
import com.orange.omnis.library.rating.ui.contract.RatingUiContract
import com.orange.omnis.ui.extension.setTransitionAnimationOutDown
import org.kodein.di.generic.instanceOrNull

abstract class BaseResultActivity : BaseActivity() {

    /**
     * Resolved with instanceOrNull, so it is null when no rating binding exists.
     */
    private val ratingUiContract: RatingUiContract? by instanceOrNull()

    /**
     * Subclasses override this with false to skip the prompt on every exit.
     */
    open val ratingEnabled: Boolean = true

    abstract fun isResultSuccess(): Boolean

    override fun onToolbarNavigationIconClick() {
        showRatingDialog {
            super.onToolbarNavigationIconClick()
        }
    }

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        // Tied to this activity's lifecycle and enabled from the start, this callback is added
        // after the base callbacks, so the dispatcher tries it first.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showRatingDialog {
                        finish()
                    }
                }
            }
        )
    }

    override fun finish() {
        super.finish()
        setTransitionAnimationOutDown()
    }

    // Without a rating contract, the action completes right away
    private fun showRatingDialog(onComplete: () -> Unit) = when {
        ratingEnabled -> ratingUiContract?.inviteUserToRateTheApp(this, isResultSuccess(), onComplete) ?: onComplete()
        else -> {
            onComplete()
        }
    }
}
