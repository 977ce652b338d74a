/*
 * Collects the network endpoints and a few runtime settings that other code reads as static fields
 * of Settings. Many values are final String constants made by joining one of a few host roots
 * (BASE_URL, BASE_ORDER_URL, BASE_SQUARE_URL, SILDER_BASICURL, BAOLIAO_URL,
 * NEWS_CONTENT_OR_PHOTO_URL) with a path. Each such constant is a compile-time constant that the
 * compiler copies into every class that reads it. Other endpoints spell out their host in full, so
 * editing a root moves only the URLs built from it. The last fields are mutable: storage paths
 * start as empty strings and display sizes as 0, and nothing in this class changes them.
 */
package com.raltetix.news.yixingrb.common;

/**
 * Every member is static, so values are read as Settings.NAME and no instance state exists.
 */
public class Settings {
    
    /**
     * As a compile-time constant, its value is compiled into each class that tests it, so a change
     * takes effect only in classes that are recompiled.
     */
    public static final boolean DEBUG = true;

    
    /**
     * Carries an explicit port, and paths appended to it start with a slash. BASE_URL +
     * "/api/Column?format=xml" gives LOADING_NEWS_URL, for example.
     */
    public static final String BASE_URL = "http://portal.example:9008";
    
    public static final String BASE_ORDER_URL = "http://shopapi.example";

    /**
     * BASE_SQUARE_URL and BASE_USERINFO_URL hold the same host but are separate constants.
     * Pointing one elsewhere does not move URLs built from the other, GET_PRO_VER_URL among them.
     */
    public static final String BASE_SQUARE_URL = "http://userapi.example";

    public static final String BASE_USERINFO_URL = "http://userapi.example";
    //定义全局变量APILIST
    public static final String APILIST = "http://newsweb.example/api/GovWindowLinkApi/GetGovList";

    public static final String LINKAPI_URL = "http://newsweb.example/api/GovWindowLinkApi/GetGovWindowTypeList";
    
    public static final String SILDER_BASICURL = "http://activity.example/";
    
    public static final String SILDER_URL = SILDER_BASICURL+"api/SilderActivity";
    
    //更新新版本检查
    public final static String GET_PRO_VER_URL = Settings.BASE_SQUARE_URL
    + "/api/Newspaper/Get/"+Settings.NID+"?JSON=TRUE"; 
    
    public static final String CITY_ACTIVITY = SILDER_BASICURL+"api/CityActivity"; 
    
    public static final String MYCOLLCTIONACTIVITY_URL = SILDER_BASICURL+"api/MyColleActivity"; 
    
    public static final String PARTACTIVITYP_URL = SILDER_BASICURL+"api/MyParActivity"; 
    
    public static final String HOTACTIVITY_URL = SILDER_BASICURL+"api/HotActivity"; 
    
    
    
    public static final String SERVICE_URL =  "http://content.example/api/ServiceLinkApi/GetService";
    
    
    public static final String SERVICELINK = "http://newsweb.example/api/ServiceLinkApi/GetServiceLinkTypeList";
    
    public static final String  SIGNPOST_URL = SILDER_BASICURL+"Activity/SignActivityPost";
    /**
     * Ends with "/", so a caller appends the next path segment directly. ACTIVITYRULE_URL and the
     * other constants here that end in a slash work the same way.
     */
    public final static String USERCOINTASK_URL = "http://content.example/Activity/UserCoinDetails/";
    public final static String ACTIVITYRULE_URL = "http://content.example/Activity/rules/";

    
    
    //订单相关
    public final static String PREPAY_URL = BASE_ORDER_URL + "/api/Pay/PrePay";//支付订单第一步
    public final static String RES_URL = BASE_ORDER_URL + "/api/Pay/GetOrderPayResult"; //支付订单第二步
    
    public final static String SHOP_PayDetail_URL = BASE_ORDER_URL + "/api/Pay/QueryPayOrderPayDetailsByUserID";
    
    //地址
    public final static String MERCHANTNEW_URL = BASE_ORDER_URL + "/api/Merchant/QueryMerchantsNew";//搜索淘城市   
    public final static String HOTMENSD_URL = BASE_ORDER_URL + "/api/Merchant/GetHotRecommend";//搜索热点   
    
    
    public final static String CREATERESS_URL = BASE_ORDER_URL + "/api/User/Address/";
    public final static String QUERYADDRESS_URL = BASE_ORDER_URL + "/api/User/QueryAddress";//查询收货地址  
    
