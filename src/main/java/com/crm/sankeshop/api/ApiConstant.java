/*
 * Holds the relative paths of the server endpoints the app calls, one public static final String
 * per endpoint, grouped by feature under the Chinese block headings. No string has a scheme, host
 * or leading slash, so a path becomes a full address only after it is joined to a base address.
 * Because these are compile-time constant strings, Java copies their values into each class that
 * uses them, so any class that reads a changed path must be recompiled along with this one. A few
 * entries already contain a query string or end in an open parameter, and callers have to build on
 * that exact form.
 */
package com.crm.sankeshop.api;

/**
 * @description：全部请求地址
 */
public class ApiConstant {

    /** 登录 */
    public static final String LOGIN = "auth/oauth2/token"; //获取token
    /**
     * The third-party login paths share the healthy/api/v1/login/ prefix, while LOGIN sits under
     * auth/. Each string starts with its own first segment (healthy, auth, im, msg, storage), so
     * the base it is joined to must end before that segment.
     */
    public static final String ZHIFUBAO_LOGIN = "healthy/api/v1/login/aliGetOpenId"; //支付宝登录
    public static final String WECHAT_LOGIN = "healthy/api/v1/login/wechat"; //微信登录
    public static final String ALI_AUTH = "healthy/api/v1/login/ali"; //获取授权信息
    public static final String DOUYIN_LOGIN = "healthy/api/v1/login/douyin"; //抖音登录

    /** 其他 */
    public static final String UPLOAD_FILE = "storage/file/upload/save"; //上传文件
    /**
     * This path sits under healthy/api/v1/basic, the same branch as the city list, the payment
     * calls and the selectByName lookups further down.
     */
    public static final String GET_QUESTION = "healthy/api/v1/basic/question";//获取...安全问题

    public static final String UPLOAD_IMG = "healthy/healthy/basic/upload/image"; //上传图片
    public static final String UPLOAD_VIDEO = "healthy/healthy/basic/upload/video"; //上传视频
    /**
     * UPLOAD_IMG and UPLOAD_IMG_LIST carry the same description but end in image and imageList, so
     * they are two separate endpoints and cannot be swapped.
     */
    public static final String UPLOAD_IMG_LIST = "healthy/healthy/basic/upload/imageList"; //上传图片
    /**
     * This order-payment path is under auth/store. The two payment paths further down are under
     * healthy/api/v1/basic instead.
     */
    public static final String PAY = "auth/store/unifiedOrders"; //创建支付订单

    /** 会话 */
    public static final String SESSION_LIST = "im/api/chat/list"; //获取会话列表
    /**
     * HISTORY_LIST and KF_HISTORY_LIST differ only in the ByChatId suffix. By the existing
     * comments, the second one is kept for customer-service use.
     */
    public static final String HISTORY_LIST = "im/api/chat/historyPageByChatId"; //获取历史消息记录,我的咨询历史记录
    public static final String KF_HISTORY_LIST = "im/api/chat/historyPage"; //获取历史消息记录 (客服专用)
    public static final String KF_OPEN = "im/api/chat/open"; //打开会话
    public static final String KF_READ = "im/api/chat/customerRead"; //已读
    public static final String KF_SCHEDULE_EXCLUSIVE = "im/api/chat/scheduleExclusive"; //专属会话检测
    /**
     * The query string with a fixed name parameter is already part of the value. Any further
     * parameter has to be appended with & rather than a second ?.
     */
    public static final String KF_DEFAULT_PHONE = "healthy/api/v1/basic/selectByName?name=sanke_service_telephone"; //客服默认电话
    /**
     * The visitor paths use healthy/shopVisitor/ with no api/v1 segment. They must be copied
     * exactly and not normalised to match the other groups.
     */
    public static final String VISITOR_ADD = "healthy/shopVisitor/add"; //创建访客目录
    public static final String VISITOR_DEL = "healthy/shopVisitor/del"; //删除访客目录
    public static final String VISITOR_UPDATE = "healthy/shopVisitor/update"; //更新访客目录
    public static final String VISITOR_LIST = "healthy/shopVisitor/findMyList"; //访客会话目录
    /**
     * IDC_LIST shares the healthy/shopConsultation/ branch with the consultation group near the
     * end.
     */
    public static final String IDC_LIST = "healthy/shopConsultation/findPageByBosKey"; //咨询目录表

