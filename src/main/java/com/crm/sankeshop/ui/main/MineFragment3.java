/*
 * Shows the user's profile screen. The name and avatar come from the local user cache. Follow and
 * fan counts and per-status order badges come from the server. A grid of entries opens other
 * screens. Every onResume redraws the cached profile and starts the network queries, so coming
 * back from another screen refreshes the numbers. Each query first checks the login state; when
 * logged out, it resets its views to a blank or zero state instead of calling the server. All
 * clicks go through one onClick, which drops rapid repeats and needs login before it switches on
 * the view id.
 */
package com.crm.sankeshop.ui.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.bean.order.OrderCount;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.bean.user.WalletInfo;
import com.crm.sankeshop.databinding.FragmentMine3Binding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.hospital.consultation.ConsultationListActivity;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionListActivity;
import com.crm.sankeshop.ui.hospital.visitor.VisitorListActivity;
import com.crm.sankeshop.ui.mine.FeedbackActivity;
import com.crm.sankeshop.ui.mine.SettingActivity;
import com.crm.sankeshop.ui.mine.address.AddressListActivity;
import com.crm.sankeshop.ui.mine.collect.MyCollectActivity;
import com.crm.sankeshop.ui.mine.coupon.CouponCenterActivity;
import com.crm.sankeshop.ui.mine.coupon.MyCouponListActivity;
import com.crm.sankeshop.ui.mine.personal.FollowAndFansActivity;
import com.crm.sankeshop.ui.mine.personal.MineInfoActivity;
import com.crm.sankeshop.ui.mine.see.MySeeActivity;
import com.crm.sankeshop.ui.msg.MsgNewListActivity;
import com.crm.sankeshop.ui.order.OrderListActivity;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesListActivity;
import com.crm.sankeshop.ui.shop.seckill.SubSeckillListActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;

/**
 * 我的
 */
public class MineFragment3 extends BaseBindingFragment<FragmentMine3Binding> implements View.OnClickListener {
    public static final String TAG = "MineFragment3";
    /**
     * Reuses the fragment already registered under TAG in the given manager, so a recreated host
     * does not get a second copy. Any exception from the lookup or the cast is swallowed and
     * treated as not found. A new instance is made only when the result is still null.
     */
    public static Fragment newInstance(FragmentManager fm) {
        MineFragment3 storeFragment = null;
        try {
            storeFragment = (MineFragment3) fm.findFragmentByTag(TAG);
            LogUtils.e("找到了：" + storeFragment);
        } catch (Exception e) {
        }
        if (storeFragment == null) {
            storeFragment = new MineFragment3();
            LogUtils.e("创建：" + storeFragment);
        }
        return storeFragment;
    }

    /**
     * Holds the last non-null result from queryWalletInfo. A null response leaves the previous
     * value in place.
     */
    private WalletInfo walletInfo;

