package com.cynorix.purchaser.dshxian.auction.utils;

/**
 * 友盟统计事件
 * 事件前缀 特色页面_tab点击:页面_模块/按钮_某模块某条目_底下子条目
 */
public interface UmengEvents {

    /**
     * 首页_tab点击:中心_拍卖/挂牌
     * es.v(UmengEvents.HOMEPAGE_C_INTOAUCTION,类型[拍卖/挂牌])
     */
    String HOMEPAGE_C_INTOAUCTION = "homePage_c_intoAuction";
    /**
     * 首页_tab点击:中心_看货
     * es.v(UmengEvents.HOMEPAGE_C_LOOKGOODS, 看货设备名称)
     */
    String HOMEPAGE_C_LOOKGOODS = "homePage_c_lookGoods";
    /**
     * 首页_tab点击:中心_了解信息
     * es.v(UmengEvents.HOMEPAGE_C_LEARNINFO, 信息名称)
     */
    String HOMEPAGE_C_LEARNINFO = "homePage_c_learnInfo";
    /**
     * 首页_tab点击:中心_产业聚焦_更多
     * es.v(UmengEvents.HOMEPAGE_C_INDUSTRYFOCUS_MORE, 机会类型)
     */
    String HOMEPAGE_C_INDUSTRYFOCUS_MORE = "homePage_c_industryFocus_more";
    /**
     * 首页_tab点击:中心_产业聚焦_条目
     * es.v(UmengEvents.HOMEPAGE_C_INDUSTRYFOCUS_ITEM, 机会类型)
     */
    String HOMEPAGE_C_INDUSTRYFOCUS_ITEM = "homePage_c_industryFocus_item";
    /**
     * 首页_tab点击:中心_产业资讯_更多
     * es.v(UmengEvents.HOMEPAGE_C_INDUSTRYCONSULTATION_MORE, 资讯类型)
     */
    String HOMEPAGE_C_INDUSTRYCONSULTATION_MORE = "homePage_c_industryConsultation_more";
    /**
     * 首页_tab点击:中心_产业资讯_资讯条目
     * es.v(UmengEvents.HOMEPAGE_C_INDUSTRYCONSULTATION_ITEM, 信息名称)
     */
    String HOMEPAGE_C_INDUSTRYCONSULTATION_ITEM = "homePage_c_industryConsultation_item";
    /**
     * 首页_tab点击:中心_前期拍卖数据
     * es.v(UmengEvents.HOMEPAGE_C_PREVAUCTIONDATA_MORE)
     */
    String HOMEPAGE_C_PREVAUCTIONDATA_MORE = "homePage_c_prevAuctionData_more";
    /**
     * 首页_tab点击:中心_轮播图
     * es.v(UmengEvents.HOMEPAGE_C_BANNER, 图片名称)
     */
    String HOMEPAGE_C_BANNER = "homePage_c_banner";
    /**
     * 首页_tab点击:订单
     * es.v(UmengEvents.HOMEPAGE_TAB_C_ORDER)
     */
    String HOMEPAGE_TAB_C_ORDER = "homePage_tab_c_order";
    /**
     * 首页_tab点击:我的
     * es.v(UmengEvents.HOMEPAGE_TAB_C_MINE)
     */
    String HOMEPAGE_TAB_C_MINE = "homePage_tab_c_mine";
    /**
     * 首页_活动轮播图
     */
    String HOME_ACTIVITYBANNER = "home_activityBanner";
    /**
     * 首页_轮播图
     */
    String HOME_BANNER = "home_banner";
    /**
     * 首页_季节
     */
    String HOME_SEASON = "home_season";
    /**
     * 全部分类_条目点击
     */
    String ALLCATEGORY_ITEM = "allCategory_item";

    /*********************************************以下为我的************************************************************/