    public static final String GET_CITY_LIST = "healthy/api/v1/basic/getCityList"; //城市选择列表

    /** 支付 */
    public static final String PAY_ZFB = "healthy/api/v1/basic/appAliPay"; //支付宝支付 app
    /**
     * PAY_ZFB and PAY_WX differ only in their last segment.
     */
    public static final String PAY_WX = "healthy/api/v1/basic/appWechatPay"; //微信支付 app

    /** 轮播图 */
    public static final String BRAND_LIST = "healthy/api/v1/home/getBanner";//品牌轮播列表
    /** 首页 */
    public static final String AUXILIARY_LIST = "healthy/api/v1/home/getByTypeKey?bosKey="; //首页辅助功能list
    public static final String DRUG_LIST = "healthy/api/v1/home/getDrugModel"; //获取药模型列表
    public static final String SECKILL_LIST = "healthy/api/v1/activity/seckill/list"; //获取限时采购list
    /**
     * SEARCH_PRODUCT2 is listed under the home heading, but it is the search-list endpoint.
     */
    public static final String SEARCH_PRODUCT2 = "healthy/api/v1/home/searchList"; //搜索跳转列表接口

    /** 搜索 */
    public static final String CATEGORY_LIST = "healthy/api/v1/home/getCategory"; //搜索跳转获取分类List
    /**
     * CATEGORY_SECOND_LIST selects categories by parent id, which pairs it with CATEGORY_LIST
     * above.
     */
    public static final String CATEGORY_SECOND_LIST = "healthy/api/v1/home/selectCategoryByPid"; //搜索跳转获取二级分类List

    /** 医院 */
    public static final String HOSP_HOME = "healthy/api/v1/home/getSecondHome"; //医院主页接口
    /**
     * HOME_NEW_LIST is listed under the hospital heading, but its path is the plain getHome
     * endpoint.
     */
    public static final String HOME_NEW_LIST = "healthy/api/v1/home/getHome"; //new首页新推荐商品列表

    /** 会场 */
    public static final String HOME_CATEGORY_LIST = "healthy/api/v1/home/getHomeClassifyList"; //会场分类
    /**
     * HOME_CATEGORY_DETAIL and HOME_HALL_DETAIL share the same description. Their paths differ
     * (getHomeClassifyById under api/v1/home versus pageVenue/get), so they are not aliases.
     */
    public static final String HOME_CATEGORY_DETAIL = "healthy/api/v1/home/getHomeClassifyById"; //会场详情
    public static final String HOME_HALL_DETAIL = "healthy/api/pageVenue/get"; //会场详情

    /** 检测更新 */
    public static final String CHECK_VERSION = "healthy/api/v1/basic/selectByName?name=app_version_android"; //检查版本

    /** 商品详情 */
    public static final String GOODS_INFO = "healthy/api/v1/home/getProductInfo"; //商品详情
    /**
     * Goods collection uses store/collect. Community favourites further down use
     * plat/video/shoucang and cancelShoucang, so the two kinds of collection go to different
     * endpoints.
     */
    public static final String COLLECT_GOODS = "healthy/api/v1/store/collect/all"; //商品收藏
    public static final String CANCEL_COLLECT_GOODS = "healthy/api/v1/store/collect/del"; //商品收藏-取消
    public static final String COLLECT_LIST = "healthy/api/v1/store/collect/user"; //商品收藏列表
    public static final String GOODS_RECORD_LIST2 = "healthy/api/v1/home/findProductRecordListPage"; //商品足迹record
    /**
     * The delete path for goods footprints mirrors GOODS_RECORD_LIST2. The community footprint
     * pair DT_RECORD_LIST and DT_RECORD_DELETE follows the same list/delete shape.
     */
    public static final String GOODS_RECORD_DELETE = "healthy/api/v1/home/delRecordList"; //商品足迹record delete

