package com.orange.omnis.chucknorris.library.invoices.formatter

object PhoneNumberFormatter {
    /**
     * Example: "+421 905 123 456" becomes "421905123456", then "905123456", then "0905123456", and
     * is returned as "0905 123 456". Only whitespace and a leading "+" are removed, so dashes or
     * brackets make the input invalid. Any invalid input is returned exactly as passed in, spaces
     * included.
     */
    fun formatSlovakPhoneNumber(phoneNumber: String): String {
        var sanitizedPhoneNumber = phoneNumber.replace("\\s".toRegex(), "").removePrefix("+")

        // Check if the number starts with "421" and remove it
        if (sanitizedPhoneNumber.startsWith("421")) {
            // The prefix is stripped before the length check, so both the 12-digit international
            // form and the 10-digit local form end up at 9 or 10 digits.
            sanitizedPhoneNumber = sanitizedPhoneNumber.substring(3)
        }

        // Only numbers with 9 or 10 digits after the "421" prefix are valid in Slovakia
        if (sanitizedPhoneNumber.length != 9 && sanitizedPhoneNumber.length != 10) {
            println("Invalid Slovak phone number. It must be in the format 09XXXXXXXX or 4219XXXXXXXX.")
            return phoneNumber
        }

        // Check if all characters are digits
        for (char in sanitizedPhoneNumber) {
            if (!char.isDigit()) {
                println("Invalid Slovak phone number. It must be in the format 09XXXXXXXX or 4219XXXXXXXX.")
                return phoneNumber
            }
        }

        // For 10 digits, ensure it starts with "0"
        if (sanitizedPhoneNumber.length == 10 && !sanitizedPhoneNumber.startsWith("0")) {
            println("Invalid Slovak phone number. It must start with '0' if 10 digits long.")
            return phoneNumber
        }

        // For 9 digits, add "0" in front to make it a 10-digit number
        if (sanitizedPhoneNumber.length == 9) {
            // A 9-digit number is not checked for a leading 9. Any 9 digits are accepted here.
            sanitizedPhoneNumber = "0$sanitizedPhoneNumber"
        }

        // Format number in pattern 09XX XXX XXX
        return sanitizedPhoneNumber.substring(0, 4) + " " +
                sanitizedPhoneNumber.substring(4, 7) + " " +
                sanitizedPhoneNumber.substring(7)
    }

    /**
     * Returns null for null or empty input. Example: "0905 123 456" becomes "421905123456".
     * Numbers already starting with "421" or "00421" come back cleaned but with their prefix
     * untouched. Anything else, including a "+421" number, is returned cleaned but otherwise
     * unchanged.
     */
    fun formatSlovakToInternationalPhoneNumber(localNumber: String?): String? {
        if (localNumber.isNullOrEmpty()) {
            return null
        }

        // Remove all spaces, dashes, and parentheses
        var cleanNumber = localNumber.replace("[\\s-()]+".toRegex(), "")

        // Check if the number starts with the Slovak country code or already includes it
        if (cleanNumber.startsWith("421") || cleanNumber.startsWith("00421")) {
            return cleanNumber
        }

        // Check if the number starts with a local zero and has 10 digits
        if (cleanNumber.matches(Regex("^0\\d{9}$"))) {
            // Replace local zero with country code
            cleanNumber = "421" + cleanNumber.substring(1)
        }

        return cleanNumber
    }

    /**
     * Example: "00421 905 123 456" becomes "0905123456". Returns null for null or empty input. The
     * digit count is not checked after a prefix is replaced.
     */
    fun formatToLocalSlovakPhoneNumber(internationalNumber: String?): String? {
        if (internationalNumber.isNullOrEmpty()) {
            return null
        }

        // Remove all spaces, dashes, and parentheses
        var cleanNumber = internationalNumber.replace("[\\s-()]+".toRegex(), "")

        // If the number already starts with a local zero, return it as is
        if (cleanNumber.matches(Regex("^0\\d{9}$"))) {
            return cleanNumber
        }

        // Replace international prefix with local zero
        cleanNumber = when {
            cleanNumber.startsWith("+421") -> "0" + cleanNumber.substring(4)
            cleanNumber.startsWith("00421") -> "0" + cleanNumber.substring(5)
            cleanNumber.startsWith("421") -> "0" + cleanNumber.substring(3)
            else -> cleanNumber
        }

        return cleanNumber
    }

}
