/*
 * Builds the antispam module's modal dialogs on top of MaterialDialogPresenter, passing each one
 * to its show call under its own string id. Every public function creates a MaterialDialog on the
 * given BaseActivity, sets a title, a message and two buttons, and binds the dialog to that
 * activity's lifecycle. The missing-permissions dialog relies on two private Context extensions
 * that test in the same priority order. One picks the explaining text and the other opens the
 * matching system settings screen. The other dialogs send the user to default-app or app-details
 * settings, finish the activity, or open another installed app.
 */
package com.orange.omnis.library.antispam.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.afollestad.materialdialogs.MaterialDialog

import com.orange.omnis.library.antispam.ui.AppResources
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter
import com.orange.phone.util.PhoneStatePermissions

import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

class CustomMaterialDialogPresenter {
    /**
     * Callers reach these functions through the class name, and implementing
     * MaterialDialogPresenter supplies the show function that every dialog here goes through.
     */
    companion object Companion : MaterialDialogPresenter {

        /**
         * One distinct id per dialog, handed to show together with the dialog it names.
         */
        private const val ANTISPAM_MISSING_PERMISSIONS_ID = "ANTISPAM_MISSING_PERMISSIONS_ID"
        private const val ANTISPAM_CANCEL_ACTIVATION_ID = "ANTISPAM_CANCEL_ACTIVATION_ID"
        private const val ANTISPAM_GRANT_ROLE_ID = "ANTISPAM_GRANT_ROLE_ID"
        private const val ANTISPAM_GRANT_PERMISSIONS_ID = "ANTISPAM_GRANT_PERMISSIONS_ID"
        private const val ANTISPAM_OTHER_APP_INSTALLED_ID = "ANTISPAM_OTHER_APP_INSTALLED_ID"

        /**
         * The first failing check wins, so the text explains only the highest-priority gap: caller
         * id role, then overlay, then phone state, then contacts. It yields null when nothing is
         * missing, and that null is passed straight to message.
         */
        private fun Context.getDescriptionByMissingPermission() = when {
            PhoneStatePermissions.isCallerIdRoleMissing(this) -> AppResources.string.antispam_missing_permissions_dialog_description_caller_id
            !PhoneStatePermissions.canDrawOverlays(this) -> AppResources.string.antispam_missing_permissions_dialog_description_overlay
            !PermissionsUtils.hasReadPhoneStatePermission(this) -> AppResources.string.antispam_missing_permissions_dialog_description_phone
            !PermissionsUtils.hasContactsPermission(this) -> AppResources.string.antispam_missing_permissions_dialog_description_contacts
            else -> null
        }

        /**
         * The receiver must be an AntispamSettingsActivity, or the cast throws ClassCastException.
         * Each launched screen reports back to that activity's onActivityResult under request code
         * 9912, 9913 or 9905. If no branch matches, nothing is started.
         */
        private fun Context.startActionByMissingPermission() {
            val activity = this as AntispamSettingsActivity
            when {
                PhoneStatePermissions.isCallerIdRoleMissing(this) -> {
                    activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS), 9912)
                }

                !PhoneStatePermissions.canDrawOverlays(this) -> {
                    activity.startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        ),
                        9913
                    )
                }

                // The app's details page in system settings is where the user grants these
                // permissions by hand.
                !PermissionsUtils.hasPhonePermissions(this) -> {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    ).setData(Uri.fromParts("package", this.packageName, null))
                    activity.startActivityForResult(
                        intent,
                        9905
                    )
                }
            }
        }

        /**
         * onComplete is called only from the negative button. The positive button leaves the
         * outcome to the activity's result handling.
         */
        fun displayMissingPermissionsDialog(
            activity: BaseActivity,
            onComplete: () -> Unit
        ) {
            show(MaterialDialog(activity), ANTISPAM_MISSING_PERMISSIONS_ID) {
                title(AppResources.string.antispam_missing_permissions_dialog_title)
                message(activity.getDescriptionByMissingPermission())
                positiveButton(AppResources.string.antispam_dialog_confirm_button) {
                    activity.startActionByMissingPermission()
                    dismiss()
                }
                negativeButton(AppResources.string.antispam_dialog_cancel_button) {
                    onComplete()
                    dismiss()
                }
                // With both outside-touch and back cancelling disabled, the two buttons are the
                // only way to close this dialog.
                cancelOnTouchOutside(false)
                cancelable(false)
                // Hand the hosting activity, if any, to the dialog
                lifecycleOwner(context as? BaseActivity)
            }
        }

        fun displayCancelActivationDialog(activity: BaseActivity) {
            show(MaterialDialog(activity), ANTISPAM_CANCEL_ACTIVATION_ID) {
                title(AppResources.string.antispam_first_use_cancel_dialog_title)
                message(AppResources.string.antispam_first_use_cancel_dialog_description)
                positiveButton(AppResources.string.antispam_first_use_cancel_dialog_button_confirm) {
                    // Result code 9950 reaches whichever caller started this activity for a
                    // result. The dialog is not dismissed here, since finishing the activity ends
                    // the screen that hosts it.
                    activity.setResult(9950)
                    activity.finish()
                }
                negativeButton(AppResources.string.antispam_first_use_cancel_dialog_button_cancel) {
                    dismiss()
                }
                lifecycleOwner(context as? BaseActivity)
            }
        }

        fun displaySetCallScreeningRoleDialog(activity: BaseActivity) {
            show(MaterialDialog(activity), ANTISPAM_GRANT_ROLE_ID) {

                // The app name comes from the manifest label's string resource and fills the
                // format argument of the description below.
                val applicationName = context.getString(context.applicationInfo.labelRes)

                title(AppResources.string.antispam_role_dialog_title)
                // A null resource id with ready text makes the dialog show the already formatted
                // string.
                message(
                    null,
                    context.getString(
                        AppResources.string.antispam_role_dialog_description,
                        applicationName
                    )
                )
                positiveButton(AppResources.string.antispam_dialog_confirm_button) {
                    // Started without a request code, so no result comes back when the user
                    // returns from default-app settings.
                    activity.startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
                    dismiss()
                }
                negativeButton(AppResources.string.antispam_dialog_cancel_button) {
                    dismiss()
                }
                lifecycleOwner(context as? BaseActivity)
            }
        }

        fun displayGrantPermissionsFromSettingsDialog(activity: BaseActivity) {
            show(MaterialDialog(activity), ANTISPAM_GRANT_PERMISSIONS_ID) {
                title(AppResources.string.antispam_permissions_dialog_title)
                message(AppResources.string.antispam_permissions_dialog_description)
                positiveButton(AppResources.string.antispam_dialog_confirm_button) {
                    // apply makes packageName refer to the activity, so the details screen opened
                    // is this app's own.
                    activity.apply {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            ).setData(Uri.fromParts("package", this.packageName, null))
                        )
                    }
                    dismiss()
                }
                negativeButton(AppResources.string.antispam_dialog_cancel_button) {
                    dismiss()
                }
                lifecycleOwner(context as? BaseActivity)
            }
        }

        fun displayOtherAntispamAppInstalledDialog(activity: BaseActivity, packageName: String) {
            show(MaterialDialog(activity), ANTISPAM_OTHER_APP_INSTALLED_ID) {
                title(AppResources.string.antispam_existing_app_permissions_dialog_title)
                message(AppResources.string.antispam_existing_app_permissions_dialog_description)
                positiveButton(AppResources.string.antispam_existing_app_dialog_confirm_button) {
                    // The launch intent is looked up for the package passed in. Both buttons
                    // finish the activity, so the screen closes whichever the user picks.
                    activity.startActivity(activity.packageManager.getLaunchIntentForPackage(packageName))
                    activity.finish()
                }
                negativeButton(AppResources.string.antispam_existing_app_dialog_cancel_button) {
                    activity.finish()
                }
                lifecycleOwner(context as? BaseActivity)
            }
        }
    }
}