    /** 问答待解决 */
    public static final String QUESTION_LIST = "healthy/api/v1/home/getQuestion"; //车次就诊问题
    /**
     * QUESTION_SUBMIT lives under healthy/api/product/, not healthy/api/v1/home/ like
     * QUESTION_LIST, even though the two belong to one feature.
     */
    public static final String QUESTION_SUBMIT = "healthy/api/product/question/add"; //问题提交

    /** 秒杀 */
    public static final String SECKILL_RESERVATION_LIST = "healthy/api/storeSeckill/findReservationAll"; //预约list
    public static final String SECKILL_RESERVATION = "healthy/api/storeSeckill/reservation"; //预约
    /**
     * Reserve and cancel are separate endpoints. SECKILL_LIST, the seckill list itself, sits in
     * the home group.
     */
    public static final String SECKILL_CANCEL_RESERVATION = "healthy/api/storeSeckill/cancelReservation"; //取消预约

    /** 社交 */
    public static final String COMMUNITY_HOME = "healthy/api/v1/home/getAssociationHomePage"; //达人home页
    public static final String DT_RECORD_LIST = "healthy/api/v1/home/findPlatVideoRecordPage"; //达人足迹record
    public static final String DT_RECORD_DELETE = "healthy/api/v1/home/delPlatVideoRecordList"; //达人足迹record delete

    public static final String COMMUNITY_SEARCH_LIST = "healthy/api/v1/plat/video/searchList"; //达人搜索页list

