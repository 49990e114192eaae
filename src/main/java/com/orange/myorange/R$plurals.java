/*
 * Holds static int resource ids for plural string resources, one field per resource, with ids
 * rising in name order. Plural resources pick their wording from a quantity, so each of these is
 * looked up together with a count rather than read as a plain string.
 */
package com.orange.myorange;

public final class R$plurals {
  public static int consumption_invoices_last_header = 2131820545;

  public static int consumption_invoices_next_invoice_date = 2131820546;

  /**
   * The long names on these three fields repeat a message's wording. Renaming a resource changes
   * the field name, and every use of it must change too.
   */
  public static int invoice_osk_payment_failed_from_invoices_we_are_sorry_your_invoice_could = 2131820548;

  public static int invoice_osk_payment_successful_immediate_thank_you_your_invoice_has_been = 2131820549;

  public static int invoice_osk_unpaid_section_empty_days_until_end_of_billing_period = 2131820550;

  public static int invoice_plural = 2131820551;

  public static int invoices_a_total_of_invoices = 2131820552;

  /**
   * The highest id in this class. The values skip some numbers, for example 2131820552 to
   * 2131820555.
   */
  public static int multiline_multilines_dashboard_line = 2131820555;

  private R$plurals() {
  }
}
