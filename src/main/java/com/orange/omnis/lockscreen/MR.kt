/*
 * Wraps this module's Android color, drawable and string resource IDs in typed moko-resources
 * objects, grouped under MR.colors, MR.images and MR.strings, so shared code can name a resource
 * without reaching into the Android R class itself. Each group is a Kotlin object whose vals each
 * wrap one R identifier. All of a group's vals are built together the first time any member of
 * that group is read. Each group also has a values() function that returns the same wrappers as a
 * list, and its own __platformDetails instance. The groups never read one another, so they can be
 * used in any order; their only coupling is to the R class imported below, which lives in a
 * different package from this file.
 */
package com.orange.omnis.lockscreen

import com.orange.lockscreen.R
import dev.icerock.moko.resources.ColorResource
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.ResourcePlatformDetails
import dev.icerock.moko.resources.StringResource

@Suppress("ktlint")
object MR {
    private val contentHash = "5f87caa55673f32debe73641cae9e7da"

    /**
     * Color group. Because it is a Kotlin object, all of its vals are created together, once, when
     * any member of colors is first touched, and JVM class initialization makes that happen only
     * once even if several threads arrive together. Each entry stores only the Int ID from
     * R.color; the actual color value is resolved later against an Android Context by the code
     * that draws it.
     */
    object colors {
        /**
         * Pairing the val with R.color.valueColor under the same name ties it to the Android
         * resource compiler. If the color resource is renamed or deleted, the R field disappears
         * and this line stops compiling, which is how a mismatch between resources and MR shows
         * up.
         */
        val valueColor = ColorResource(R.color.valueColor)
        /**
         * A separate R.color entry from valueColor with its own ID. Changing one resource's value
         * never affects the other wrapper, even though their names differ only by the trailing
         * digit.
         */
        val valueColor2 = ColorResource(R.color.valueColor2)
        /**
         * Wrapped exactly like its neighbours. If this color resource is defined as a reference to
         * another color, Android resolves that reference when the ID is looked up; this code only
         * carries the resulting ID.
         */
        val referenceColor = ColorResource(R.color.referenceColor)
        val textColor = ColorResource(R.color.textColor)
        val themedColor = ColorResource(R.color.themedColor)
        /**
         * The last color in declaration order, and therefore also the last element returned by
         * values() below.
         */
        val themedReferenceColor = ColorResource(R.color.themedReferenceColor)

        /**
         * Each group builds its own ResourcePlatformDetails with the no-argument constructor
         * during the same initialization as its vals, so colors, images and strings each hold a
         * separate instance. The name is public, so outside code can reach it as
         * MR.colors.__platformDetails.
         */
        val __platformDetails: ResourcePlatformDetails = ResourcePlatformDetails()

        /**
         * Returns the 6 color wrappers in the order they are declared above. listOf builds a new
         * read-only list on each call, but its elements are the same instances held by this
         * object, so a check such as values().contains(textColor) still finds them by identity. A
         * color declared above but not added here can still be used by name, but anything that
         * iterates values() will skip it.
         */
        fun values(): List<ColorResource> = listOf(
            valueColor,
            valueColor2,
            referenceColor,
            textColor,
            themedColor,
            themedReferenceColor
        )
    }

    /**
     * Image group, with the same one-time, all-at-once initialization as colors. Each
     * ImageResource holds an R.drawable ID, so the drawable is loaded only when a caller asks
     * Android for it, not when this object initializes.
     */
    object images {
        /**
         * Named exactly as the drawable resource so the Kotlin name and the R field stay in step.
         * Renaming only one side breaks compilation here.
         */
        val ic_checkmark = ImageResource(R.drawable.ic_checkmark)
        val ic_backspace = ImageResource(R.drawable.ic_backspace)
        /**
         * The img_ and ic_ prefixes exist only in the names. Every entry in this group has the
         * same ImageResource type, and nothing in this file treats the two prefixes differently.
         */
        val img_welcome = ImageResource(R.drawable.img_welcome)
        val img_setup_success = ImageResource(R.drawable.img_setup_success)
        val img_unsecure = ImageResource(R.drawable.img_unsecure)
        /**
         * The trailing underscore is part of the identifier and must match R.drawable.ic_lock_
         * exactly. Callers have to write MR.images.ic_lock_ with the underscore, or the reference
         * will not compile.
         */
        val ic_lock_ = ImageResource(R.drawable.ic_lock_)
        val ic_shield = ImageResource(R.drawable.ic_shield)

