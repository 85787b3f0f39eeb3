/*
 * Holds the string keys of refresh events. PlatFormFragment uses four of them as LiveDataBus
 * channels: one to reload itself, one for list pages, and two for the filter dictionaries. Senders
 * and receivers meet only on equal strings, so each value must stay distinct.
 */
package com.brivenix.logistics.consts;

public class RefreshConstant {

    /**
     * 刷新平台 运输单
     */
    public static final String REFRESH_PLATFORM_FRAGMENT = "refresh_platform_fragment";

    /**
     * 刷新运输单列表
     */
    public static final String REFRESH_TRANSPORT = "refresh_transport";

    /**
     * 刷新公用的数据字典 待加载
     */
    public static final String REFRESH_BASE_DATA = "refresh_base_data";

    /**
     * 刷新公用的数据字典 选择值
     */
    public static final String REFRESH_CUSTOMER_CHOSE = "refresh_customer_chose";

    /**
     * 刷新运输详情
     */
    public static final String REFRESH_DISPATCHORDER = "refresh_dispatchorder";
    /**
     * 刷新运输详情  传递所有的货物明细数据
     */
    public static final String REFRESH_DISPATCHORDER_LISTDATAGOODSDETAIL = "refresh_dispatchorder_listdatagoodsdetail";

    /**
     * 刷新运输单列表  传递所有的货物明细数据
     */
    public static final String REFRESH_TRANSPORT_LISTDATAGOODSDETAIL = "refresh_transport_listdatagoodsdetail";

    /**
     * 刷新,派车 平台，方法
     */

    public static final String REFRESH_DISPATCH_CARRIER_PLAT = "refresh_dispatch_carrier_plat";

    public static final String SAVEDATADISPATCH = "saveDataDispatch";//保存本地数据，存json格式

}