    //今日签到类
    
    public final static String IMGSIGN_URL = BASE_ORDER_URL + "/api/User/SignIn";//签到..
    

    
    
    public final static String COUPON_COUNT_LIST_URL = BASE_ORDER_URL + "/api/Pay/QueryUserOrders";//  我的订单.
    
    /**
     * The {Token} and {OrderIdx} markers are literal text, and nothing here fills them. A caller
     * has to replace both, or the server receives the braces as written. DUIHUANG_DETAIL points at
     * the same path without the markers.
     */
    public final static String GETORDETDETA_URL = BASE_ORDER_URL + "/api/User/GetOrderDetail?Token={Token}&OrderIdx={OrderIdx}";//  订单详情.
    
    /**
     * Holds the same value as GET_MYCOMMENT_URL, but the two are independent constants, so editing
     * one leaves the other at the old path.
     */
    public final static String MOREPINLUN_URL = BASE_ORDER_URL + "/api/Merchant/QueryCommentsByUser";//  品论的地址.
    
    public final static String AUTHORIZED_URL = BASE_SQUARE_URL + "/api/BindAccount";//登录接口 
    public final static String LOGOUT_URL = BASE_SQUARE_URL + "/api/LoginOut";
    public final static String VERIFICATIONCODE_URL = BASE_SQUARE_URL + "/api/GetCaptcha";
    public final static String METHOD_CHANTURL = BASE_ORDER_URL + "/api/Merchant/QueryComments";//  评论
    
    //获取淘城市生活版特惠项目
    
    public final static String TAO_TSMAIL_HLIFE_XCH_URL = BASE_ORDER_URL + "/api/Merchant/GetSujectsDatail";
    
   
    
    
    
    public final static String INTEGRALORDER_URL = BASE_ORDER_URL + "/api/User/QueryMyIntegralOrders";
    
    public final static String TODAYINTEGRAL_URL = BASE_ORDER_URL + "/api/User/GetUserToDayIntegral";//  积分变化.
    
    
    public final static String SHOP_PHOTO_LIST_URL = BASE_ORDER_URL+"/api/Merchant/QueryShowImages";//获取商家相册
    
 public final static String SHOP_COUNT_URL =BASE_ORDER_URL+ "/api/Merchant/GetEnshrineCount";//收藏接口
    
    
    
    
    
    public final static String GET_MYCOMMENT_URL = BASE_ORDER_URL+"/api/Merchant/QueryCommentsByUser";//获取我的评论数据
    
     public final static String QUERYFAVOURITEMWECHANT_URL =BASE_ORDER_URL+ "/api/Merchant/QueryFavoriteMerchants";//查询用户收藏的商户信息
    
     public final static String QUERYCOMMENTOTHER_URL =BASE_ORDER_URL+ "/api/User/QueryCommentWithMe/";//查询@我的评论 
     
     public final static String QUERYFAVITEPRO_URL =BASE_ORDER_URL+ "/api/Merchant/QueryFavoriteProduct";//查询收藏商品
    
     /**
      * Identical to QUERYCOMMENTOTHER_URL, trailing slash included, so the same appended segment
      * works with either.
      */
     public final static String COMMENTWITHME_URL = BASE_ORDER_URL+"/api/User/QueryCommentWithMe/";//获取@我自己的评论数据 
     
     /**
      * Writes the content host in full instead of using NEWS_CONTENT_OR_PHOTO_URL, so changing
      * that constant does not move this endpoint.
      */
     public final static String GET_OTHER_MYCOMMENT_URL = "http://content.example/api/CommentApi/GetOtherForMyComment";
     
     public final static String QUERY_COMMENTURL =BASE_ORDER_URL+ "/api/Merchant/QueryComments";//获取评论数据
     
     public final static String SHANGHU_GET = BASE_ORDER_URL+"/api/Merchant/QueryComments";//获取商家所有评论数据
     
     //注册信息 
     
     public final static String RESIGIST_URL = BASE_ORDER_URL+"/api/User/Register";//注册购买接口
     
     /**
      * Same string as RESIGIST_URL above. Both reach one endpoint but are edited separately.
      */
     public final static String REGISTER_URL =BASE_ORDER_URL+"/api/User/Register";//注册接口
     