    /**
     * Followed, recommended and random video feeds are three distinct paths under plat/video.
     */
    public static final String COMMUNITY_FOLLOW_DT_LIST = "healthy/api/v1/plat/video/platGuanzhuList"; //获取关注达人动态
    public static final String COMMUNITY_RECOMMEND_LIST = "healthy/api/v1/plat/video/list"; //获取推荐达人动态
    public static final String COMMUNITY_RANDOM_VIDEO_LIST = "healthy/api/v1/plat/video/getVedioList"; //随机获取三个视频
    public static final String COMMUNITY_SELECT_PRODUCT = "healthy/api/v1/plat/video/searchProduct"; //选择要关联的商品list
    /**
     * The topic endpoints use healthy/plat/huati/ with no api/v1 segment.
     * COMMUNITY_TOPIC_HOT_LIST, next to them, lives under api/v1/plat/PersonalDetail.
     */
    public static final String COMMUNITY_TOPIC_LIST = "healthy/plat/huati/findPage"; //获取达人发布页话题列表
    public static final String COMMUNITY_TOPIC_CREATE = "healthy/plat/huati/add"; //达人话题创建
    public static final String COMMUNITY_TOPIC_HOT_LIST = "healthy/api/v1/plat/PersonalDetail/huatiList"; //达人话题热门话题榜单
    public static final String COMMUNITY_TOPIC_DETAIL = "healthy/plat/huati/get"; //获取话题详情
    public static final String COMMUNITY_CATEGORY = "healthy/api/v1/plat/video/category"; //获取达人动态品类
    /**
     * Publish, comment-add and delete use healthy/plat/content or healthy/plat/comment. Most of
     * the surrounding community calls use healthy/api/v1/plat/, so the exact prefix of each
     * constant has to be kept.
     */
    public static final String COMMUNITY_PUBLISH = "healthy/plat/content/add"; //发布动态
    public static final String COMMUNITY_DETAIL = "healthy/api/v1/plat/video/get"; //达人动态详情
    public static final String COMMUNITY_COMMENT = "healthy/api/v1/plat/video/getComments"; //达人-获取评论列表
    public static final String COMMUNITY_COMMENT_ADD = "healthy/plat/comment/add"; //达人-评论
    public static final String COMMUNITY_DEL = "healthy/plat/content/del"; //达人-作品删除
    public static final String COMMUNITY_ZAN = "healthy/api/v1/plat/video/dianzan"; //达人-点赞
    public static final String COMMUNITY_ZHUAN_FA_ADD = "healthy/api/v1/plat/video/zhuanfa"; //达人-转发
    public static final String COMMUNITY_SHOU_CANG = "healthy/api/v1/plat/video/shoucang"; //达人-收藏
    public static final String COMMUNITY_CANCEL_SHOU_CANG = "healthy/api/v1/plat/video/cancelShoucang"; //达人-取消收藏
    public static final String COMMUNITY_SEARCH_USER = "healthy/api/v1/plat/PersonalDetail/searchList"; //达人搜索用户
    public static final String COMMUNITY_REPORT_USER = "healthy/api/v1/plat/report/add"; //达人-举报
    /**
     * One path serves both follow and unfollow, as its comment says. The path alone does not
     * choose the direction, so the request itself must carry it.
     */
    public static final String COMMUNITY_FOLLOW = "healthy/api/v1/plat/concern/concern"; //达人-关注or取消关注
    public static final String COMMUNITY_FOLLOW_LIST = "healthy/api/v1/plat/concern/list"; //达人-关注列表
    public static final String COMMUNITY_USER_FANS = "healthy/api/v1/plat/concern/fansList"; //达人-粉丝列表
    /**
     * The 30-day creator report is fetched from PersonalDetail/userInfo. COMMUNITY_USER_DETAIL
     * below uses PersonalDetail/userDetail, a different endpoint.
     */
    public static final String COMMUNITY_CREATOR_CENTER_30 = "healthy/api/v1/plat/PersonalDetail/userInfo"; //达人-创作者中心30天数据报表
    public static final String COMMUNITY_BLACK_USER_LIST = "healthy/api/v1/plat/PersonalDetail/blackList"; //达人-黑名单列表
    public static final String COMMUNITY_CANCEL_BLACK_USER = "healthy/api/v1/plat/PersonalDetail/cancelBlack"; //达人-取消黑名单
    /**
     * Blacklist add, cancel and list are three separate PersonalDetail endpoints.
     */
    public static final String COMMUNITY_ADD_BLACK_USER = "healthy/api/v1/plat/PersonalDetail/addBlacklist"; //达人-添加黑名单
    public static final String COMMUNITY_HOT_KEYWORD = "healthy/api/v1/home/hotSearch"; //达人-热搜词
    public static final String COMMUNITY_DT_LIST_FOR_USER = "healthy/api/v1/plat/video/userVideoList"; //达人-用户动态list
    public static final String COMMUNITY_DT_LIST_FOR_TOPIC = "healthy/api/v1/plat/video/huatiVideoList"; //达人-话题动态list
    public static final String COMMUNITY_USER_DETAIL = "healthy/api/v1/plat/PersonalDetail/userDetail"; //用户详情页+
    public static final String GET_PLAT_RULE = "healthy/api/v1/plat/video/getPlatRule"; //达人规则
    public static final String DT_APPEAL = "healthy/api/v1/plat/video/submitAppeal"; //达人提交申诉
    /**
     * The appeal is submitted with DT_APPEAL and read back with DT_APPEAL_RECORD, both under
     * plat/video.
     */
    public static final String DT_APPEAL_RECORD = "healthy/api/v1/plat/video/getAppeal"; //达人-申诉详情

