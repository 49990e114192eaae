package com.orange.omnis.feature.favnum.domain

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.config.OmnisConfiguration

class FavoriteNumbersMsisdnChecker(private val config: FavoriteNumbersConfiguration, private val omnisConfiguration: OmnisConfiguration) {

    /**
     * Constants.
     */
    companion object {
        /**
         * An empty region makes libphonenumber accept only numbers written with a leading "+";
         * others throw NumberParseException.
         */
        private const val UNKNOWN_COUNTRY = ""
    }

    /**
     * Transform "00" prefix into "+" prefix.
     * @param msisdn The phone number.
     */
    private fun checkInternationFormat(msisdn: CharSequence): CharSequence {
        // Lets "0033612345678" parse as "+33612345678" when no region is known. Without this, the
        // "00" form would fail to parse.
        return  if (msisdn.startsWith("00")) {
                    "+" + msisdn.subSequence(2, msisdn.length).toString()
                } else msisdn
    }

    /**
     * Check if the msisdn is already in the group with respect of the msisdn patterns.
     * @param group The group in which we check the number.
     * @param msisdn The number of check.
     * @return True if the number is already added in the group, false otherwise.
     */
    private fun ckeckAlreadyAddedWithPatterns(group: Group, msisdn: String): Boolean {
        // The configured patterns take precedence; the country pattern is used only when none are
        // configured. Null entries are dropped.
        val patterns = (config.authorizedNumbersPatterns ?: listOf(omnisConfiguration.countryMsisdnPatternMutable)).filterNotNull()
        return patterns.any { isNumberMatchingInGroup(group, msisdn, it.javaClass.simpleName) }
    }

    /**
     * Check the matching of the msisdn with the patterns given in the config.
     * @param msisdn The phone number.
     */
    private fun ckeckMatchingWithPatterns(msisdn: String): Boolean {
        val patterns = (config.authorizedNumbersPatterns ?: listOf(omnisConfiguration.countryMsisdnPatternMutable)).filterNotNull()
        // Having no pattern at all means any number is accepted.
        if (patterns.isEmpty()) { return true }
        // Regex.matches needs the whole cleaned number to match. A "00" prefix is not converted to
        // "+" here.
        return patterns.any { it.countryCodePattern.toRegex().matches(cleanMsisdn(msisdn)) }
    }

    /**
     * Check if the msisdn is the user's msisdn with respect of the msisdn patterns.
     * @param myMsisdn The user's number.
     * @param msisdn The number of check.
     * @return True if the number is the user's number, false otherwise.
     */
    private fun ckeckMyOwnNumberWithPatterns(myMsisdn: String, msisdn: String): Boolean {
        val patterns = (config.authorizedNumbersPatterns ?: listOf(omnisConfiguration.countryMsisdnPatternMutable)).filterNotNull()
        return patterns.any { areNumbersMatching(myMsisdn, msisdn) }
    }

    /**
     * Delete whitespaces & trim.
     * @param msisdn The phone number
     */
    private fun cleanMsisdn(msisdn: String) = msisdn.trim().replace(" ","")

    /**
     * Check if a member is already in a group.
     *
     * @param group The group in which we check the number.
     * @param msisdn The number of check.
     * @param region The country to interpret the number.
     * @return True if the number is already added in the group, false otherwise.
     */
    private fun isNumberMatchingInGroup(group: Group, msisdn: String, region: String = UNKNOWN_COUNTRY): Boolean {
        // Each slot is compared through its slotLabel(); one matching slot is enough.
        return group.slots.any { areNumbersMatching(it.slotLabel(), msisdn, region) }
    }

    /**
     * Check if 2 numbers are "equal".
     * With google libPhoneNumber tool.
     *
     * @param msisdn1 The phone number to compare.
     * @param msisdn2 The phone number to compare.
     * @param country The country to interpret the numbers.
     * @return True if the numbers are equal, false otherwise.
     */
    fun areNumbersMatching(msisdn1: String, msisdn2: String, country: String = UNKNOWN_COUNTRY): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var numberA: PhoneNumber? = null
        var numberB: PhoneNumber? = null
        // With no region given, the region comes from whichever number parses first. A national
        // number can then be read in the other number's country.
        var finalCountry = country
        try {
            numberA = phoneUtil.parse(checkInternationFormat(cleanMsisdn(msisdn1)), finalCountry)
            if (finalCountry == UNKNOWN_COUNTRY) { finalCountry = phoneUtil.getRegionCodeForNumber(numberA) }
        } catch (_: NumberParseException) { /* Nothing */ }
        try {
            numberB = phoneUtil.parse(checkInternationFormat(cleanMsisdn(msisdn2)), finalCountry)
            // Still unknown here only if the first number failed to parse. It is re-parsed in the
            // second number's region, e.g. "0612345678" against "+33612345678".
            if (finalCountry == UNKNOWN_COUNTRY) {
                finalCountry = phoneUtil.getRegionCodeForNumber(numberB)
                numberA = phoneUtil.parse(checkInternationFormat(cleanMsisdn(msisdn1)), finalCountry)
            }
        } catch (_: NumberParseException) { /* Nothing */ }
        // If either side is unparsable, the numbers are compared as plain strings with spaces
        // removed, without the "00" conversion.
        return if (numberA != null && numberB != null) {
            // Only EXACT_MATCH counts; NSN_MATCH and SHORT_NSN_MATCH results are treated as
            // different numbers.
            phoneUtil.isNumberMatch(numberA, numberB) == PhoneNumberUtil.MatchType.EXACT_MATCH
        } else {
            cleanMsisdn(msisdn1) == cleanMsisdn(msisdn2)
        }
    }

    /**
     * A null or empty list gives false. Every comparison uses no default region.
     */
    fun isNumberMatchingOneOf(msisdn: String, msisdnList: List<String>?): Boolean {
        msisdnList?.forEach {
            if(areNumbersMatching(msisdn, it)) return true
        }
        return false
    }

    /**
     * Check if the number is already in the group.
     * This function take in account the patterns if there are specified.
     *
     * @param msisdn The number.
     * @param group The group where we want to add the number.
     * @return True is the number is already in the group, false otherwise.
     */
    fun isPhoneAlreadyAdded(msisdn: String, group: Group): Boolean {
        // The region-less comparison always runs as a fallback, so enabling pattern checks can
        // only add matches, never remove them.
        return (config.checkNumbersPattern && ckeckAlreadyAddedWithPatterns(group, msisdn)) || isNumberMatchingInGroup(group, msisdn)
    }

    /**
     * Check if the number match the patterns if there are specified.
     *
     * @param msisdn The number.
     * @return True is there is no pattern or if the number match the patterns, false otherwise.
     */
    fun isPhoneMatchingPattern(msisdn: String): Boolean {
        // True whenever pattern checking is off; otherwise the number must match a pattern, or no
        // pattern exists.
        return (config.checkNumbersPattern && ckeckMatchingWithPatterns(msisdn)) || config.checkNumbersPattern == false
    }

    /**
     * Check if the number is the user's number.
     * This function take in account the patterns if there are specified.
     *
     * @param msisdn The number.
     * @param planMsisdn The user's number.
     * @return True is the number is the user's number, false otherwise.
     */
    fun isPhoneMyOwnNumber(msisdn: String, planMsisdn: String?): Boolean {
        // A null plan number is never treated as the user's own number.
        return planMsisdn != null && ((config.checkNumbersPattern && ckeckMyOwnNumberWithPatterns(planMsisdn, msisdn)) || areNumbersMatching(planMsisdn, msisdn))
    }
}