     public final static String REGISTER_REG =BASE_ORDER_URL+"/api/User/GetRegisterPhoneCode";//获取注册验证码
     
     public final static String REGISTER_STEP2 = BASE_ORDER_URL+"/api/User/CheckPhoneCode";//检测验证码
     
     
     
     
     
     
     public final static String TAOCITY_URL =BASE_ORDER_URL+"/api/Merchant/Index";//搜索淘城市
     
     
     public final static String TAOSHLIST_URL = BASE_ORDER_URL+"/api/Merchant/QueryProductsSeach";//搜索淘城市商品
     
     public final static String TAOSEACHCITY_URL = BASE_ORDER_URL+"/api/Merchant/SercherHistorys";//淘城市搜索历史记录
     
     public final static String TAOSHOP_URL =BASE_ORDER_URL+ "/api/Merchant/QueryMerchantsNew";//搜索淘城市   
     public final static String TAOSHOP_SO = BASE_ORDER_URL+ "/api/Merchant/QueryProductsSeach";//搜索淘城市 /查找商品
     
     /**
      * An alias that equals BASE_ORDER_URL as a constant expression, so it matches that root after
      * every rebuild.
      */
     public final static String TAOCHENG_BASICURL = BASE_ORDER_URL;//淘城市基础url
     
     
    /**
     * A prefix rather than a full address. The caller completes it, as in SHOP_SHARE + id.
     */
    public final static String SHOP_SHARE = "http://share.example/shop-view-";
    
    public final static String SQUARE_SHOP_LIST_URL = BASE_ORDER_URL +"/api/Merchant/QueryMerchants";
    /**
     * SQUARE_SHOP_LIST_URL, SHOP_SEARCH and SHOP_NEARBY all hold the same QueryMerchants address.
     * Any difference between them comes from the parameters callers send.
     */
    public final static String SHOP_SEARCH =  BASE_ORDER_URL +"/api/Merchant/QueryMerchants";
    
    public final static String SHOP_NEARBY =  BASE_ORDER_URL +"/api/Merchant/QueryMerchants";
    public final static String SHOP_USER_COUPON_URL =BASE_SQUARE_URL + "/api/Merchant/GetSalesPromotionById/";
    public final static String  SHOP_USER_SALES_COUPON_URL =BASE_SQUARE_URL + "/api/Merchant/GetUserSalesPromotion";
    
    public static final String SHOP_COUPON_URL =  BASE_SQUARE_URL  + "/api/Merchant/GetSalesPromotion";
    public static final String SHOP_COUPON_GET_URL =  BASE_SQUARE_URL  + "/api/Merchant/PostCoupon/";
    
    /**
     * Ends in "address=", so the address text is appended as the query value. Non-ASCII text such
     * as DEFAULT_CITY must be URL-encoded before it is appended.
     */
    public static final String SQUARE_CITYNAME_URL =  BASE_SQUARE_URL + "/api/Region/Get?address=";
    public static final String SQUARE_CITY_LIST_URL =  BASE_SQUARE_URL + "/api/Region/GetAll";
    
    public static final String SQUARE_CLASSIFY_GET =  BASE_ORDER_URL  + "/api/Classify/QueryClassify";
    
    
    public final static String INTEGRAL_URL =  BASE_ORDER_URL + "/api/User/QueryIntegralCommodity";
    
    public final static String GERINTREGERORDER_URL =  BASE_ORDER_URL + "/api/User/GenerateIntegralOrders";
    
    
    
    public final static String FIRSTGrabProd_URL =  BASE_ORDER_URL + "/api/Merchant/GrabProducts";
    
    
    
    
    public final static String SORTCLAIFY_URL =  BASE_ORDER_URL + "/api/Classify/QueryClassify";
    
    public final static String SORTLISTBY_URL =  BASE_ORDER_URL + "/api/ClassifiedAds/QueryPage";
    
    
    
    public final static String DUIHUANG_DETAIL = BASE_ORDER_URL + "/api/User/GetOrderDetail";
    
    
    
    
    //个人资料类
    