    /**
     * 我的_按钮点击:我的信息
     * es.v(UmengEvents.MINE_C_MYINFO, 编辑项)
     */
    String MINE_C_MYINFO = "mine_c_myInfo";
    /**
     * 我的_按钮点击:我的衣橱
     * es.v(UmengEvents.MINE_C_CLOTHES)
     */
    String MINE_C_CLOTHES = "mine_c_clothes";
    /**
     * 我的_按钮点击:我的钱包
     * es.v(UmengEvents.MINE_C_WALLET)
     */
    String MINE_C_WALLET = "mine_c_wallet";
    /**
     * 我的_按钮点击:我要反馈
     * es.v(UmengEvents.MINE_C_FEEDBACK)
     */
    String MINE_C_FEEDBACK = "mine_c_feedback";
    /**
     * 我的_按钮点击:系统消息
     * es.v(UmengEvents.MINE_C_SYSMESSAGE, 具体消息)
     */
    String MINE_C_SYSMESSAGE = "mine_c_sysMessage";
    /**
     * 我的_按钮点击:身份认证
     * es.v(UmengEvents.MINE_C_IDAUTHENTICATION)
     */
    String MINE_C_IDAUTHENTICATION = "mine_c_IDauthentication";
    /**
     * 我的_按钮点击:设置
     * es.v(UmengEvents.MINE_C_SET)
     */
    String MINE_C_SET = "mine_c_set";

    /*********************************************以下为订单tab************************************************************/
    /**
     * 订单_按钮点击:待取货
     * es.v(UmengEvents.ORDER_C_PICKUPGOODS)
     */
    String ORDER_C_PICKUPGOODS = "order_c_pickUpGoods";
    /**
     * 订单_按钮点击:过往成交
     * es.v(UmengEvents.ORDER_C_PASTTRANSACTION)
     */
    String ORDER_C_PASTTRANSACTION = "order_c_pastTransaction";
    /**
     * 订单_按钮点击:信用积分
     * es.v(UmengEvents.ORDER_C_CREDIT)
     */
    String ORDER_C_CREDIT = "order_c_credit";

    /*********************************************以下为待取货************************************************************/
    /**
     * 待取货_按钮点击:条目
     * es.v(UmengEvents.ORDER_PICKUPGOODS_C_ITEM)
     */
    String ORDER_PICKUPGOODS_C_ITEM = "order_pickUpGoods_c_item";
    /**
     * 待取货_按钮点击:修改
     * es.v(UmengEvents.ORDER_PICKUPGOODS_C_CHANGE)
     */
    String ORDER_PICKUPGOODS_C_CHANGE = "order_pickUpGoods_c_change";
    /**
     * 待取货_按钮点击:复制
     * es.v(UmengEvents.ORDER_PICKUPGOODS_C_COPY)
     */
    String ORDER_PICKUPGOODS_C_COPY = "order_pickUpGoods_c_copy";

    /*********************************************以下为过往成交************************************************************/
    /**
     * 过往成交_按钮点击:条目
     * es.v(UmengEvents.ORDER_PASTTRANSACTION_C_ITEM, 设备)
     */
    String ORDER_PASTTRANSACTION_C_ITEM = "order_pastTransaction_c_item";
    /**
     * 过往成交_按钮点击:查找物流
     * es.v(UmengEvents.ORDER_C_FINDLOGISTICS)
     */
    String ORDER_C_FINDLOGISTICS = "order_c_findLogistics";

/*********************************************以下为我的钱包************************************************************/
    /**
     * 我的钱包_按钮点击:提现
     * es.v(UmengEvents.WALLET_C_CASHOUT)
     */
    String WALLET_C_CASHOUT = "wallet_c_cashOut";
    /**
     * 我的钱包_按钮点击:账单
     * es.v(UmengEvents.WALLET_C_BILL)
     */
    String WALLET_C_BILL = "wallet_c_bill";
    /**
     * 我的钱包_按钮点击:信用积分
     * es.v(UmengEvents.WALLET_C_CREDIT)
     */
    String WALLET_C_CREDIT = "wallet_c_credit";
    /**
     * 我的钱包_按钮点击:银行卡
     * es.v(UmengEvents.WALLET_C_BANKCARD)
     */
    String WALLET_C_BANKCARD = "wallet_c_bankCard";
    /**
     * 我的钱包_按钮点击:支付密码管理
     * es.v(UmengEvents.WALLET_C_PAYPWDMANAGE)
     */
    String WALLET_C_PAYPWDMANAGE = "wallet_c_payPwdManage";
    /**
     * 我的钱包_按钮点击:什么是冻结金额
     * es.v(UmengEvents.WALLET_C_WHATISFROZENAMOUNT)
     */
    String WALLET_C_WHATISFROZENAMOUNT = "wallet_c_whatIsfrozenAmount";