    /** 达人群组 */
    public static final String DT_GROUP_CREATE = "healthy/plat/association/add"; //达人群组-创建群组
    /**
     * Group creation, detail and update use healthy/plat/association/. Search and "my groups" add
     * an api segment (association/api/), and membership actions move to associationMember/.
     */
    public static final String DT_GROUP_MY_NEW = "healthy/plat/association/getByUid"; //获取达人主页自己创建的群组
    public static final String DT_GROUP_SEARCH_LIST = "healthy/plat/association/api/findPage"; //达人-搜索群组
    public static final String DT_GROUP_MY_LIST = "healthy/plat/association/api/findMyPage"; //达人-我的群组
    public static final String DT_GROUP_DETAIL = "healthy/plat/association/get"; //达人群组-群详情
    public static final String DT_GROUP_APPLY_JOIN = "healthy/plat/associationMember/join"; //达人群组-申请加入群
    public static final String DT_GROUP_USER_LIST = "healthy/plat/associationMember/findPage"; //达人-我的群里的成员列表
    public static final String DT_GROUP_USER_PASS = "healthy/plat/associationMember/pass"; //达人-通过该用户加入群请求
    public static final String DT_GROUP_USER_REJECT = "healthy/plat/associationMember/reject"; //达人-拒绝用户加入群请求
    /**
     * The batch removal path contains an extra batch segment, unlike the other member actions.
     */
    public static final String DT_GROUP_USER_REMOVE = "healthy/plat/associationMember/batch/remove"; //达人-批量移除群组成员->undo
    public static final String DT_GROUP_UPDATE = "healthy/plat/association/update"; //达人-编辑群组

    /** 购物车 */
    public static final String CART_COUNT = "healthy/api/product/cart/count"; //查询购物车数量
    public static final String CART_LIST = "healthy/api/product/cart/list"; //查询购物车
    public static final String CART_ADD = "healthy/api/product/cart/add"; //购物车添加
    public static final String CART_UPDATE = "healthy/api/product/cart/update"; //购物车修改
    public static final String CART_DELETE = "healthy/api/product/cart/delete"; //购物车删除
    /**
     * All cart operations share healthy/api/product/cart/, and only the last segment names the
     * operation.
     */
    public static final String CART_UPDATE_SELECT = "healthy/api/product/cart/select"; //购物车选中

    /** 认证 */
    public static final String USER_AUTH = "healthy/api/v1/member/certificate";//添加认证

    /** 处方笺 */
    public static final String CHUFANG_DETAIL = "healthy/order/prescription/getByBill"; //处方笺详情
    /**
     * The prescription-note paths here are under healthy/order/prescription/. The PRESCRIPTION_
     * group further down uses healthy/shopPrescription/, so the two groups reach different
     * endpoints.
     */
    public static final String CHUFANG_UPDATE = "healthy/order/prescription/update"; //处方笺修改
    public static final String CHUFANG_ADD = "healthy/order/prescription/add"; //处方笺添加

    /** 订单评价 */
    public static final String EVALUATE_WAIT_LIST = "healthy/api/v1/order/waitEvaluate"; //待评价订单列表
    public static final String EVALUATE_FINISH_LIST = "healthy/api/v1/order/alreadyEvaluate"; //已评价订单列表
    public static final String EVALUATE_SEND = "healthy/api/v1/order/productComment"; //提交订单评论
    public static final String EVALUATE_LIST_FOR_GOODS = "healthy/api/v1/home/getProductReplyInfo"; //按商品id搜索评价rcy
    /**
     * The review list and the review count for a product are two separate home endpoints.
     */
    public static final String EVALUATE_LIST_FOR_GOODS_COUNT = "healthy/api/v1/home/productReplyCount"; //按商品id搜索评价数量