    public final static String USERAVATAR_URL =BASE_ORDER_URL + "/api/User/UploadUserAvatar";
    
    
    public final static String MDOIFY_CHAHGEPASSWORD_URL =BASE_ORDER_URL + "/api/User/ChangePassword";
    public final static String MDOIFY_GETCHAHGEPASSWORD_URL =BASE_ORDER_URL + "/api/User/CheckPhoneCode";// 获取验证码．
    
    public final static String MDOIFY_PASSWORD_URL =BASE_ORDER_URL + "/api/User/UpdatePassword";
    
    public final static String UPDATEPASSWORD_URL =BASE_ORDER_URL + "/api/User/UpdatePassword";
    
    public final static String FIND_PASSWORD_URL =BASE_ORDER_URL + "/api/User/ForgetPassword";
    
    
    public final static String GET_USER_URL =BASE_ORDER_URL + "/api/User/GetUserinfoByToken";
    
    public final static String PERSONAL_URL =BASE_ORDER_URL + "/api/User/Update";
    public final static String QIANG_CITY_URL =BASE_ORDER_URL + "/api/Merchant/GrabProducts";
    public final static String ORDERID_URL =BASE_ORDER_URL + "/api/Pay/GenerateOrders";//生成订单
    public final static String ORDERPAYDETAIL_URL =BASE_ORDER_URL + "/api/Pay/GetOrderPayDetail";
    public final static String PAYDETAIL_URL =BASE_ORDER_URL + "/api/Pay/GetOrderPayDetail";
    
    public final static String   DINGDAN_URL =BASE_ORDER_URL + "/api/Merchant/GetSalesPromotionsDetail";
    
    
    public final static String   APPLYINVITE_URL =BASE_ORDER_URL + "/api/User/ApplyInviteCode";//申请邀请码结果 
    
    
    public final static String DITYDETAIL_URL =BASE_ORDER_URL + "/api/User/GetIntegralCommodityDetail";//积分商品详情
    
    
    //商家点评
    public final static String ADDCOMMENT_URL =BASE_ORDER_URL + "/api/Merchant/Comment/";//发布订单评论
    
    public final static String PUBLISH_COMMENT_URL =BASE_ORDER_URL + "/api/Merchant/Comment/";
    
    public final static String APPLYBACK_URL =BASE_ORDER_URL + "/api/Pay/Order/";//淘城市里的申请退款
    
    
    
    public final static String PUBLISH_COMMENTLIST_URL =BASE_SQUARE_URL + "/api/Merchant/GetComments/1";
    
    public final static String PUBLISH_MYCOMMENT_URL =BASE_SQUARE_URL + "/api/Merchant/GetComments";
    
   public final static String USER_TONS_URL =BASE_SQUARE_URL + "/api/User/GetCheckUid";
    
   public final static String COUPON_COMMENT_USER_URL = "http://content.example/api/CommentApi/GetCommentsCountByUser";
    
   public final static String COUPON_COMMENT_URL = BASE_SQUARE_URL + "/api/Merchant/GetCommentsCount";
    
   public final static String COUPON_COUNT_URL = BASE_SQUARE_URL + "/api/Merchant/GetEnshrineCountBySalesPromotion";
    
   public final static String COUPON_DATA_URL = BASE_SQUARE_URL + "/api/Merchant/GetCoupon";
   public final static String COUPON_DELETE_LIST_URL = BASE_SQUARE_URL + "/api/Merchant/CanecelCoupon/";
    
   public final static String INTERACTIVE_SUBMIT_UPDATA = "http://userapi.example/api/User/UpdateFact";
    
    public static final String SHOP_DATA_URL = BASE_ORDER_URL + "/api/Merchant/GetMerchantsByUser";
    /**
     * SHOP_SET_URL and SHOP_GET_URL are the same string, and SHOP_DELETE_LIST_URL extends that
     * path with "delete".
     */
    public static final String SHOP_SET_URL = BASE_ORDER_URL + "/api/Merchant/Enshrine/";
    
    public static final String SHOP_DATA_ITEM_URL = BASE_ORDER_URL + "/api/Merchant/GetMerchantDetail";
    
    public static final String SHOP_GET_URL = BASE_ORDER_URL + "/api/Merchant/Enshrine/";
    public static final String SHOP_DELETE_LIST_URL = BASE_ORDER_URL + "/api/Merchant/Enshrine/delete";
    
    
    /**
     * Built on BASE_ORDER_URL, while AUTHORIZED_URL and LOGOUT_URL use BASE_SQUARE_URL, so the
     * password check and the logout go to different hosts.
     */
    public final static String LOGIN_URL = BASE_ORDER_URL +"/api/Auth/CheckUserPWD";//登录