    /*********************************************以下为我的钱包_账单************************************************************/
    /**
     * 我的钱包_账单_按钮点击:按月切换
     * es.v(UmengEvents.BILL_C_SWITCHMONTH, 月份)
     */
    String BILL_C_SWITCHMONTH = "bill_c_switchMonth";
    /**
     * 我的钱包_账单_按钮点击:按条目查看
     * es.v(UmengEvents.BILL_C_ITEM, 条目详情)
     */
    String BILL_C_ITEM = "bill_c_item";
    /**
     * 我的钱包_账单_按钮点击:按类型切换
     * es.v(UmengEvents.BILL_C_SWITCHTYPE, 切换类型)
     */
    String BILL_C_SWITCHTYPE = "bill_c_switchType";

    /*********************************************以下为银行卡************************************************************/
    /**
     * 银行卡_按钮点击:设为默认
     * es.v(UmengEvents.BANKCARD_C_SETASDEFAULT)
     */
    String BANKCARD_C_SETASDEFAULT = "bankCard_c_setAsDefault";
    /**
     * 银行卡_按钮点击:修改
     * es.v(UmengEvents.BANKCARD_C_MODIFY)
     */
    String BANKCARD_C_MODIFY = "bankCard_c_modify";
    /**
     * 银行卡_按钮点击:删除
     * es.v(UmengEvents.BANKCARD_C_DELETE)
     */
    String BANKCARD_C_DELETE = "bankCard_c_delete";

/*********************************************以下为设置************************************************************/
    /**
     * 设置_按钮点击:修改登陆密码
     * es.v(UmengEvents.SETTING_C_CHANGEPWD)
     */
    String SETTING_C_CHANGEPWD = "setting_c_changePwd";
    /**
     * 设置_按钮点击:更换手机号码
     * es.v(UmengEvents.SETTING_C_CHANGECELLPHONENUM)
     */
    String SETTING_C_CHANGECELLPHONENUM = "setting_c_changeCellPhoneNum";
    /**
     * 设置_按钮点击:关于我们
     * es.v(UmengEvents.SETTING_C_ABOUTUS)
     */
    String SETTING_C_ABOUTUS = "setting_c_aboutUs";
    /**
     * 设置_按钮点击:安全退出
     * es.v(UmengEvents.SETTING_C_SIGNOUT)
     */
    String SETTING_C_SIGNOUT = "setting_c_signOut";

    /*********************************************以下为关于我们************************************************************/
    /**
     * 关于我们_按钮点击:软件许可及服务协议
     * es.v(UmengEvents.SETTING_ABOUTUS_C_USP)
     */
    String SETTING_ABOUTUS_C_USP = "setting_aboutUs_c_Usp";
    /**
     * 关于我们_按钮点击:立即更新
     * es.v(UmengEvents.SETTING_ABOUTUS_C_UPDATE)
     */
    String SETTING_ABOUTUS_C_UPDATE = "setting_aboutUs_c_update";
    /**
     * 关于我们_按钮点击:查看历史版本
     * es.v(UmengEvents.SETTING_ABOUTUS_C_PASTVERSION)
     */
    String SETTING_ABOUTUS_C_PASTVERSION = "setting_aboutUs_c_pastVersion";