    /** 优惠券 */
    public static final String COUPON_CAN_RECEIVE_LIST2 = "healthy/api/v1/coupon/canReceive"; //用户
    /**
     * COUPON_CAN_RECEIVE_LIST and COUPON_CAN_RECEIVE_LIST2 have the same description but end in
     * list and canReceive, so they are distinct endpoints.
     */
    public static final String COUPON_CAN_RECEIVE_LIST = "healthy/api/v1/coupon/list"; //用户
    public static final String COUPON_RECEIVE = "healthy/api/v1/coupon/receive"; //领券
    public static final String COUPON_USER_LIST = "healthy/api/v1/coupon/userCoupons"; //用户优惠券list

    /** 登录 注册 忘记密码*/
    public static final String SEND_VERIFY2 = "msg/sms/get"; //获取验证码
    /**
     * SEND_VERIFY2 and CHECK_VERIFY sit under msg/sms/, while SEND_VERIFY is under
     * healthy/api/v1/member/. The three do not share one base segment.
     */
    public static final String SEND_VERIFY = "healthy/api/v1/member/verify"; //获取校验码 login
    public static final String CHECK_VERIFY = "msg/sms/verify"; //判断校验码

    /** 个人中心 */
    public static final String USER_INFO = "healthy/api/v1/member/get"; //用户信息
    public static final String UPDATE_USER_INFO = "healthy/api/v1/member/update"; //修改用户信息
    public static final String USER_DELETE = "healthy/api/v1/member/del"; //删除用户
    public static final String MODIFY_PASSWORD = "healthy/api/v1/member/password"; //修改密码
    /**
     * MSG_UNREAD ends in sysMessage/getMessageHome, while MSG_HOME in the message-centre group
     * ends in member/getMessageHome. Same last segment, different endpoints.
     */
    public static final String MSG_UNREAD = "healthy/api/sysMessage/getMessageHome";//系统信息
    public static final String GET_VIP_KF_INFO = "healthy/api/v1/member/getMemberUserInfo"; //查看专属客服
    public static final String SET_VIP_KF_INFO = "healthy/api/customerDistribution/allocation"; //设置专属客服
    public static final String SET_PAY_PASSWORD = "healthy/api/v1/member/update/dealPassword";
    /**
     * The set and verify pay-password paths both end in dealPassword and differ in the update or
     * verify segment before it.
     */
    public static final String VERIFY_PAY_PASSWORD = "healthy/api/v1/member/verify/dealPassword";
    public static final String WALLET = "healthy/api/v1/member/wallet"; //领队钱包
    /**
     * Binding a third-party account goes through the login branch, not the member branch used by
     * the rest of this group.
     */
    public static final String BIND_THREE_PLATFORM = "healthy/api/v1/login/authToMember";
    public static final String JITIE_DETAIL = "healthy/api/v1/member/userBill/get"; //集帖流水-详情
    public static final String JITIE_RECORD_LIST = "healthy/api/v1/member/userBill"; //集帖流水-流水list
    public static final String APPLY_TIXIAN = "healthy/api/v1/member/extract/add"; //集帖流水-提现
    public static final String BIND_ZFB_TIXIAN_ACCOUNT = "healthy/api/v1/member/binding/alipay"; //绑定支付宝 提现账户信息
    /**
     * Unbind mirrors BIND_ZFB_TIXIAN_ACCOUNT above, with unbind in place of binding.
     */
    public static final String UNBIND_ZFB_TIXIAN_ACCOUNT = "healthy/api/v1/member/unbind/alipay"; //解绑
    public static final String SUGGESTION = "healthy/api/v1/member/suggestion"; //意见反馈
    /**
     * The points record is a paged endpoint under healthy/api/integralRecord/. It is not under
     * api/v1/member like its neighbours.
     */
    public static final String INTEGRAL_RECORD = "healthy/api/integralRecord/findPage"; //积分record

    /** 推荐 */
    public static final String RECOMMEND_LIST = "healthy/api/v1/home/recommendList"; //点击购物车右上角推荐的推荐商品list

