package com.orange.omnis.config

/**
 * The MSISDN pattern of a country. Subclasses are named after the country's region code (for
 * example SK): phone number parsing uses the class's simple name as the region.
 */
abstract class CountryMsisdnPattern(val countryCodePattern: String)