    /*********************************************以下为关于我们_更新提示************************************************************/
    /**
     * 关于我们_更新提示_按钮点击:确定
     * es.v(UmengEvents.SETTING_ABOUTUS_UPDATETIPS_C_YES)
     */
    String SETTING_ABOUTUS_UPDATETIPS_C_YES = "setting_aboutUs_updateTips_c_yes";
    /**
     * 关于我们_更新提示_按钮点击:取消
     * es.v(UmengEvents.SETTING_ABOUTUS_UPDATETIPS_C_NO)
     */
    String SETTING_ABOUTUS_UPDATETIPS_C_NO = "setting_aboutUs_updateTips_c_no";

/*********************************************以下为拍卖中心************************************************************/
    /**
     * 拍卖中心_按钮点击:进入直播间
     * es.v(UmengEvents.AUCTIONCENTER_BEGING_C_INTOROOM, id)
     */
    String AUCTIONCENTER_BEGING_C_INTOROOM = "auctionCenter_beging_c_intoRoom";
    /**
     * 拍卖中心_切换按钮点击:已结束
     * es.v(UmengEvents.AUCTIONCENTER_END_C_TABSWITCH, id)
     */
    String AUCTIONCENTER_END_C_TABSWITCH = "auctionCenter_end_c_tabSwitch";

/*********************************************以下为拍卖详情************************************************************/
    /**
     * 拍卖详情_按钮点击:进入直播间
     * es.v(UmengEvents.AUCTIONDETAIL_C_INTOROOM, id)
     */
    String AUCTIONDETAIL_C_INTOROOM = "auctionDetail_c_intoRoom";
    /**
     * 拍卖详情_按钮点击:关注应买
     * es.v(UmengEvents.AUCTIONDETAIL_C_FOLLOW)
     */
    String AUCTIONDETAIL_C_FOLLOW = "auctionDetail_c_follow";

/*********************************************以下为关注详情************************************************************/
    /**
     * 关注详情_按钮点击:查看某一条目
     * es.v(UmengEvents.LOOKGOODS_GRADEINFO_C_ITEM)
     */
    String LOOKGOODS_GRADEINFO_C_ITEM = "lookGoods_gradeInfo_c_item";
    /**
     * 关注详情_按钮点击:关注或取消关注条目
     * es.v(UmengEvents.LOOKGOODS_GRADEINFO_C_FOLLOW)
     */
    String LOOKGOODS_GRADEINFO_C_FOLLOW = "lookGoods_gradeInfo_c_follow";
    /**
     * 关注详情_按钮点击:更新或降档-只有列表无条目点击
     * es.v(UmengEvents.LOOKGOODS_C_UPDOWN, 更新或降档)
     */
    String LOOKGOODS_C_UPDOWN = "lookGoods_c_upDown";
    /**
     * 关注详情_按钮点击:综合等级
     * es.v(UmengEvents.LOOKGOODS_C_GRADE, 综合等级或历史等级)
     */
    String LOOKGOODS_C_GRADE = "lookGoods_c_grade";


    /*********************************************以下为反馈************************************************************/
    /**
     * 反馈中心_按钮点击:问题提交
     * es.v(UmengEvents.FEEDBACK_C_SUBMIT, 上传图片数)
     */
    String FEEDBACK_C_SUBMIT = "feedBack_c_submit";
    /**
     * 反馈中心_按钮点击:客服电话
     * es.v(UmengEvents.FEEDBACK_C_CALLPHONE)
     */
    String FEEDBACK_C_CALLPHONE = "feedBack_c_callPhone";

    /*********************************************以下为认证************************************************************/
    /**
     * 身份认证_按钮点击:企业认证
     * es.v(UmengEvents.AUTHENTICATE_SELECTTYPE_C_ORG)
     */
    String AUTHENTICATE_SELECTTYPE_C_ORG = "authenticate_selectType_c_org";
    /**
     * 身份认证_按钮点击:个人认证
     * es.v(UmengEvents.AUTHENTICATE_SELECTTYPE_C_RN)
     */
    String AUTHENTICATE_SELECTTYPE_C_RN = "authenticate_selectType_c_rn";
    /**
     * 身份认证_按钮点击:跳过
     * es.v(UmengEvents.AUTHENTICATE_SELECTTYPE_C_SKIP)
     */
    String AUTHENTICATE_SELECTTYPE_C_SKIP = "authenticate_selectType_c_skip";
    /**
     * 企业认证_按钮点击:完成
     */
    String AUTHENTICATE_ORG_C_DONE = "authenticate_org_c_done";
    /**
     * 企业认证审核_按钮点击:电话
     */
    String AUTHENTICATE_ORG_REVIEW_C_CELLPHONE = "authenticate_org_review_c_cellPhone";
    /**
     * 个人认证_按钮点击:完成
     */
    String AUTHENTICATE_RN_C_DONE = "authenticate_rn_c_done";

/*********************************************以下为登陆************************************************************/