    /** 资讯 */
    public static final String ZI_XUN_LIST  = "healthy/api/v1/plat/world/list"; //资讯list
    /**
     * The extra space before = in these two declarations does not change the stored values.
     */
    public static final String ZI_XUN_READ  = "healthy/api/v1/plat/world/readNum"; //资讯已读

    /** 问诊 */
    public static final String QUESTIONS_LIST  = "healthy/api/v1/plat/expert/questions/findPage"; //我的问题
    public static final String QUESTIONS_DETAIL  = "healthy/api/v1/plat/expert/questions/get"; //提问详情
    public static final String QUESTIONS_COMMENT  = "healthy/api/v1/plat/expert/questions/getComments"; //问题回复content
    public static final String QUESTIONS_HOME_LIST  = "healthy/api/v1/plat/expert/questions/list"; //问题汇总
    /**
     * Asking and deleting a question use healthy/plat/expert/questions/. The reads in this group
     * use healthy/api/v1/plat/expert/questions/.
     */
    public static final String QUESTIONS_ASK  = "healthy/plat/expert/questions/add"; //问题发布
    public static final String QUESTIONS_EXPERT_USER  = "healthy/api/v1/plat/expert/questions/getProfessionList"; //搜索专家
    public static final String QUESTIONS_DEL  = "healthy/plat/expert/questions/del"; //删除我的提问


    /** 消息中心 */
    public static final String MSG_HOME  = "healthy/api/v1/member/getMessageHome"; //消息首页列表
    /**
     * Mark-all-read sits under member/setIsRead. The typed notification lists below it are split
     * between sysMessage and member paths.
     */
    public static final String MSG_ALL_READ  = "healthy/api/v1/member/setIsRead"; //全部已读
    public static final String MSG_TRADE_LIST  = "healthy/api/sysMessage/getTradeMessage"; //交易通知list
    public static final String MSG_SYS_LIST  = "healthy/api/sysMessage/getSysMessage"; //系统通知list
    public static final String MSG_HD_LIST  = "healthy/api/sysMessage/getCommonMessage"; //互动消息
    public static final String MSG_FOLLOW_ME_LIST  = "healthy/api/v1/member/getGuanzhuMessage"; //关注我的
    public static final String MSG_COMMENT_AT_LIST  = "healthy/api/v1/member/getComment"; //评论@
    public static final String MSG_ZAN_COLLECT_LIST = "healthy/api/v1/member/getCollection"; //点赞&收藏
    public static final String MSG_ASK_ME_LIST = "healthy/api/v1/member/getExpertQuestions"; //问我的

    /** 申请认证。- 达人/领队 */
    public static final String APPLY_AUTH = "healthy/plat/apply/add"; //申请
    /**
     * The application and its state lookup share the healthy/plat/apply/ branch and differ only in
     * the last segment.
     */
    public static final String APPLY_STATE = "healthy/plat/apply/getByUserId"; //申请结果

    /** 地址 */
    public static final String ADDRESS_LIST = "healthy/api/v1/member/address/list";//地址列表
    public static final String ADDRESS_UPDATE = "healthy/api/v1/member/address/update";//修改地址
    public static final String ADDRESS_ADD = "healthy/api/v1/member/address/add";//新增地址
    /**
     * The default-address path is member/getAdress. It is not under member/address/ like the other
     * address calls, so it must be kept as written.
     */
    public static final String ADDRESS_DEFAULT = "healthy/api/v1/member/getAdress";//获取默认地址
    public static final String ADDRESS_DELETE = "healthy/api/v1/member/address/del";//删除地址