    /**
     * Root for ARTICLE_APPLY. It has no trailing slash, which matches the "/api/..." path appended
     * below.
     */
    public static final String BAOLIAO_URL = "http://reportapi.example";
    
   public static final String SQUARE_INFO_LIST_URL =  BASE_ORDER_URL + "/api/ClassifiedAds/QueryPage";
   public static final String SQUARE_INFO_LIST_URLPP =  BASE_SQUARE_URL + "/api/ClassifiedAds/GetPage";
    
   public static final String INFO_SHARE = "http://share.example/ClassifiedAds-view-";
   public static final String INFO_DATA_ITEM_URL = BASE_ORDER_URL + "/api/ClassifiedAds/GetClassifiedDetail";
    
    
    public static final String SQUARE_COLIMN_URL =  BASE_SQUARE_URL + "/api/Classify/GetClassify";

    public static final String ARTICLE_APPLY = BAOLIAO_URL + "/api/Article/ApplyArticle";
    
    //交互

    public static final String INTERACTIVE_SUBMIT_WRIGHT = "http://portal.example:9005/api/Mobile/SubmitDraft?format=xml";
    /**
     * Written with the host literal, so it does not follow BASE_SQUARE_URL even though the hosts
     * are equal now.
     */
    public static final String FEEDBACK_URL = "http://userapi.example/api/PostFeedBack";
    



    /**
     * The query string ends in "cityCode=", so the code is appended. WEATHER_URL +
     * DEFAULT_CITY_CODE yields "...weatherType=0&cityCode=101190203".
     */
    public static final String WEATHER_URL = "http://weather.51wnl.com/weatherinfo/GetMoreWeather?weatherType=0&cityCode=";
    /**
     * Google Geocoding endpoint returning JSON. Its request parameters are appended by the caller
     * after a "?".
     */
    public static final String MAP_GOOGLE_URL = "http://maps.googleapis.com/maps/api/geocode/json";

    public final static String NEW_LIST_DATA = "http://newsweb.example/api/Article/List";
    public final static String LASTUPDATE_URL = "http://newsweb.example/api/Article/GetClassifyLastUpdateDate";
    public final static String NEWCOLUMN_URL = "http://newsweb.example/api/Article/Classify";
    public final static String COLLECTION_URL = "http://newsweb.example/api/Article/PostCollection";
    public final static String USERCOLLECTION_URL = "http://newsweb.example/api/Article/QueryUserCollection";
    public final static String PRAISE__URL = "http://newsweb.example/api/Article/PostArticleZambia";
    public final static String POSTSHARE_URL = "http://newsweb.example/api/Article/PostShare";
    public final static String TOUCHNEW_URL = "http://newsweb.example/api/Article/TouchNews";
    public final static String SUBJECTLIST_URL = "http://newsweb.example/api/Article/SubjectList";
    /**
     * The trailing slash means the article identifier is appended as the last path segment, as in
     * ARTICLE_DETAIL + id.
     */
    public final static String ARTICLE_DETAIL = "http://newsweb.example/api/Article/GetArticle/";
    public final static String ARTICLE_LIST_GET = "http://content.example/api/Article/List";
       public final static String ARTICLE_TOUCHNEWS_GET = "http://content.example/api/Article/TouchNews";
    public final static String ARTICLE_CLASSIFY_GET = "http://newsweb.example/api/Article/Classify";
        public final static String ARTICLE_IMAGES = "http://content.example/api/Article/GetArticleForImages";
        
        /**
         * Same address as PERSONAL_URL, but written with the host literal, so it does not follow
         * BASE_ORDER_URL if that root changes.
         */
        public static final String USERUPDATE_URL = "http://shopapi.example/api/User/Update";
    
        
        public final static String ARTICLE_COMMENT_POST = "http://newsweb.example/api/Article/Comment";
        
        public final static String SUBCOMMENT_NEWURL = "http://newsweb.example/api/Article/Comment";
        