    /**
     * 登陆_密码登陆_按钮点击:密码登陆
     * es.v(UmengEvents.LOGIN_PASSWORDLOGIN_CLICKLOGIN)
     */
    String LOGIN_PASSWORDLOGIN_CLICKLOGIN = "login_passwordlogin_clicklogin";
    /**
     * 登陆_验证码登陆_按钮点击:验证码登陆
     * es.v(UmengEvents.LOGIN_VERIFICATIONLOGIN_CLICKLOGIN)
     */
    String LOGIN_VERIFICATIONLOGIN_CLICKLOGIN = "login_verificationlogin_clicklogin";
    /**
     * 登陆_验证码登陆_按钮点击:密码登陆
     * es.v(UmengEvents.LOGIN_VERIFICATIONLOGIN_PASSWORDLOGIN)
     */
    String LOGIN_VERIFICATIONLOGIN_PASSWORDLOGIN = "login_verificationlogin_passwordlogin";

/*********************************************以下为login_phoneNum第一步************************************************************/

    /**
     * 登陆_手机号码第一步_按钮点击:下一步
     * es.v(UmengEvents.LOGIN_PHONENUM_C_NEXT)
     */
    String LOGIN_PHONENUM_C_NEXT = "login_phoneNum_c_next";

/*********************************************以下为login_IDcode验证码第二步************************************************************/
    /**
     * 登陆_验证码_按钮点击:登陆
     * es.v(UmengEvents.LOGIN_IDCODE_C_LOGIN)
     */
    String LOGIN_IDCODE_C_LOGIN = "login_IDcode_c_login";
    /**
     * 登陆_验证码_按钮点击:获取验证码
     * es.v(UmengEvents.LOGIN_IDCODE_C_GETIDCODE)
     */
    String LOGIN_IDCODE_C_GETIDCODE = "login_IDcode_c_getIDcode";
    /**
     * 登陆_验证码_按钮点击:语音播报
     * es.v(UmengEvents.LOGIN_IDCODE_C_SPEECH)
     */
    String LOGIN_IDCODE_C_SPEECH = "login_IDcode_c_speech";

   /*********************************************以下为login_password登陆页密码************************************************************/
    /**
     * 登陆_密码_按钮点击:验证码登陆入口
     * es.v(UmengEvents.LOGIN_PASSWORD_C_IDCODE_LOGIN)
     */
    String LOGIN_PASSWORD_C_IDCODE_LOGIN = "login_password_c_IDcode_login";
    /**
     * 登陆_密码_按钮点击:立即登陆
     * es.v(UmengEvents.LOGIN_PASSWORD_C_LOGIN)
     */
    String LOGIN_PASSWORD_C_LOGIN = "login_password_c_login";
    /**
     * 登陆_密码_按钮点击:忘记密码
     * es.v(UmengEvents.LOGIN_PASSWORD_C_FORGETPWD)
     */
    String LOGIN_PASSWORD_C_FORGETPWD = "login_password_c_forgetPwd";
    /**
     * 登陆_密码_按钮点击:去注册
     * es.v(UmengEvents.LOGIN_PASSWORD_C_GOLOGON)
     */
    String LOGIN_PASSWORD_C_GOLOGON = "login_password_c_goLogon";

   /*********************************************以下为login_password登陆页密码弹框-----推荐************************************************************/
    /**
     * 推荐登陆_密码_按钮点击:验证码登陆入口
     * es.v(UmengEvents.LOGIN_PASSWORD_DIALOG_C_IDCODE_LOGIN)
     */
    String LOGIN_PASSWORD_DIALOG_C_IDCODE_LOGIN = "login_password_dialog_c_IDcode_login";

