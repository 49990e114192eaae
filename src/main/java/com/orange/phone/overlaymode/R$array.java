/*
 * Holds integer ids for array resources, each with type byte 0x03 under package byte 0x7f, for
 * passing to resource lookups rather than holding the array contents.
 */
package com.orange.phone.overlaymode;

public final class R$array {
    public static int absent_num = 0x7f030000;
    public static int emergencyNumber_999 = 0x7f030006;
    public static int free_roaming_european_mcc_list = 0x7f030007;
    public static int orange_belgium_mcc_mnc = 0x7f03000a;
    public static int orange_french_mcc_mnc = 0x7f03000b;
    public static int orange_telephone_vvm_white_list_devices = 0x7f03000c;
    public static int transsion_blacklist = 0x7f03000d;

    private R$array() {
    }
}