        /**
         * This group's own ResourcePlatformDetails instance, separate from the ones in colors and
         * strings and created when images first initializes.
         */
        val __platformDetails: ResourcePlatformDetails = ResourcePlatformDetails()

        /**
         * Returns the 7 image wrappers in declaration order, as a new list on each call. To add a
         * drawable, add both a val above and an entry here, or iterating code will not see it.
         */
        fun values(): List<ImageResource> = listOf(
            ic_checkmark,
            ic_backspace,
            img_welcome,
            img_setup_success,
            img_unsecure,
            ic_lock_,
            ic_shield
        )
    }

    /**
     * String group. Each val pairs one R.string ID with a StringResource of the identical name, so
     * the Kotlin name and the resource key match. The wrapper holds only the ID; the localized
     * text is looked up when a caller resolves it against a Context, so the device's current
     * locale applies at display time rather than when this object initializes.
     */
    object strings {
        /**
         * The three Wording_ entries start with a capital letter. Kotlin identifiers and Android
         * resource names are both case-sensitive, so the capital must be kept wherever these are
         * referenced.
         */
        val Wording_Version = StringResource(R.string.Wording_Version)
        val Wording_Reference_Version = StringResource(R.string.Wording_Reference_Version)
        val Wording_Generation_Date = StringResource(R.string.Wording_Generation_Date)
        /**
         * The onboarding biometric-setup strings come in android and ios variants declared side by
         * side. Nothing here picks between them, so choosing the variant for the running platform
         * is up to the code that reads one.
         */
        val security_onboarding_biometrics_setup_android_fingerprint_enable = StringResource(R.string.security_onboarding_biometrics_setup_android_fingerprint_enable)
        val security_onboarding_biometrics_setup_android_fingerprint_enable_fingerprint_login = StringResource(R.string.security_onboarding_biometrics_setup_android_fingerprint_enable_fingerprint_login)
        val security_onboarding_biometrics_setup_android_fingerprint_skip = StringResource(R.string.security_onboarding_biometrics_setup_android_fingerprint_skip)
        val security_onboarding_biometrics_setup_android_fingerprint_you_will_not_have_to_enter = StringResource(R.string.security_onboarding_biometrics_setup_android_fingerprint_you_will_not_have_to_enter)
        /**
         * The _system_ entries are ordinary StringResource values with the same type as their
         * neighbours, so this file gives them no special handling.
         */
        val security_onboarding_biometrics_setup_android_fingerprint_system_place_your_finger = StringResource(R.string.security_onboarding_biometrics_setup_android_fingerprint_system_place_your_finger)
        val security_onboarding_biometrics_setup_android_fingerprint_system_to_log_in_with_a_fingerprint = StringResource(R.string.security_onboarding_biometrics_setup_android_fingerprint_system_to_log_in_with_a_fingerprint)
        val security_onboarding_biometrics_setup_android_fingerprint_system_use_security_code = StringResource(R.string.security_onboarding_biometrics_setup_android_fingerprint_system_use_security_code)
        val security_onboarding_biometrics_setup_ios_faceid_2_enable = StringResource(R.string.security_onboarding_biometrics_setup_ios_faceid_2_enable)
        val security_onboarding_biometrics_setup_ios_faceid_enable_face_id_login = StringResource(R.string.security_onboarding_biometrics_setup_ios_faceid_enable_face_id_login)
        val security_onboarding_biometrics_setup_ios_faceid_skip = StringResource(R.string.security_onboarding_biometrics_setup_ios_faceid_skip)
        val security_onboarding_biometrics_setup_ios_faceid_you_will_not_have_to_enter = StringResource(R.string.security_onboarding_biometrics_setup_ios_faceid_you_will_not_have_to_enter)
        val security_onboarding_biometrics_setup_ios_faceid_system_to_log_in_with_face_recognition = StringResource(R.string.security_onboarding_biometrics_setup_ios_faceid_system_to_log_in_with_face_recognition)
        val security_onboarding_biometrics_setup_ios_touchid_enable = StringResource(R.string.security_onboarding_biometrics_setup_ios_touchid_enable)
        val security_onboarding_biometrics_setup_ios_touchid_enable_touch_id_login = StringResource(R.string.security_onboarding_biometrics_setup_ios_touchid_enable_touch_id_login)
        val security_onboarding_biometrics_setup_ios_touchid_skip = StringResource(R.string.security_onboarding_biometrics_setup_ios_touchid_skip)
        val security_onboarding_biometrics_setup_ios_touchid_you_will_not_have_to_enter = StringResource(R.string.security_onboarding_biometrics_setup_ios_touchid_you_will_not_have_to_enter)
        val security_onboarding_biometrics_setup_ios_touchid_system_to_log_in_with_a_fingerprint = StringResource(R.string.security_onboarding_biometrics_setup_ios_touchid_system_to_log_in_with_a_fingerprint)
        /**
         * The step1 and step2 texts are separate resources. Each step's normal and _incorrect_
         * texts are separate vals as well, so a screen that shows an error state must read the
         * _incorrect_ entry itself; this object never switches between them.
         */
        val security_onboarding_code_setup_step1_set_a_security_code = StringResource(R.string.security_onboarding_code_setup_step1_set_a_security_code)
        val security_onboarding_code_setup_step1_you_will_be_able_to_change = StringResource(R.string.security_onboarding_code_setup_step1_you_will_be_able_to_change)
        val security_onboarding_code_setup_step2_confirm_security_code = StringResource(R.string.security_onboarding_code_setup_step2_confirm_security_code)
        val security_onboarding_code_setup_step2_incorrect_confirm_security_code = StringResource(R.string.security_onboarding_code_setup_step2_incorrect_confirm_security_code)
        val security_onboarding_code_setup_step2_incorrect_you_have_entered_an_incorrect_code = StringResource(R.string.security_onboarding_code_setup_step2_incorrect_you_have_entered_an_incorrect_code)
        /**
         * The _skipped_ texts sit in their own block, but like every entry they are independent
         * constants. Reordering these declarations changes only the order of values(), not what
         * any name resolves to.
         */
        val security_onboarding_skipped_continue = StringResource(R.string.security_onboarding_skipped_continue)
        val security_onboarding_skipped_secure = StringResource(R.string.security_onboarding_skipped_secure)
        val security_onboarding_skipped_you_can_change_it_later_in = StringResource(R.string.security_onboarding_skipped_you_can_change_it_later_in)
        val security_onboarding_skipped_your_application_remains_unsecured = StringResource(R.string.security_onboarding_skipped_your_application_remains_unsecured)
        /**
         * The success texts come in three parallel sets, _faceid_, _fingerprint_touchid_ and
         * _only_, that share suffixes such as _continue and _security_code. Each suffix is still
         * its own resource with its own R ID, so editing one set's wording leaves the others
         * unchanged.
         */
        val security_onboarding_success_code_faceid_continue = StringResource(R.string.security_onboarding_success_code_faceid_continue)
        val security_onboarding_success_code_faceid_facial_login = StringResource(R.string.security_onboarding_success_code_faceid_facial_login)
        val security_onboarding_success_code_faceid_for_faster_login_without_entering_the = StringResource(R.string.security_onboarding_success_code_faceid_for_faster_login_without_entering_the)
        val security_onboarding_success_code_faceid_great_your_application_is_secured = StringResource(R.string.security_onboarding_success_code_faceid_great_your_application_is_secured)
        val security_onboarding_success_code_faceid_security_code = StringResource(R.string.security_onboarding_success_code_faceid_security_code)
        val security_onboarding_success_code_faceid_you_will_use_it_to_log = StringResource(R.string.security_onboarding_success_code_faceid_you_will_use_it_to_log)
        val security_onboarding_success_code_fingerprint_touchid_continue = StringResource(R.string.security_onboarding_success_code_fingerprint_touchid_continue)
        val security_onboarding_success_code_fingerprint_touchid_fingerprint_login = StringResource(R.string.security_onboarding_success_code_fingerprint_touchid_fingerprint_login)
        val security_onboarding_success_code_fingerprint_touchid_for_faster_login_without_entering_the = StringResource(R.string.security_onboarding_success_code_fingerprint_touchid_for_faster_login_without_entering_the)
        val security_onboarding_success_code_fingerprint_touchid_great_your_application_is_secured = StringResource(R.string.security_onboarding_success_code_fingerprint_touchid_great_your_application_is_secured)
        val security_onboarding_success_code_fingerprint_touchid_security_code = StringResource(R.string.security_onboarding_success_code_fingerprint_touchid_security_code)
        val security_onboarding_success_code_fingerprint_touchid_you_will_use_it_to_log = StringResource(R.string.security_onboarding_success_code_fingerprint_touchid_you_will_use_it_to_log)
        /**
         * The _only_ set has fewer entries than the two biometric sets above it; its suffixes are
         * _continue, _great_your_application_is_secured, _security_code and
         * _you_will_use_it_to_log.
         */
        val security_onboarding_success_code_only_continue = StringResource(R.string.security_onboarding_success_code_only_continue)
        val security_onboarding_success_code_only_great_your_application_is_secured = StringResource(R.string.security_onboarding_success_code_only_great_your_application_is_secured)
        val security_onboarding_success_code_only_security_code = StringResource(R.string.security_onboarding_success_code_only_security_code)
        val security_onboarding_success_code_only_you_will_use_it_to_log = StringResource(R.string.security_onboarding_success_code_only_you_will_use_it_to_log)
        val security_onboarding_welcome_android_fingerprint_enable_fingerprint_login = StringResource(R.string.security_onboarding_welcome_android_fingerprint_enable_fingerprint_login)
        val security_onboarding_welcome_android_fingerprint_for_faster_login_without_entering_the = StringResource(R.string.security_onboarding_welcome_android_fingerprint_for_faster_login_without_entering_the)
        val security_onboarding_welcome_android_fingerprint_secure_your_application = StringResource(R.string.security_onboarding_welcome_android_fingerprint_secure_your_application)
        val security_onboarding_welcome_android_fingerprint_set_a_security_code = StringResource(R.string.security_onboarding_welcome_android_fingerprint_set_a_security_code)
        val security_onboarding_welcome_android_fingerprint_skip = StringResource(R.string.security_onboarding_welcome_android_fingerprint_skip)
        val security_onboarding_welcome_android_fingerprint_start = StringResource(R.string.security_onboarding_welcome_android_fingerprint_start)
        val security_onboarding_welcome_android_fingerprint_you_will_use_it_to_log = StringResource(R.string.security_onboarding_welcome_android_fingerprint_you_will_use_it_to_log)
        /**
         * These welcome keys spell iOS with a capital O, while the biometric-setup keys above and
         * the settings keys below use lowercase ios. R identifiers are case-sensitive, so each
         * name must be copied exactly as written.
         */
        val security_onboarding_welcome_iOS_faceid_enable_face_id_login = StringResource(R.string.security_onboarding_welcome_iOS_faceid_enable_face_id_login)
        val security_onboarding_welcome_iOS_faceid_for_faster_login_without_entering_the = StringResource(R.string.security_onboarding_welcome_iOS_faceid_for_faster_login_without_entering_the)
        val security_onboarding_welcome_iOS_faceid_secure_your_application = StringResource(R.string.security_onboarding_welcome_iOS_faceid_secure_your_application)
        val security_onboarding_welcome_iOS_faceid_set_a_security_code = StringResource(R.string.security_onboarding_welcome_iOS_faceid_set_a_security_code)
        val security_onboarding_welcome_iOS_faceid_skip = StringResource(R.string.security_onboarding_welcome_iOS_faceid_skip)
        val security_onboarding_welcome_iOS_faceid_start = StringResource(R.string.security_onboarding_welcome_iOS_faceid_start)
        val security_onboarding_welcome_iOS_faceid_you_will_use_it_to_log = StringResource(R.string.security_onboarding_welcome_iOS_faceid_you_will_use_it_to_log)
        val security_onboarding_welcome_iOS_touchid_enable_touch_id_login = StringResource(R.string.security_onboarding_welcome_iOS_touchid_enable_touch_id_login)
        val security_onboarding_welcome_iOS_touchid_for_faster_login_without_entering_the = StringResource(R.string.security_onboarding_welcome_iOS_touchid_for_faster_login_without_entering_the)
        val security_onboarding_welcome_iOS_touchid_secure_your_application = StringResource(R.string.security_onboarding_welcome_iOS_touchid_secure_your_application)
        val security_onboarding_welcome_iOS_touchid_set_a_security_code = StringResource(R.string.security_onboarding_welcome_iOS_touchid_set_a_security_code)
        val security_onboarding_welcome_iOS_touchid_skip = StringResource(R.string.security_onboarding_welcome_iOS_touchid_skip)
        val security_onboarding_welcome_iOS_touchid_start = StringResource(R.string.security_onboarding_welcome_iOS_touchid_start)
        val security_onboarding_welcome_iOS_touchid_you_will_use_it_to_log = StringResource(R.string.security_onboarding_welcome_iOS_touchid_you_will_use_it_to_log)
        /**
         * The search entries are held as single StringResource values like every other entry. This
         * file does not split or parse the keyword text in any way.
         */
        val search_security_settings_description = StringResource(R.string.search_security_settings_description)
        val search_security_settings_keywords_list = StringResource(R.string.search_security_settings_keywords_list)
        val search_security_setup_change_description = StringResource(R.string.search_security_setup_change_description)
        val search_security_setup_change_keywords_list = StringResource(R.string.search_security_setup_change_keywords_list)
        /**
         * The code-change strings follow the same pattern as onboarding: each stage, such as
         * old_code, new_code_1 and new_code_2, has its own title and prompt resources, plus
         * matching _incorrect_ variants where they exist.
         */
        val security_settings_code_change_new_code_1_code_change = StringResource(R.string.security_settings_code_change_new_code_1_code_change)
        val security_settings_code_change_new_code_1_enter_new_security_code = StringResource(R.string.security_settings_code_change_new_code_1_enter_new_security_code)
        val security_settings_code_change_new_code_2_code_change = StringResource(R.string.security_settings_code_change_new_code_2_code_change)
        val security_settings_code_change_new_code_2_confirm_new_security_code = StringResource(R.string.security_settings_code_change_new_code_2_confirm_new_security_code)
        val security_settings_code_change_new_code_2_incorrect_code_change = StringResource(R.string.security_settings_code_change_new_code_2_incorrect_code_change)
        val security_settings_code_change_new_code_2_incorrect_enter_new_security_code = StringResource(R.string.security_settings_code_change_new_code_2_incorrect_enter_new_security_code)
        val security_settings_code_change_new_code_2_incorrect_you_have_entered_an_incorrect_code = StringResource(R.string.security_settings_code_change_new_code_2_incorrect_you_have_entered_an_incorrect_code)
        val security_settings_code_change_old_code_code_change = StringResource(R.string.security_settings_code_change_old_code_code_change)
        val security_settings_code_change_old_code_enter_current_security_code = StringResource(R.string.security_settings_code_change_old_code_enter_current_security_code)
        val security_settings_code_change_old_code_incorrect_code_change = StringResource(R.string.security_settings_code_change_old_code_incorrect_code_change)
        val security_settings_code_change_old_code_incorrect_enter_current_security_code = StringResource(R.string.security_settings_code_change_old_code_incorrect_enter_current_security_code)
        val security_settings_code_change_old_code_incorrect_you_have_entered_an_incorrect_code = StringResource(R.string.security_settings_code_change_old_code_incorrect_you_have_entered_an_incorrect_code)
        /**
         * The code-change success texts are separate from the onboarding success texts above, even
         * where the wording may match, so changing one resource does not change the other.
         */
        val security_settings_code_change_success_great_your_code_has_been_changed = StringResource(R.string.security_settings_code_change_success_great_your_code_has_been_changed)
        val security_settings_code_change_success_perfect = StringResource(R.string.security_settings_code_change_success_perfect)
        val security_settings_code_change_success_you_will_be_able_to_use = StringResource(R.string.security_settings_code_change_success_you_will_be_able_to_use)
        /**
         * The feature-flag text is only a wrapper. No flag is read in this file, so whether this
         * text is shown is decided by the code that uses it.
         */
        val security_settings_feature_flag_disabled_security = StringResource(R.string.security_settings_feature_flag_disabled_security)
        val security_settings_menu_item_security = StringResource(R.string.security_settings_menu_item_security)
        val security_settings_menu_item_security_code_and_biometrics = StringResource(R.string.security_settings_menu_item_security_code_and_biometrics)
        /**
         * The settings options again come in parallel android and ios sets. The ios set has an
         * extra _additional_security entry, so the two sets do not pair up one-to-one.
         */
        val security_settings_options_android_application_will_be_locked_immediately_after = StringResource(R.string.security_settings_options_android_application_will_be_locked_immediately_after)
        val security_settings_options_android_available_after_setting_the_security_code = StringResource(R.string.security_settings_options_android_available_after_setting_the_security_code)
        val security_settings_options_android_biometric_login = StringResource(R.string.security_settings_options_android_biometric_login)
        val security_settings_options_android_immediate_application_lock = StringResource(R.string.security_settings_options_android_immediate_application_lock)
        val security_settings_options_android_security = StringResource(R.string.security_settings_options_android_security)
        val security_settings_options_android_security_code = StringResource(R.string.security_settings_options_android_security_code)
        val security_settings_options_android_security_code_change = StringResource(R.string.security_settings_options_android_security_code_change)
        val security_settings_options_ios_additional_security = StringResource(R.string.security_settings_options_ios_additional_security)
        val security_settings_options_ios_application_will_be_locked_immediately_after = StringResource(R.string.security_settings_options_ios_application_will_be_locked_immediately_after)
        val security_settings_options_ios_available_after_setting_the_security_code = StringResource(R.string.security_settings_options_ios_available_after_setting_the_security_code)
        val security_settings_options_ios_biometric_login = StringResource(R.string.security_settings_options_ios_biometric_login)
        val security_settings_options_ios_immediate_application_lock = StringResource(R.string.security_settings_options_ios_immediate_application_lock)
        val security_settings_options_ios_security = StringResource(R.string.security_settings_options_ios_security)
        val security_settings_options_ios_security_code = StringResource(R.string.security_settings_options_ios_security_code)
        val security_settings_options_ios_security_code_change = StringResource(R.string.security_settings_options_ios_security_code_change)
        /**
         * Declared after the ios options instead of next to
         * security_settings_feature_flag_disabled_security, and values() keeps it in that same
         * position. The list therefore follows declaration order, not alphabetical or feature
         * grouping.
         */
        val security_settings_feature_flag_disabled_security_code_function_is_currently_deactivated = StringResource(R.string.security_settings_feature_flag_disabled_security_code_function_is_currently_deactivated)
        /**
         * The unlock strings are split into blocks by the segment after security_unlock_. Each
         * block is a separate set of resources, and nothing here chooses which block applies.
         */
        val security_unlock_empty_enter_security_code = StringResource(R.string.security_unlock_empty_enter_security_code)
        val security_unlock_incorrect_1_2_enter_security_code = StringResource(R.string.security_unlock_incorrect_1_2_enter_security_code)
        val security_unlock_incorrect_1_2_you_have_entered_an_incorrect_code = StringResource(R.string.security_unlock_incorrect_1_2_you_have_entered_an_incorrect_code)
        val security_unlock_incorrect_3_4_enter_security_code = StringResource(R.string.security_unlock_incorrect_3_4_enter_security_code)
        val security_unlock_incorrect_3_4_you_have_entered_an_incorrect_code = StringResource(R.string.security_unlock_incorrect_3_4_you_have_entered_an_incorrect_code)
        val security_unlock_incorrect_after_timer_enter_security_code = StringResource(R.string.security_unlock_incorrect_after_timer_enter_security_code)
        val security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact = StringResource(R.string.security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact)
        /**
         * A separate resource from the plain contact text on the line above. A StringResource
         * carries no styling, so any underline or link behaviour has to be applied by the code
         * that displays it.
         */
        val security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact_underlined_redirect = StringResource(R.string.security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact_underlined_redirect)
        val security_unlock_incorrect_after_timer_you_have_entered_an_incorrect_code = StringResource(R.string.security_unlock_incorrect_after_timer_you_have_entered_an_incorrect_code)
        /**
         * The timer-related texts are separate resources, each with its own ID. Any timer value
         * shown with them is supplied outside this file, since the wrappers hold no number.
         */
        val security_unlock_incorrect_timer_please_wait = StringResource(R.string.security_unlock_incorrect_timer_please_wait)
        val security_unlock_incorrect_timer_sec = StringResource(R.string.security_unlock_incorrect_timer_sec)
        val security_unlock_incorrect_timer_you_can_try_again_after_the = StringResource(R.string.security_unlock_incorrect_timer_you_can_try_again_after_the)
        val security_unlock_contact_us = StringResource(R.string.security_unlock_contact_us)
        /**
         * Stored like every other entry, as a bare ID. Any arguments the text needs are supplied
         * when the string is resolved, not here.
         */
        val pattern_seconds = StringResource(R.string.pattern_seconds)
        /**
         * Wrapped the same way as every other entry, giving callers a StringResource value they
         * can pass wherever that type is required.
         */
        val empty_string = StringResource(R.string.empty_string)

