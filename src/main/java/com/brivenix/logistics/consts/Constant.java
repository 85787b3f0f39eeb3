/*
 * Holds app-wide constants: menu codes, activity request codes, page size, photo kinds, HTTP
 * result and user-role codes, and the home-grid icons and titles for each role. Each role has an
 * icon array and a title array kept parallel by index, so tile i uses images[i] with titles[i].
 */
package com.brivenix.logistics.consts;

import com.brivenix.logistics.R;

/**
 * 常量类
 */

public class Constant {

    public static final String IMAGE_FILE_NAME = "image_lange.jpg";

    /**
     * Menu codes are strings of the form M plus three digits, and every value in this group is
     * distinct.
     */
    public final static String CARCHECKMENUCODE = "M001";//车辆审核
    public final static String TRANSPORTMENUCODE = "M000";//运输信息汇总
    public final static String SALEBILLMENUCODE = "M002";//销售提单
    public final static String PURCHASEBILLMENUCODE = "M003";//采购提单
    public final static String SALEMIXEDMENUCODE = "M011";//销售混合
    public final static String SALESINGMENUCODE = "M010";//销售单
    public final static String PURCHASECALLMENUCODE = "M012";//采购叫号
    public final static String YRMBWHMENUCODE = "M013";//原燃模板维护
    public final static String YRPLANMANAGEMENUCODE = "M015";//原燃计划维护
    public final static String YRPLANBINGMENUCODE = "M016";//原燃计划并库
    public final static String YRPLANAPPOINTMENUCODE = "M017";//原燃计划分配
    public final static String YRDISPATCHMENUCODE = "M018";//原燃调度管理

    public final static String LINEUPINFOMENUCODE = "M008";//排队信息
    public final static String STOCKTRANSFERISSUEMENUCODE = "M025";//调拨出库确认

    public final static String YRVEHICLEBILLMENUCODE = "M022";//原燃用车单
    public final static String YRULTIMATECHECKMENUCODE = "M021";//原燃用车单终极审核
    public final static String YRPRIMARYCHECKMENUCODE = "M020";//原燃用车单初级审核
    public final static String YRSALESISSUEMENUCODE = "M024";//原燃销售出库确认

    public final static String WTJGPCMENUCODE = "M027";//委托加工批次
    public final static String WTJGTZDMENUCODE = "M028";//委托加工通知单

    /**
     * The three request codes 3, 2 and 1 differ from one another, so they can be told apart when
     * compared.
     */
    public static final int REQUESTCODE_CUTTING = 3;//结果

    /**
     * Page size for paged lists.
     */
    public static final int ITEM_SIZE = 10;//每页条数

    public static final int SELECT_PIC_BY_PICK_PHOTO = 2;//相册

    public static final int SELECT_PIC_BY_TACK_PHOTO = 1;//拍照

    public final static int REQUEST_WRITE_READ_PERMISSION = 10112;

    public final static String APPNAME = "汉钢物流";
    public final static String APPISRUNNING = "汉钢物流正在运行";

    /**
     * Photo source codes are strings: "1" for a photo already present, "2" for a new one.
     */
    public final static String PHOTOTYPELOADED = "1";//已有照片
    public final static String PHOTOTYPENEW = "2";//新照片
    public final static int PHOTOTIMEOUT = 600;//照片大小

    /**
     * Photo kinds are ints; together with the second group below they cover 1 to 10, each used
     * once.
     */
    public final static int BUSINESSPHOTO = 1;//营业照片
    public final static int TAXATIONPHOTO = 2;//税务登记照片
    public final static int ORGPHOTO = 4;//组织机构代码证照片

    /**
     * 0 请求成功
     * 1 请求失败
     * 2 请求超时
     */
    public final static String HTTPSUCCESS = "0";//请求成功
    public final static String HTTPFAIL = "1";//请求失败
    public final static String LOGINTIMEOUT = "2";//用户信息过期
    public final static String LOGINTHREE = "3";//司机三方
    /**
     * Role codes reuse the strings of the result codes above: PLAT and HTTPSUCCESS are both "0",
     * and TRANBUSSNESS and LOGINTIMEOUT are both "2". A value means something only together with
     * the field it came from.
     */
    public final static String PLAT = "0";//运输平台
    public final static String TRANSP = "P";//委托加工 平台选择
    public final static String RECEIVER = "R";
    public final static String TRANBUSSNESS = "2";//运输方
    public final static String PERSONDRIVER = "3";//个体
    public final static String SOCIOLOGYDRIVER = "1";//社会
    public final static String ENTRUST = "4";//委托加工货主


