/*
 * Holds the event key for refreshing the sale call count.
 */
package com.brivenix.logistics.consts;

public class ReceiverConstants {
    /**
     * 刷新销售叫号查看最新的次数
     */
    public static final String REFRESH_SALE_CALL_NUM_DATA = "refresh_sale_call_num_data";

}