    @Override
    public void initView() {
        MetricsUtils.compatTitlePadding(mContext, binding.view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // showUserInfo runs first and synchronously from the cache. The three queries after it
        // finish asynchronously in whatever order the server replies, and each writes only its own
        // views.
        showUserInfo();
        queryOrderCount();
        queryMyInfo();
        queryMsgInfo();

    }

    private void queryOrderCount() {

        // Logged-out users get all four badges hidden without any request, so counts from an
        // earlier session do not stay on screen.
        if(UserCache.getInstance().isLogin()){
            OrderHttpService.queryOrderCount(mContext, new HttpCallback<OrderCount>() {
                @Override
                public void onSuccess(OrderCount data) {
                    // Every badge follows the same rule: it is shown with the count as text when
                    // data is non-null and the count is positive, and hidden otherwise. For
                    // example, unpaidCount 3 shows "3" on stvDzfCount, while 0 or a null response
                    // hides it.
                    if(data!=null && data.unpaidCount>0){
                        binding.stvDzfCount.setVisibility(View.VISIBLE);
                        binding.stvDzfCount.setText(""+data.unpaidCount);
                    }else{
                        binding.stvDzfCount.setVisibility(View.GONE);
                    }
                    if(data!=null && data.waitShippedCount>0){
                        binding.stvDfhCount.setVisibility(View.VISIBLE);
                        binding.stvDfhCount.setText(""+data.waitShippedCount);
                    }else{
                        binding.stvDfhCount.setVisibility(View.GONE);
                    }
                    if(data!=null && data.waitReceivedCount>0){
                        binding.stvDshCount.setVisibility(View.VISIBLE);
                        binding.stvDshCount.setText(""+data.waitReceivedCount);
                    }else{
                        binding.stvDshCount.setVisibility(View.GONE);
                    }
                    if(data!=null && data.waitCommented>0){
                        binding.stvDpjCount.setVisibility(View.VISIBLE);
                        binding.stvDpjCount.setText(""+data.waitCommented);
                    }else{
                        binding.stvDpjCount.setVisibility(View.GONE);
                    }

                }
            });
        }else{
            binding.stvDzfCount.setVisibility(View.GONE);
            binding.stvDfhCount.setVisibility(View.GONE);
            binding.stvDshCount.setVisibility(View.GONE);
            binding.stvDpjCount.setVisibility(View.GONE);

        }


    }

    private void queryMyInfo() {
        if(UserCache.getInstance().isLogin()){
            // Fetches the community profile for the cached user id, and showUserOtherInfo draws
            // its follow and fan counts. When logged out, null is passed, so both labels fall back
            // to 0.
            UserHttpService.queryUserDetail(mContext, UserCache.getInstance().getUserId(), new HttpCallback<SheQuUser>() {
                @Override
                public void onSuccess(SheQuUser data) {
                    showUserOtherInfo(data);
                }
            });
        }else{
            showUserOtherInfo(null);
        }
    }

    private void queryMsgInfo() {
        UserCache.getInstance().isLogin();
    }

    // 查询钱包信息
    private void queryWalletInfo() {

        // Requests only when logged in. A logged-out call leaves walletInfo unchanged.
        if(UserCache.getInstance().isLogin()){
            UserHttpService.queryWalletInfo(mContext, new HttpCallback<WalletInfo>() {
                @Override
                public void onSuccess(WalletInfo data) {
                    if(data!=null){
                        walletInfo = data;
                    }
                }
            });
        }
    }


    private void showUserInfo() {
        // Reads the name and avatar straight from UserCache, not the network, so this part updates
        // at once on resume. The logged-in state shows the name and hides the login button. The
        // logged-out state does the reverse and resets the avatar to the default image.
        if(UserCache.getInstance().isLogin()){
            binding. tvUsername.setVisibility(View.VISIBLE);
            binding. stvLogin.setVisibility(View.GONE);
            // getUserInfo is used without a null check, so this branch relies on the cache holding
            // a UserInfo whenever isLogin is true.
            UserInfo userInfo = UserCache.getInstance().getUserInfo();
            binding.tvUsername.setText(userInfo.nickName);
            GlideManage.loadHead(binding.ivUserHead, userInfo.img);
        }else{
            binding. tvUsername.setVisibility(View.GONE);
            binding. stvLogin.setVisibility(View.VISIBLE);

            binding.ivUserHead.setImageResource(R.mipmap.mine_default_head);
        }
    }

    private void showUserOtherInfo(SheQuUser data) {
            // Both counts pass through StringUtils.formatCountW before the follow or fans label is
            // put in front. A null profile shows a literal 0 for both.
            if(data!=null){
                binding.tvFollowCount.setText("关注 "+ StringUtils.formatCountW(data.guanzhuQty));
                binding.tvFansCount.setText("粉丝 "+ StringUtils.formatCountW(data.fensiQty));
            }else{
                binding.tvFollowCount.setText("关注 0");
                binding.tvFansCount.setText("粉丝 0");
            }
    }

    @Override
    public void initEvent() {
        // Every view registered here is handled by onClick below except stvLogin, which has no
        // case in its switch.
        binding.stvLogin.setOnClickListener(this);
        binding.ivUserHead.setOnClickListener(this);
        binding.tvFollowCount.setOnClickListener(this);
        binding.tvFansCount.setOnClickListener(this);
        binding.ivSet.setOnClickListener(this);
        binding.stvSet2.setOnClickListener(this);
        binding.ivMsg.setOnClickListener(this);
        binding.stvAllOrder.setOnClickListener(this);
        binding.llDzf.setOnClickListener(this);
        binding.llDfh.setOnClickListener(this);
        binding.llDsh.setOnClickListener(this);
        binding.llDpj.setOnClickListener(this);
        binding.llSh.setOnClickListener(this);
        binding.stvConsultation.setOnClickListener(this);
        binding.stvPrescription.setOnClickListener(this);
        binding.stvVisitor.setOnClickListener(this);

        binding.stvAddress.setOnClickListener(this);
        binding.stvCoupon.setOnClickListener(this);
        binding.stvCouponCenter.setOnClickListener(this);
        binding.stvCollect.setOnClickListener(this);
        binding.stvLookRecord.setOnClickListener(this);
        binding.stvFeedBack.setOnClickListener(this);
        binding.stvPublish.setOnClickListener(this);
        binding.stvSeckill.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before the login gate. Every entry, settings included,
        // needs isLogin() to return true to go on.
        if (ClickHelper.isFastDoubleClick()) return;
        if(!isLogin()) return;
        switch (v.getId()) {
            case R.id.ivMsg:
                MsgNewListActivity.launch(mContext);
                break;
            case R.id.ivSet:
            case R.id.stvSet2:
                SettingActivity.launch(mContext);
                break;

            case R.id.ivUserHead:
                MineInfoActivity.launch(mContext);
                break;
            case R.id.tvFollowCount:
                // The second argument picks the list in FollowAndFansActivity: 0 from the follow
                // label and 1 from the fans label, both for the current user id.
                FollowAndFansActivity.launch(mContext, 0, UserCache.getInstance().getUserId());
                break;
            case R.id.tvFansCount:
                FollowAndFansActivity.launch(mContext, 1, UserCache.getInstance().getUserId());
                break;

            case R.id.stvAllOrder:
                // The integer passed to OrderListActivity is 0 for stvAllOrder, then 1 to 4 for
                // llDzf, llDfh, llDsh and llDpj in that order.
                OrderListActivity.launch(mContext, 0);
                break;
            case R.id.llDzf:
                OrderListActivity.launch(mContext, 1);
                break;
            case R.id.llDfh:
                OrderListActivity.launch(mContext, 2);
                break;
            case R.id.llDsh:
                OrderListActivity.launch(mContext, 3);
                break;
            case R.id.llDpj:
                OrderListActivity.launch(mContext, 4);
                break;
            case R.id.llSh:
                AfterSalesListActivity.launch(mContext);
                break;
            case R.id.stvConsultation:
                ConsultationListActivity.launch(mContext, 0);
                break;
            case R.id.stvPrescription:
                PrescriptionListActivity.launch(mContext);
                break;
            case R.id.stvVisitor:
                VisitorListActivity.launch(mContext, false);
                break;

            case R.id.stvAddress:
                AddressListActivity.launch(mContext, false);
                break;
            case R.id.stvCoupon:
                MyCouponListActivity.launch(mContext);
                break;
            case R.id.stvCouponCenter:
                CouponCenterActivity.launch(mContext);
                break;
            case R.id.stvCollect:
                MyCollectActivity.launch(mContext);
                break;
            case R.id.stvLookRecord:
                MySeeActivity.launch(mContext);
                break;
            case R.id.stvFeedBack:
                FeedbackActivity.launch(mContext);
                break;
            case R.id.stvPublish:
                // Opens the user's own home page through UiUtils with the cached id and false as
                // the last argument.
                UiUtils.goUserHomePage(mContext, UserCache.getInstance().getUserId(), false);
                break;
            case R.id.stvSeckill:
                SubSeckillListActivity.launch(mContext);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine3;
    }
}