    /**
     * Completes the photo-kind numbering, with 3 and 5 to 10.
     */
    public final static int CREDITPHOTO = 3;//信用证
    public final static int DRIVERLICENSEPHOTO = 5;//驾驶证
    public final static int IDCARDPHOTO = 6;//身份证
    public final static int CARPOHOTO = 7;//行驶证
    public final static int ENVIRONMENTPOHOTO = 8;//环保标志
    public final static int CARDPOHOTO = 9;//道路运输证
    public final static int INSUREPOHOTO = 10;//保险


    /**
     * Seventeen icons, matched one to one with HOME_GRIDVIEW_TITLES_PLAT. Adding or moving a tile
     * means changing both arrays at the same index. Some icons repeat: material_template twice and
     * use_car three times.
     */
    public static int[] HOME_GRIDVIEW_IMAGES_PLAT = { //首页图片 平台的
            R.mipmap.home_car_audit,//车辆审核
            R.mipmap.home_sale_bill,//销售提单
            R.mipmap.home_purchase_order,//采购提单
            R.mipmap.home_electronic_fence,//电子围栏
            R.mipmap.home_trans_plan,//倒运计划
            R.mipmap.home_sale_appointment,//销售预约
            R.mipmap.home_purchase_appointment,//采购预约
            R.mipmap.home_line_info,//排队信息
            R.mipmap.home_sale_call,//销售叫号
            R.mipmap.home_purchase_call,//采购叫号
            R.mipmap.material_template,//原燃模板维护
            R.mipmap.material_template,//原燃模板审核
            R.mipmap.material_transport,//原燃计划
            R.mipmap.material_transport_dispatch,//原燃调度管理
            R.mipmap.use_car,//用车单
            R.mipmap.use_car,//出库确认
            R.mipmap.use_car};//委托加工


    /**
     * Seventeen titles in the same order as the platform icons above.
     */
    public static String[] HOME_GRIDVIEW_TITLES_PLAT = {"车辆审核", "销售提单", "采购提单", "电子围栏", "倒运计划",
            "销售预约", "采购预约", "排队信息", "销售叫号", "采购叫号", "原燃模板维护", "原燃模板审核",
             "原燃计划", "原燃调度管理", "用车单", "出库确认", "委托加工"};



    /**
     * Five carrier icons, matched by index with HOME_GRIDVIEW_TITLES_CARRIER.
     */
    public static int[] HOME_GRIDVIEW_IMAGES_CARRIER = { //首页图片 运输方的
            R.mipmap. home_trans_plan,//运输单
            R.mipmap.home_line_info,//自营司机管理
            R.mipmap.home_car_audit,//自营车辆管理
            R.mipmap.home_purchase_order,//自营司机收纳
            R.mipmap.home_purchase_call};//自营车辆收纳

    public static String[]           HOME_GRIDVIEW_TITLES_CARRIER = {"运输单", "自营司机管理",
            "自营车辆管理", "自营司机收纳", "自营车辆收纳"};

    /**
     * Four driver icons, mixing drawable and mipmap resources, matched by index with
     * HOME_GRIDVIEW_TITLES_DRIVER.
     */
    public static int[]  HOME_GRIDVIEW_IMAGES_DRIVER = { //首页图片的图片
            R.drawable.mycontract,//运输单
            R.drawable.home_pic1,//围栏查看
            R.drawable.myresoure,//排队信息
            R.mipmap.use_car};//申请用车单
    public static String[]    HOME_GRIDVIEW_TITLES_DRIVER = {"运输单", "围栏查看",
            "排队序号", "用车单"};

    /**
     * A single tile, paired with the one-entry icon array below.
     */
    public static String[]    HOME_GRIDVIEW_TITLES_ENTRUST = {"委托加工"};

    public static int[]  HOME_GRIDVIEW_IMAGES_ENTRUST = { //首页图片的图片
            R.mipmap.use_car};//委托加工图片

}