    /*********************************************以下为忘记密码第一步-----登陆页retrievePwd************************************************************/
    /**
     * 登陆_忘记密码_按钮点击:下一步
     * es.v(UmengEvents.LOGIN_RETRIEVEPWD_PHONENUM_CHECK_C_NEXT)
     */
    String LOGIN_RETRIEVEPWD_PHONENUM_CHECK_C_NEXT = "login_retrievePwd_phoneNum_check_c_next";

    /*********************************************以下为忘记密码第二步-----登陆页retrievePwd************************************************************/
    /**
     * 登陆_忘记密码_按钮点击:完成
     * es.v(UmengEvents.LOGIN_RETRIEVEPWD_RESETPWD_C_NEXT)
     */
    String LOGIN_RETRIEVEPWD_RESETPWD_C_NEXT = "login_retrievePwd_resetPwd_c_next";

    /*********************************************以下为注册第一步-----登陆页logon************************************************************/
    /**
     * 登陆_注册_按钮点击:下一步
     * es.v(UmengEvents.LOGON_GETIDCODE_C_NEXT)
     */
    String LOGON_GETIDCODE_C_NEXT = "logon_getIDcode_c_next";
    /**
     * 登陆_注册_按钮点击:获取验证码
     * es.v(UmengEvents.LOGON_GETIDCODE_C_GET)
     */
    String LOGON_GETIDCODE_C_GET = "logon_getIDcode_c_get";


    /*********************************************以下为注册第二步-----登陆页logon************************************************************/
    /**
     * 注册_按钮点击:注册
     * es.v(UmengEvents.LOGON_SETPWD_C_LOGON)
     */
    String LOGON_SETPWD_C_LOGON = "logon_setPwd_c_logon";
    /**
     * 注册_按钮点击:已有账号;立即登陆
     * es.v(UmengEvents.LOGON_SETPWD_C_GOLOGIN)
     */
    String LOGON_SETPWD_C_GOLOGIN = "logon_setPwd_c_goLogin";
    /**
     * 注册_按钮点击:同意并阅读《用户软件许可及服务协议》
     * es.v(UmengEvents.LOGON_SETPWD_C_READUSP)
     */
    String LOGON_SETPWD_C_READUSP = "logon_setPwd_c_readUsp";
    /**
     * 注册_按钮点击:选择用户软件许可及服务协议
     * es.v(UmengEvents.LOGON_SETPWD_C_SELECTUSP)
     */
    String LOGON_SETPWD_C_SELECTUSP = "logon_setPwd_c_selectUsp";

    /*********************************************以下为输入支付密码*****************************************************/
    /**
     * 我的钱包_输入支付密码_按钮点击：忘记密码
     * es.v(UmengEvents.INPUTPAYPWD_C_FORGETPWD)
     */
    String INPUTPAYPWD_C_FORGETPWD = "inputPayPwd_c_forgetPwd";

    /*********************************************以下为我的钱包设置支付密码*****************************************************/
    /**
     * 我的钱包_设置支付密码_按钮点击：取消
     * es.v(UmengEvents.WALLET_SETPWD_C_CANCEL)
     */
    String WALLET_SETPWD_C_CANCEL = "wallet_setPwd_c_cancel";
    /**
     * 我的钱包_设置支付密码_按钮点击：设置支付密码
     * es.v(UmengEvents.WALLET_SETPWD_C_SET)
     */
    String WALLET_SETPWD_C_SET = "wallet_setPwd_c_set";

