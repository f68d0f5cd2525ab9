package com.crm.sankeshop.api;

import android.content.Context;
import android.text.TextUtils;

import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.bean.creators.ApplyInfo;
import com.crm.sankeshop.bean.creators.CreatorCenterData30;
import com.crm.sankeshop.bean.kefu.VipKFInfo;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.bean.user.IntegralModel;
import com.crm.sankeshop.bean.user.JinTieDetailModel;
import com.crm.sankeshop.bean.user.JinTieListRsp;
import com.crm.sankeshop.bean.user.ServicePhoneInfo;
import com.crm.sankeshop.bean.user.ThreeLoginRsp;
import com.crm.sankeshop.bean.user.TokenInfo;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.bean.user.WalletInfo;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.ShequUserFollowChangeEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.bean.ApiHttpException;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.EventManager;

/**
 * Requests about the signed-in user: login and third-party login, profile, wallet, addresses,
 * follows, fans, blacklist, reports and creator applications.
 */
public class UserHttpService {

    /**
     * Logs in and keeps the login. tp 1: username is the phone and password the SMS code; tp 2:
     * a phone already bound to a third-party account (the fixed password the bind flow sends).
     * The token from auth/oauth2/token is stored first, then the user info is fetched with it and
     * stored together with the account (phone); LoginSuccessEvent is posted and the user info
     * handed to the callback. A failure at either step clears the token and goes to onError.
     */
    public static void login(final Context context, int tp, final String username, String password, final AbsCallback<UserInfo> callback) {
        SimpleRequest.post("auth/oauth2/token")
                .with(context)
                .put("tp", tp)
                .put("username", username)
                .put("password", password)
                .execute(new HttpCallback<TokenInfo>() {
                    @Override
                    public void onSuccess(TokenInfo data) {
                        if (data == null || TextUtils.isEmpty(data.access_token)) {
                            ToastUtils.show("登录失败");
                            callback.onError(new ApiHttpException(-1, "登录失败"));
                            return;
                        }
                        UserCache.getInstance().saveToken(data.access_token);
                        SimpleRequest.get("healthy/api/v1/member/get")
                                .with(context)
                                .execute(new HttpCallback<UserInfo>() {
                                    @Override
                                    public void onSuccess(UserInfo userInfo) {
                                        if (userInfo == null) {
                                            UserCache.getInstance().clearToken();
                                            ToastUtils.show("登录失败");
                                            callback.onError(new ApiHttpException(-1, "登录失败"));
                                            return;
                                        }
                                        UserCache.getInstance().saveUserInfo(userInfo);
                                        UserCache.getInstance().saveAccount(TextUtils.isEmpty(userInfo.phone) ? username : userInfo.phone);
                                        EventManager.post(new LoginSuccessEvent());
                                        callback.onSuccess(userInfo);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        UserCache.getInstance().clearToken();
                                        callback.onError(e);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * status 1 + phone: the WeChat account is bound, log in with tp 2; status 0 + code: bind a
     * phone first (see bindThreePlatform).
     */
    public static void weiXinLogin(Context context, String code, AbsCallback<ThreeLoginRsp> callback) {
        SimpleRequest.post("healthy/api/v1/login/wechat")
                .with(context)
                .put("code", code)
                .execute(callback);
    }

    /**
     * Same answer shape as weiXinLogin, for an Alipay auth code.
     */
    public static void zhiFuBaoLogin(Context context, String code, AbsCallback<ThreeLoginRsp> callback) {
        SimpleRequest.post("healthy/api/v1/login/aliGetOpenId")
                .with(context)
                .put("code", code)
                .execute(callback);
    }

    /**
     * Same answer shape as weiXinLogin, for a Douyin auth code.
     */
    public static void douYinLogin(Context context, String code, AbsCallback<ThreeLoginRsp> callback) {
        SimpleRequest.post("healthy/api/v1/login/douyin")
                .with(context)
                .put("code", code)
                .execute(callback);
    }

    /**
     * The signed auth string the Alipay SDK needs to start an authorisation (a JSON string, so it
     * arrives in quotes).
     */
    public static void aLiAuth(Context context, AbsCallback<String> callback) {
        SimpleRequest.get("healthy/api/v1/login/ali")
                .with(context)
                .execute(callback);
    }

    /**
     * Binds a phone (checked with its SMS code) to the third-party account behind thirdCode /
     * accessToken; platform is "WEIXIN", "ALI" or "DOUYIN". The member it answers with is stored
     * as the current user and its phone as the account; the token comes from the login (tp 2)
     * the caller runs next, which also posts LoginSuccessEvent.
     */
    public static void bindThreePlatform(Context context, final String phone, String smsCode, String thirdCode, String accessToken, String platform, final AbsCallback<UserInfo> callback) {
        SimpleRequest.post("healthy/api/v1/login/authToMember")
                .with(context)
                .put("phone", phone)
                .put("smsCode", smsCode)
                .put("code", thirdCode)
                .put("accessToken", accessToken)
                .put("platform", platform)
                .execute(new HttpCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (userInfo == null) {
                            ToastUtils.show("绑定失败");
                            callback.onError(new ApiHttpException(-1, "绑定失败"));
                            return;
                        }
                        if (TextUtils.isEmpty(userInfo.phone)) {
                            userInfo.phone = phone;
                        }
                        UserCache.getInstance().saveUserInfo(userInfo);
                        UserCache.getInstance().saveAccount(userInfo.phone);
                        callback.onSuccess(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    public static void getUserInfoById(Context context, String userId, AbsCallback<UserInfo> callback) {
        SimpleRequest.get("healthy/api/v1/member/get")
                .with(context)
                .put("id", userId)
                .execute(callback);
    }

    /**
     * The whole profile goes as the JSON body; callers store it in UserCache on success.
     */
    public static void modifyUserInfo(Context context, UserInfo userInfo, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/member/update")
                .with(context)
                .put(userInfo)
                .execute(callback);
    }

    public static void writeOffUserById(Context context, String userId, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/member/del")
                .with(context)
                .put("id", userId)
                .execute(callback);
    }

    public static void queryWalletInfo(Context context, AbsCallback<WalletInfo> callback) {
        SimpleRequest.post("healthy/api/v1/member/wallet")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * Sets the transaction password (dealPassword), not the login password.
     */
    public static void setPayPassword(Context context, String payPassword, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/member/update/dealPassword")
                .with(context)
                .put("dealPassword", payPassword)
                .execute(callback);
    }

    /**
     * Success only when payPassword is the current transaction password.
     */
    public static void verifyPayPassword(Context context, String payPassword, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/member/verify/dealPassword")
                .with(context)
                .put("dealPassword", payPassword)
                .execute(callback);
    }

    /**
     * Bill rows of one month (month 1-12) plus the month's totals by pm (0 spent, 1 gained).
     */
    public static void queryJinTieList(Context context, int year, int month, AbsCallback<JinTieListRsp> callback) {
        SimpleRequest.post("healthy/api/v1/member/userBill")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("year", year)
                .put("month", month)
                .execute(callback);
    }

    public static void queryJinTieDetail(Context context, String id, AbsCallback<JinTieDetailModel> callback) {
        SimpleRequest.get("healthy/api/v1/member/userBill/get")
                .with(context)
                .put("id", id)
                .execute(callback);
    }

    /**
     * money is the amount as typed (yuan).
     */
    public static void applyTiXian(Context context, String money, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/member/extract/add")
                .with(context)
                .put("money", money)
                .execute(callback);
    }

    /**
     * Binds the Alipay account (real name + account) that withdrawals go to.
     */
    public static void bindTiXianAccount(Context context, String name, String account, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/member/binding/alipay")
                .with(context)
                .put("name", name)
                .put("account", account)
                .execute(callback);
    }

    public static void unbindTiXianAccount(Context context, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/member/unbind/alipay")
                .with(context)
                .execute(callback);
    }

    public static void queryIntegralRecord(Context context, int page, AbsCallback<PageRsp<IntegralModel>> callback) {
        SimpleRequest.post("healthy/api/integralRecord/findPage")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * The screens show every address at once, so one page of up to 100 is asked for.
     */
    public static void queryAddressList(Context context, AbsCallback<PageRsp<AddressModel>> callback) {
        SimpleRequest.post("healthy/api/v1/member/address/list")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", 1)
                .put("pageIndex", 1)
                .put("pageSize", 100)
                .put("rows", 100)
                .execute(callback);
    }

    /**
     * The default address, or null when the user has none.
     */
    public static void queryAddressDefault(Context context, AbsCallback<AddressModel> callback) {
        SimpleRequest.get("healthy/api/v1/member/getAdress")
                .with(context)
                .execute(callback);
    }

    /**
     * The path already carries its query (name=sanke_service_telephone); the number is in value.
     */
    public static void queryDefaultKfPhone(Context context, AbsCallback<ServicePhoneInfo> callback) {
        SimpleRequest.get("healthy/api/v1/basic/selectByName?name=sanke_service_telephone")
                .with(context)
                .execute(callback);
    }

    /**
     * The user's own (VIP) service agent with its chat id, or null when none is assigned.
     */
    public static void queryVipKFInfo(Context context, boolean isShowToast, AbsCallback<VipKFInfo> callback) {
        SimpleRequest.get("healthy/api/v1/member/getServiceCustomer")
                .with(context)
                .isShowToast(isShowToast)
                .execute(callback);
    }

    /**
     * Fire-and-forget follow (status 1) or unfollow (status 0); screens learn of the change from
     * the ShequUserFollowChangeEvent posted on success.
     */
    public static void follow(Context context, String userId, int status) {
        follow(context, userId, status, null);
    }

    /**
     * One path both ways: status 1 follows targetId, 0 unfollows. On success
     * ShequUserFollowChangeEvent(userId, status) is posted before the callback runs. A
     * DialogCallback keeps its loading dialog.
     */
    public static void follow(Context context, final String userId, final int status, final AbsCallback<String> callback) {
        AbsCallback<String> inner;
        if (callback instanceof DialogCallback) {
            inner = new DialogCallback<String>(((DialogCallback<String>) callback).getContext()) {
                @Override
                public void onSuccess(String data) {
                    onFollowSuccess(userId, status, data, callback);
                }

                @Override
                public void onError(Throwable e) {
                    callback.onError(e);
                }
            };
        } else {
            inner = new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    onFollowSuccess(userId, status, data, callback);
                }

                @Override
                public void onError(Throwable e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            };
        }
        SimpleRequest.post("healthy/api/v1/plat/concern/concern")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("targetId", userId)
                .put("status", status)
                .execute(inner);
    }

    private static void onFollowSuccess(String userId, int status, String data, AbsCallback<String> callback) {
        EventManager.post(new ShequUserFollowChangeEvent(userId, status));
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    /**
     * Users that userId follows, filtered by keyWord (empty = all).
     */
    public static void queryUserFollow(Context context, int page, String userId, String keyword, AbsCallback<PageRsp<SheQuUser>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/concern/list")
                .with(context)
                .put("userId", userId)
                .put("keyWord", keyword)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Users following userId.
     */
    public static void queryUserFans(Context context, String userId, int page, AbsCallback<PageRsp<SheQuUser>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/concern/fansList")
                .with(context)
                .put("userId", userId)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * User search by keyWord; userId is the current user (for the isguanzhu flags).
     */
    public static void queryUserList(Context context, int page, String keyword, AbsCallback<PageRsp<SheQuUser>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/PersonalDetail/searchList")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("keyWord", keyword)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Community profile of targetUserId as seen by the current user (userId).
     */
    public static void queryUserDetail(Context context, String targetUserId, AbsCallback<SheQuUser> callback) {
        SimpleRequest.post("healthy/api/v1/plat/PersonalDetail/userDetail")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("targetId", targetUserId)
                .execute(callback);
    }

    public static void queryCreatorCenterBy30(Context context, AbsCallback<CreatorCenterData30> callback) {
        SimpleRequest.post("healthy/api/v1/plat/PersonalDetail/userInfo")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    public static void queryBlackUserList(Context context, int page, AbsCallback<PageRsp<SheQuUser>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/PersonalDetail/blackList")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Takes the blocked user targetId off the current user's blacklist.
     */
    public static void cancelBlackUser(Context context, String targetUserId, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/plat/PersonalDetail/cancelBlack")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("targetId", targetUserId)
                .execute(callback);
    }

    public static void addBlackUser(Context context, String targetUserId, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/plat/PersonalDetail/addBlacklist")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("targetId", targetUserId)
                .execute(callback);
    }

    /**
     * images is a comma-separated list of uploaded image URLs (may be empty).
     */
    public static void reportUser(Context context, String targetUserId, String reason, String content, String images, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/plat/report/add")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("targetId", targetUserId)
                .put("reason", reason)
                .put("content", content)
                .put("images", images)
                .execute(callback);
    }

    /**
     * Seller (type 0) or expert (type 1) application; the ApplyInfo is the JSON body.
     */
    public static void applySellerOrExpert(Context context, ApplyInfo applyInfo, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/plat/apply/add")
                .with(context)
                .put(applyInfo)
                .execute(callback);
    }

    /**
     * The user's latest application of that type (0 seller, 1 expert). status 0 = none yet (the
     * answer must still be an object: the screen ignores null), 1 pending, 2 approved, 3 rejected
     * (the form reopens with it).
     */
    public static void getApplyState(Context context, int type, AbsCallback<ApplyInfo> callback) {
        SimpleRequest.get("healthy/plat/apply/getByUserId")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("type", type)
                .execute(callback);
    }
}