    /** 咨询-问询单 */
    public static final String CONSULTATION_LIST  = "healthy/shopConsultation/findMyList"; //idc list
    public static final String CONSULTATION_DETAIL  = "healthy/shopConsultation/get"; //idc 详情
    public static final String CONSULTATION_CANCEL  = "healthy/shopConsultation/cancel"; //idc 取消咨询（结束咨询状态改为已取消）
    public static final String CONSULTATION_REPLY  = "healthy/shopConsultationReply/add"; //idc 补充信息
    public static final String CONSULTATION_ADD  = "healthy/shopConsultation/add"; //idc 新增
    public static final String CONSULTATION_DETAIL_BY_CHAT_ID  = "healthy/shopConsultation/getByChatId"; //需求单详情rcy idc 详情 通过chatId
    /**
     * CONSULTATION_REPLY_DETAIL and CONSULTATION_REPLY use healthy/shopConsultationReply/. The
     * rest of this group uses healthy/shopConsultation/.
     */
    public static final String CONSULTATION_REPLY_DETAIL  = "healthy/shopConsultationReply/getByCid"; //咨询单详情-通过consultation id 查看补充内容详情

    /** 处方单 */
    public static final String PRESCRIPTION_LIST = "healthy/shopPrescription/findMyPage";
    public static final String PRESCRIPTION_DETAIL = "healthy/shopPrescription/getPrescriptionNote";
    /**
     * The prescription detail by consultation id pairs with the CONSULTATION_ paths above through
     * that id.
     */
    public static final String PRESCRIPTION_LIST_BY_CID = "healthy/shopPrescription/getPrescriptionNoteByCid";

    /** 历史订单 */
    public static final String ORDER_CREATE  = "healthy/api/v1/order/create"; //订单创建
    /**
     * ORDER_COMPUTED is a separate call from ORDER_CREATE and ORDER_CONFIRM.
     */
    public static final String ORDER_COMPUTED  = "healthy/api/v1/order/computed"; //计算返回流程票 tips
    public static final String ORDER_LIST  = "healthy/api/v1/order/list"; //订单list
    public static final String ORDER_LIST_BY_ORDER = "healthy/api/v1/order/listByOrderList"; //订单list通过orderNo
    public static final String ORDER_DETAIL  = "healthy/api/v1/order/detail"; //订单详情
    public static final String ORDER_CANCEL  = "healthy/api/v1/order/cancel"; //订单取消
    public static final String ORDER_CONFIRM  = "healthy/api/v1/order/confirm"; //订单确认
    /**
     * Buy-now confirmation has its own path (skuConfirm). It is distinct from the cart-based
     * ORDER_CONFIRM.
     */
    public static final String ORDER_CONFIRM_FOR_BUY_NOW  = "healthy/api/v1/order/skuConfirm"; //立即购买 - 订单确认
    public static final String ORDER_TAKE = "healthy/api/v1/order/take"; //订单立即收货
    public static final String ORDER_COUNT  = "healthy/api/v1/order/orderCount"; //各种订单数量
    public static final String ORDER_CHECK_CONFIRM  = "healthy/api/v1/order/checkConfirm"; //提交订单前合法性校验
    /**
     * ORDER_SALE_AFTER is under order/refund/. The remaining after-sale calls are under
     * healthy/api/v1/orderReturnApply/.
     */
    public static final String ORDER_SALE_AFTER  = "healthy/api/v1/order/refund/verify"; //查看可以申请售后的详情
    public static final String ORDER_SALE_AFTER_LIST  = "healthy/api/v1/orderReturnApply/list"; //售后申请列表
    public static final String ORDER_SALE_AFTER_DETAIL  = "healthy/api/v1/orderReturnApply/get"; //售后申请详情
    public static final String ORDER_SALE_AFTER_UPDATE  = "healthy/api/v1/orderReturnApply/update"; //售后申请update
    public static final String ORDER_SALE_AFTER_CANCEL = "healthy/api/v1/orderReturnApply/cancel"; //售后取消

    /**
     * KF_VIP_INFO ends in getServiceCustomer. It is a different endpoint from GET_VIP_KF_INFO
     * (getMemberUserInfo), though both are about the dedicated customer-service contact.
     */
    public static final String KF_VIP_INFO = "healthy/api/v1/member/getServiceCustomer"; //我的专属客服

}