        /**
         * The strings group's own ResourcePlatformDetails instance, created alongside the string
         * vals on first access to MR.strings.
         */
        val __platformDetails: ResourcePlatformDetails = ResourcePlatformDetails()

        /**
         * Lists every string wrapper declared above, in the same order, from Wording_Version
         * through empty_string. Because the list is written out explicitly, adding a string means
         * adding both a val and a list entry. Leaving out the entry keeps the string usable by
         * name but hides it from any code that iterates values(). Each call builds a new list of
         * the same instances.
         */
        fun values(): List<StringResource> = listOf(
            Wording_Version,
            Wording_Reference_Version,
            Wording_Generation_Date,
            security_onboarding_biometrics_setup_android_fingerprint_enable,
            security_onboarding_biometrics_setup_android_fingerprint_enable_fingerprint_login,
            security_onboarding_biometrics_setup_android_fingerprint_skip,
            security_onboarding_biometrics_setup_android_fingerprint_you_will_not_have_to_enter,
            security_onboarding_biometrics_setup_android_fingerprint_system_place_your_finger,
            security_onboarding_biometrics_setup_android_fingerprint_system_to_log_in_with_a_fingerprint,
            security_onboarding_biometrics_setup_android_fingerprint_system_use_security_code,
            security_onboarding_biometrics_setup_ios_faceid_2_enable,
            security_onboarding_biometrics_setup_ios_faceid_enable_face_id_login,
            security_onboarding_biometrics_setup_ios_faceid_skip,
            security_onboarding_biometrics_setup_ios_faceid_you_will_not_have_to_enter,
            security_onboarding_biometrics_setup_ios_faceid_system_to_log_in_with_face_recognition,
            security_onboarding_biometrics_setup_ios_touchid_enable,
            security_onboarding_biometrics_setup_ios_touchid_enable_touch_id_login,
            security_onboarding_biometrics_setup_ios_touchid_skip,
            security_onboarding_biometrics_setup_ios_touchid_you_will_not_have_to_enter,
            security_onboarding_biometrics_setup_ios_touchid_system_to_log_in_with_a_fingerprint,
            security_onboarding_code_setup_step1_set_a_security_code,
            security_onboarding_code_setup_step1_you_will_be_able_to_change,
            security_onboarding_code_setup_step2_confirm_security_code,
            security_onboarding_code_setup_step2_incorrect_confirm_security_code,
            security_onboarding_code_setup_step2_incorrect_you_have_entered_an_incorrect_code,
            security_onboarding_skipped_continue,
            security_onboarding_skipped_secure,
            security_onboarding_skipped_you_can_change_it_later_in,
            security_onboarding_skipped_your_application_remains_unsecured,
            security_onboarding_success_code_faceid_continue,
            security_onboarding_success_code_faceid_facial_login,
            security_onboarding_success_code_faceid_for_faster_login_without_entering_the,
            security_onboarding_success_code_faceid_great_your_application_is_secured,
            security_onboarding_success_code_faceid_security_code,
            security_onboarding_success_code_faceid_you_will_use_it_to_log,
            security_onboarding_success_code_fingerprint_touchid_continue,
            security_onboarding_success_code_fingerprint_touchid_fingerprint_login,
            security_onboarding_success_code_fingerprint_touchid_for_faster_login_without_entering_the,
            security_onboarding_success_code_fingerprint_touchid_great_your_application_is_secured,
            security_onboarding_success_code_fingerprint_touchid_security_code,
            security_onboarding_success_code_fingerprint_touchid_you_will_use_it_to_log,
            security_onboarding_success_code_only_continue,
            security_onboarding_success_code_only_great_your_application_is_secured,
            security_onboarding_success_code_only_security_code,
            security_onboarding_success_code_only_you_will_use_it_to_log,
            security_onboarding_welcome_android_fingerprint_enable_fingerprint_login,
            security_onboarding_welcome_android_fingerprint_for_faster_login_without_entering_the,
            security_onboarding_welcome_android_fingerprint_secure_your_application,
            security_onboarding_welcome_android_fingerprint_set_a_security_code,
            security_onboarding_welcome_android_fingerprint_skip,
            security_onboarding_welcome_android_fingerprint_start,
            security_onboarding_welcome_android_fingerprint_you_will_use_it_to_log,
            security_onboarding_welcome_iOS_faceid_enable_face_id_login,
            security_onboarding_welcome_iOS_faceid_for_faster_login_without_entering_the,
            security_onboarding_welcome_iOS_faceid_secure_your_application,
            security_onboarding_welcome_iOS_faceid_set_a_security_code,
            security_onboarding_welcome_iOS_faceid_skip,
            security_onboarding_welcome_iOS_faceid_start,
            security_onboarding_welcome_iOS_faceid_you_will_use_it_to_log,
            security_onboarding_welcome_iOS_touchid_enable_touch_id_login,
            security_onboarding_welcome_iOS_touchid_for_faster_login_without_entering_the,
            security_onboarding_welcome_iOS_touchid_secure_your_application,
            security_onboarding_welcome_iOS_touchid_set_a_security_code,
            security_onboarding_welcome_iOS_touchid_skip,
            security_onboarding_welcome_iOS_touchid_start,
            security_onboarding_welcome_iOS_touchid_you_will_use_it_to_log,
            search_security_settings_description,
            search_security_settings_keywords_list,
            search_security_setup_change_description,
            search_security_setup_change_keywords_list,
            security_settings_code_change_new_code_1_code_change,
            security_settings_code_change_new_code_1_enter_new_security_code,
            security_settings_code_change_new_code_2_code_change,
            security_settings_code_change_new_code_2_confirm_new_security_code,
            security_settings_code_change_new_code_2_incorrect_code_change,
            security_settings_code_change_new_code_2_incorrect_enter_new_security_code,
            security_settings_code_change_new_code_2_incorrect_you_have_entered_an_incorrect_code,
            security_settings_code_change_old_code_code_change,
            security_settings_code_change_old_code_enter_current_security_code,
            security_settings_code_change_old_code_incorrect_code_change,
            security_settings_code_change_old_code_incorrect_enter_current_security_code,
            security_settings_code_change_old_code_incorrect_you_have_entered_an_incorrect_code,
            security_settings_code_change_success_great_your_code_has_been_changed,
            security_settings_code_change_success_perfect,
            security_settings_code_change_success_you_will_be_able_to_use,
            security_settings_feature_flag_disabled_security,
            security_settings_menu_item_security,
            security_settings_menu_item_security_code_and_biometrics,
            security_settings_options_android_application_will_be_locked_immediately_after,
            security_settings_options_android_available_after_setting_the_security_code,
            security_settings_options_android_biometric_login,
            security_settings_options_android_immediate_application_lock,
            security_settings_options_android_security,
            security_settings_options_android_security_code,
            security_settings_options_android_security_code_change,
            security_settings_options_ios_additional_security,
            security_settings_options_ios_application_will_be_locked_immediately_after,
            security_settings_options_ios_available_after_setting_the_security_code,
            security_settings_options_ios_biometric_login,
            security_settings_options_ios_immediate_application_lock,
            security_settings_options_ios_security,
            security_settings_options_ios_security_code,
            security_settings_options_ios_security_code_change,
            security_settings_feature_flag_disabled_security_code_function_is_currently_deactivated,
            security_unlock_empty_enter_security_code,
            security_unlock_incorrect_1_2_enter_security_code,
            security_unlock_incorrect_1_2_you_have_entered_an_incorrect_code,
            security_unlock_incorrect_3_4_enter_security_code,
            security_unlock_incorrect_3_4_you_have_entered_an_incorrect_code,
            security_unlock_incorrect_after_timer_enter_security_code,
            security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact,
            security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact_underlined_redirect,
            security_unlock_incorrect_after_timer_you_have_entered_an_incorrect_code,
            security_unlock_incorrect_timer_please_wait,
            security_unlock_incorrect_timer_sec,
            security_unlock_incorrect_timer_you_can_try_again_after_the,
            security_unlock_contact_us,
            pattern_seconds,
            empty_string
        )
    }
}