    /*********************************************以下为报价详情*****************************************************/
    /**
     * 报价详情_按钮点击:出价输入说明
     * es.v(UmengEvents.QUOTEDDEVICE_C_INPUTALL)
     */
    String QUOTEDDEVICE_C_INPUTALL = "quotedDevice_c_inputAll";
    /**
     * 报价详情_按钮点击:我的出价查看
     * es.v(UmengEvents.QUOTEDDEVICE_MYPRICE_C_COPY)
     */
    String QUOTEDDEVICE_MYPRICE_C_COPY = "quotedDevice_myPrice_c_copy";
    /**
     * 报价详情_按钮点击:我的出价撤回
     * es.v(UmengEvents.QUOTEDDEVICE_MYPRICE_C_CANCEL)
     */
    String QUOTEDDEVICE_MYPRICE_C_CANCEL = "quotedDevice_myPrice_c_cancel";
    /**
     * 报价详情_按钮点击:出价输入加减
     * es.v(UmengEvents.QUOTEDDEVICE_PRICE_C_ADDSUBTRACT, 加减操作)
     */
    String QUOTEDDEVICE_PRICE_C_ADDSUBTRACT = "quotedDevice_price_c_addSubtract";
    /**
     * 报价详情_按钮点击:出价直接输入
     * es.v(UmengEvents.QUOTEDDEVICE_PRICE_C_INPUT)
     */
    String QUOTEDDEVICE_PRICE_C_INPUT = "quotedDevice_price_c_input";
    /**
     * 报价详情_按钮点击:数量输入加减
     * es.v(UmengEvents.QUOTEDDEVICE_QUANTITY_C_ADDSUBTRACT, 加减操作)
     */
    String QUOTEDDEVICE_QUANTITY_C_ADDSUBTRACT = "quotedDevice_quantity_c_addSubtract";
    /**
     * 报价详情_按钮点击:数量直接输入
     * es.v(UmengEvents.QUOTEDDEVICE_QUANTITY_C_INPUT)
     */
    String QUOTEDDEVICE_QUANTITY_C_INPUT = "quotedDevice_quantity_c_input";

    /**
     * 报价详情_按钮点击:数量便捷输入
     * es.v(UmengEvents.QUOTEDDEVICE_QUANTITY_C_CONVENIETINPUT)
     */
    String QUOTEDDEVICE_QUANTITY_C_CONVENIETINPUT = "quotedDevice_quantity_c_convenietInput";

    /**
     * 报价详情_按钮点击:立即提交出价
     * es.v(UmengEvents.QUOTEDDEVICE_C_SUBMIT)
     */
    String QUOTEDDEVICE_C_SUBMIT = "quotedDevice_c_submit";
    /**
     * 报价详情_按钮点击:关闭
     * es.v(UmengEvents.QUOTEDDEVICE_C_CLOSE)
     */
    String QUOTEDDEVICE_C_CLOSE = "quotedDevice_c_close";