            public static final String ARTICLE_COMMENTS_GET = "http://content.example/api/CommentApi/GetComments/";
            public static final String ARTICLE_COMMENTS_COUNT_GET = "http://content.example/api/CommentApi/GetCommentsCount/";
            public static final String COMMENTAPI_URL = "http://newsweb.example/api/CommentApi/GetComments/";
    /**
     * LOADING_NEWS_URL and COLUMN_NEWS_URL evaluate to the same string, and both carry format=xml
     * in the query.
     */
    public final static String LOADING_NEWS_URL = BASE_URL + "/api/Column?format=xml";
    public final static String USERCOLLECT_URL = "http://shopapi.example/api/User/GetUserCollectCount";
    
    
    public final static String NEWS_CONTENT_OR_PHOTO_URL = "http://content.example";
    /**
     * An alias equal to NEWS_CONTENT_OR_PHOTO_URL, so editing that constant changes both.
     * DEFAULT_IMAGE_DOWLOAD_URL repeats the same host as its own literal and does not follow.
     */
    public final static String TBASE_USERINFO_URL = NEWS_CONTENT_OR_PHOTO_URL;//门户版本
    public final static String TBASE_USERITT_URL = "http://newsweb.example";//淘城市版本
    public final static String DEFAULT_IMAGE_DOWLOAD_URL = "http://content.example";
    public final static String DEFAULT_CITY = "宜兴";  
    /**
     * Kept as a string so it can be appended to WEATHER_URL as is.
     */
    public final static String DEFAULT_CITY_CODE = "101190203";
    
    
    
    
    /**
     * The "2011" segment is written inline here and in COLUMNS_URL rather than taken from NID.
     * Changing NID leaves these two paths as they are.
     */
    public static final String ABOUT_URL = BASE_URL + "/UserData/2011/Site.xml";
    
    public static final String REQUEST_ORDER_BASEURL = "http://newsweb.example/";
    
    public static final String SERVICE_COLUMN_URL = BASE_URL + "/api/ServiceColumn?format=xml";
    public static final String COLUMN_NEWS_URL = BASE_URL + "/api/Column?format=xml";

 

    public static final String FEEDBACKS_URL ="http://userapi.example/api/Device/SaveDetailInfo";
    
    public static final String ACTION_URL ="http://stats.example:85/Action";
    
    
    public static final String RENT_CODE = "2011";
    /**
     * NID is a constant variable, so GET_PRO_VER_URL can read it through the forward reference
     * Settings.NID. It gets "2011" and produces BASE_SQUARE_URL +
     * "/api/Newspaper/Get/2011?JSON=TRUE". If NID were initialised from a non-constant expression,
     * that earlier initialiser would run first and embed "null" instead.
     */
    public static final String NID = "2011";
    
    public static final String FEEDBAK_URL_POST = "http://userapi.example/api/Feedback";
    /**
     * FEEDBAK_URL_POST and FEEDBACK_URL_POST hold the same address under two spellings. Edit both
     * together to keep them equal.
     */
    public static final String FEEDBACK_URL_POST = "http://userapi.example/api/Feedback";
    
    public final static String COLUMNS_URL = BASE_URL + "/UserData/2011/Column.xml";
    public static final String FILE_UPLOAD_URL = BASE_URL + "/api/FileService/FileUpload?format=xml";

    /**
     * SAVE_SIZE_MIN is below SAVE_SIZE_MAX, and the class states no unit for either.
     */
    public static final int SAVE_SIZE_MIN = 100;
    public static final int SAVE_SIZE_MAX = 200;
    /**
     * These fields are not final, so every reader sees the one shared static value at run time.
     * Each starts as an empty string, and nothing in this class assigns a directory.
     */
    public static String TEMP_PATH = "";
    public static String CACHE_PATH = "";
    public static String RESERVE_PATH = "";
    public static String APK_SAVE = "";
    public static String DOWNLOAD_PATH = "";
    /**
     * Includes the leading dot, so it is appended straight to a file name: "img" +
     * PICTURE_TEMP_EXTENSION gives "img.tmp".
     */
    public static final String PICTURE_TEMP_EXTENSION = ".tmp";
   /**
    * DISPLAY_WIDTH, DISPLAY_HEIGHT and STATUS_BAR_HEIGHT stay 0 until assigned. Integer division
    * by any of them before then throws ArithmeticException.
    */
   public static int DISPLAY_WIDTH;
    public static int DISPLAY_HEIGHT;
    public static int STATUS_BAR_HEIGHT;

}