    /*********************************************以下为直播间****拍卖详情页入口********************************************************/
    /**
     * theRoomDetail & 拍卖详情_按钮点击:参考价格查看图片
     * es.v(UmengEvents.THEROOMDETAIL_PIC_C_LOOKOVER, id)
     */
    String THEROOMDETAIL_PIC_C_LOOKOVER = "theRoomDetail_pic_c_lookOver";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:查看卖家具体信息图片
     * es.v(UmengEvents.THEROOMDETAIL_SELLERPIC_C_LOOKOVER, id)
     */
    String THEROOMDETAIL_SELLERPIC_C_LOOKOVER = "theRoomDetail_sellerPic_c_lookOver";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:时间弹框操作
     * es.v(UmengEvents.THEROOMDETAIL_TIMEPOPUP_C_MORE, id)
     */
    String THEROOMDETAIL_TIMEPOPUP_C_MORE = "theRoomDetail_timePopup_c_more";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:议价列表更多操作
     * es.v(UmengEvents.THEROOMDETAIL_LIST_C_MORE, id)
     */
    String THEROOMDETAIL_LIST_C_MORE = "theRoomDetail_list_c_more";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:去报价
     * es.v(UmengEvents.THEROOMDETAIL_C_QUOTEDPRICE, id)
     */
    String THEROOMDETAIL_C_QUOTEDPRICE = "theRoomDetail_c_quotedPrice";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:去认证
     * es.v(UmengEvents.THEROOMDETAIL_QUOTEDPRICE_UNAUTHORIZE_C_GOAUTHORITY, id)
     */
    String THEROOMDETAIL_QUOTEDPRICE_UNAUTHORIZE_C_GOAUTHORITY = "theRoomDetail_quotedPrice_unauthorize_c_goAuthority";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:认证取消
     * es.v(UmengEvents.THEROOMDETAIL_QUOTEDPRICE_UNAUTHORIZE_C_CANCEL, id)
     */
    String THEROOMDETAIL_QUOTEDPRICE_UNAUTHORIZE_C_CANCEL = "theRoomDetail_quotedPrice_unauthorize_c_cancel";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:组织认证弹框去看看
     * es.v(UmengEvents.THEROOMDETAIL_QUOTEDPRICE_ORG_C_GOSEE, id)
     */
    String THEROOMDETAIL_QUOTEDPRICE_ORG_C_GOSEE = "theRoomDetail_quotedPrice_org_c_goSee";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:组织认证弹框取消
     * es.v(UmengEvents.THEROOMDETAIL_QUOTEDPRICE_ORG_C_CANCEL, id)
     */
    String THEROOMDETAIL_QUOTEDPRICE_ORG_C_CANCEL = "theRoomDetail_quotedPrice_org_c_cancel";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:拍卖结束>中标弹框>查看订单
     * es.v(UmengEvents.THEROOMDETAIL_ENDPAGE_WINTHEBID_C_VIEWORDER, id)
     */
    String THEROOMDETAIL_ENDPAGE_WINTHEBID_C_VIEWORDER = "theRoomDetail_endPage_winTheBid_c_viewOrder";
    /**
     * theRoomDetail & 拍卖详情_按钮点击:拍卖结束>中标弹框>取消
     * es.v(UmengEvents.THEROOMDETAIL_ENDPAGE_WINTHEBID_C_CLOSE, id)
     */
    String THEROOMDETAIL_ENDPAGE_WINTHEBID_C_CLOSE = "theRoomDetail_endPage_winTheBid_c_close";

    /*******SMS短信链接推广★★★★★★★★★★★★********/
    /*********安装--邀请*********/
    /**
     * SMS短信链接推广_首页：【短信推送】
     * es.v(UmengEvents.SMS_CALL_APP_HOME, evt_channel,"")
     */
    String SMS_CALL_APP_HOME = "sms_call_app";
    /**
     * 邀请注册
     * 参数$Param1 值为url
     * es.v(UmengEvents.SMS_CALL_APP_INVITE, evt_channel, url)
     */
    String SMS_CALL_APP_INVITE = "sms_call_app_invite";
    /**
     * SMS短信链接推广_企业详情：【短信推送】
     * es.v(UmengEvents.SMS_CALL_APP_ENTERPRISE_DETAIL, evt_channel,"")
     */
    String SMS_CALL_APP_ENTERPRISE_DETAIL = "sms_call_app_corp";
    /**
     * SMS短信链接推广_H5：【短信推送】
     * es.v(UmengEvents.SMS_CALL_APP_WEB, evt_channel,"")
     */
    String SMS_CALL_APP_WEB = "sms_call_app_h5";
    /**
     * SMS短信链接推广_需求详情：【短信推送】
     * es.v(UmengEvents.SMS_CALL_APP_NEED, evt_channel,"")
     */
    String SMS_CALL_APP_NEED = "sms_call_app_order";
    /**
     * SMS短信链接推广_供应详情：【短信推送】
     * es.v(UmengEvents.SMS_CALL_APP_SUPPLY, evt_channel,"")
     */
    String SMS_CALL_APP_SUPPLY = "sms_call_app_supply";


    /*******微信分享★★★★★★★★★★★★********/
    /*********安装**********/
    /**
     * 微信分享_送好礼分享结果
     * es.v(UmengEvents.Completeshare_gotit,""）
     */
    String Completeshare_gotit = "Completeshare_gotit";
    /**
     * 微信分享_分享抽奖结果
     * es.v(UmengEvents.Completeshare_luckdraw,"")
     */
    String Completeshare_luckdraw = "Completeshare_luckdraw";
}
