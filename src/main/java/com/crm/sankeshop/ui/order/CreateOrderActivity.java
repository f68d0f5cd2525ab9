/*
 * Order confirmation screen opened by one of three launch helpers: buy now, cart or prescription.
 * Each helper stores a type code and the server-built ConfirmOrder in the Intent. initData unpacks
 * the extras, fills the goods list and prices through setValue, and loads the default address. The
 * address, coupon and payment dialogs feed back into addressModel, confirmOrder and shippingType.
 * Choosing a coupon asks the server to recompute the quote, and the pay button creates the order,
 * then routes to payment or to the success screen. If creation fails with API code -2, confirming
 * the shown dialog re-confirms the order from the original extras.
 */
package com.crm.sankeshop.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.hospital.PrescriptionBean;
import com.crm.sankeshop.bean.order.ConfirmOrder;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.databinding.ActivityCreateOrderBinding;
import com.crm.sankeshop.event.AddressDeleteEvent;
import com.crm.sankeshop.event.CartRefreshEvent;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.bean.ApiHttpException;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionDetailActivity;
import com.crm.sankeshop.ui.order.dialog.SelectPayMethodDialog;
import com.crm.sankeshop.ui.order.dialog.SelectUseCouponDialog;
import com.crm.sankeshop.ui.pay.PayActivity;
import com.crm.sankeshop.ui.pay.PaySuccessActivity;
import com.crm.sankeshop.ui.shop.dialog.SelectAddressDialog;
import com.crm.sankeshop.utils.ClickProxy;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateOrderActivity extends BaseBindingActivity<ActivityCreateOrderBinding> {

  /**
   * Buy-now entry, type 0. The goods ids and quantity are kept so the order can be re-confirmed if
   * creation later fails with code -2.
   */
  public static void launch(Context context, ConfirmOrder confirmOrder, ArrayList<String> goodsId,
      int goodsNum) {
    Intent intent = new Intent(context, CreateOrderActivity.class);
    intent.putExtra("type", 0);
    intent.putExtra("confirmOrder", confirmOrder);
    intent.putExtra("goodsId", goodsId);
    intent.putExtra("goodsNum", goodsNum);
    context.startActivity(intent);
  }

  /**
   * Cart entry, type 1. The cart items are kept so that their ids can be resent when the order is
   * re-confirmed.
   */
  public static void launchByCart(Context context, ConfirmOrder confirmOrder,
      ArrayList<CartModel> cartData) {
    Intent intent = new Intent(context, CreateOrderActivity.class);
    intent.putExtra("type", 1);
    intent.putExtra("confirmOrder", confirmOrder);
    intent.putExtra("cartInfo", cartData);
    context.startActivity(intent);
  }

  /**
   * Prescription entry, type 2. presBean makes the prescription box and tip visible in initData.
   */
  public static void launchByPres(Context context, ConfirmOrder confirmOrder,
      PrescriptionBean prescriptionBean) {
    Intent intent = new Intent(context, CreateOrderActivity.class);
    intent.putExtra("type", 2);
    intent.putExtra("confirmOrder", confirmOrder);
    intent.putExtra("presBean", prescriptionBean);
    context.startActivity(intent);
  }

  /**
   * Created in initView. initData and initEvent call into these dialogs, so they must exist before
   * those methods run.
   */
  SelectUseCouponDialog selectUseCouponDialog;
  SelectPayMethodDialog selectPayMethodDialog;
  SelectAddressDialog selectAddressDialog;

  @Override
  public int getLayoutId() {
    return R.layout.activity_create_order;
  }

  /**
   * 创建订单0商品详情，1购物车,2处方单
   */
  private int type;
  //立即购买专属参数
  private ArrayList<String> goodsId;
  private int goodsNum;
  //处方单专属参数
  private PrescriptionBean presBean;
  //购物车专属参数
  private ArrayList<CartModel> cartInfo;
  /**
   * Current server quote. It is replaced after a coupon recompute or a -2 re-confirmation, and its
   * orderKey identifies the quote in later requests.
   */
  private ConfirmOrder confirmOrder;

  //1在线支付，2货到付款
  int shippingType = 1;

  @Override
  public void initView() {
    selectUseCouponDialog = new SelectUseCouponDialog(mContext);
    selectPayMethodDialog = new SelectPayMethodDialog(mContext);
    selectAddressDialog = new SelectAddressDialog(mContext);
  }

  @Override
  protected boolean isUseEvent() {
    return true;
  }

  @Override
  public void initData() {
    // type defaults to 0 when absent. Extras that the chosen launcher did not put stay null, or 0
    // for goodsNum.
    type = getIntent().getIntExtra("type", 0);
    confirmOrder = (ConfirmOrder) getIntent().getSerializableExtra("confirmOrder");

    goodsId = (ArrayList) getIntent().getSerializableExtra("goodsId");
    goodsNum = getIntent().getIntExtra("goodsNum", 0);

    cartInfo = (ArrayList<CartModel>) getIntent().getSerializableExtra("cartInfo");

    presBean = (PrescriptionBean) getIntent().getSerializableExtra("presBean");
    // Only the prescription launch supplies presBean. The invalidTime is shown as the expiry, and
    // the detail link opens by the prescription's id.
    if (presBean != null) {
      binding.llPresBox.setVisibility(View.VISIBLE);
      binding.tvPresTip.setVisibility(View.VISIBLE);
      binding.tvPresTime.setText("处方单将在" + presBean.invalidTime + "失效");
      binding.tvPresDetail.setOnClickListener(
          v -> PrescriptionDetailActivity.launch(mContext, presBean.id));
    }

    adapter = new CreateOrderAdapter();
    binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
    binding.rv.addItemDecoration(new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10)));
    binding.rv.setAdapter(adapter);

    // The coupon lists are loaded before setValue, whose setSelectById call picks among them.
    selectUseCouponDialog.setCouponData(confirmOrder.couponList, confirmOrder.unUsecouponList);

    setValue();

    // Runs last, so a fetched default address redraws through updateAddressUI after setValue has
    // drawn the current state.
    queryAddressDefault();
  }

  /**
   * Redraws everything derived from confirmOrder. It runs on first load, after each coupon
   * recompute and after a re-confirmation.
   */
  private void setValue() {
    adapter.setNewData(confirmOrder.cartInfo);
    binding.tvOrderPrice.setText("¥" + confirmOrder.totalPrice);
    binding.tvPayPrice.setText("¥" + confirmOrder.payAmount);
    //选择优惠
    selectUseCouponDialog.setSelectById(confirmOrder.couponId);
    // No coupon is shown when couponId is empty or "0", or when couponPrice is empty. For example,
    // couponId "0" with couponPrice "5" still shows the placeholder and hides the coupon detail
    // row.
    if (TextUtils.isEmpty(confirmOrder.couponId) || "0".equals(confirmOrder.couponId) ||
        TextUtils.isEmpty(confirmOrder.couponPrice)) {
      binding.tvCoupon.setText("请选择");
      binding.llCouponDetail.setVisibility(View.GONE);
    } else {
      binding.llCouponDetail.setVisibility(View.VISIBLE);
      binding.tvCoupon.setText("共1张，-¥" + confirmOrder.couponPrice);
      binding.tvCommonCouponPrice.setText("-¥" + confirmOrder.couponPrice);
    }
    //合计
    PriceUtils.setPrice(binding.tvPayPrice2, confirmOrder.payAmount, R.dimen.app_dp_24,
        R.dimen.app_dp_16);

    //地址
    updateAddressUI();
  }

  /**
   * 查询默认地址
   */
  private void queryAddressDefault() {
    // Requested only when the user is logged in and no address is set yet. The reply replaces
    // addressModel and is drawn through updateAddressUI.
    if (UserCache.getInstance().isLogin() && addressModel == null) {
      UserHttpService.queryAddressDefault(mContext,
          new HttpCallback<AddressModel>() {

            @Override
            public void onSuccess(AddressModel data) {
              addressModel = data;
              updateAddressUI();
            }
          });
    }
  }

  @Override
  public void initEvent() {
    // All four clickable areas share clickProxy, whose listener dispatches on the view id.
    binding.stvGoPay.setOnClickListener(clickProxy);
    binding.clAddress.setOnClickListener(clickProxy);
    binding.llCoupon.setOnClickListener(clickProxy);
    binding.llPayMethod.setOnClickListener(clickProxy);

    // A picked address replaces addressModel and redraws the address block.
    selectAddressDialog.setSelectListener(new SelectAddressDialog.SelectListener() {
      @Override
      public void onSelect(AddressModel item) {
        addressModel = item;
        updateAddressUI();
      }
    });

    // shippingType is sent to orderCreate and decides the next screen: 1 opens payment and 2 opens
    // the success screen.
    selectPayMethodDialog.setOnPayMethodListener(new SelectPayMethodDialog.OnPayMethodSelectListener() {
      @Override
      public void onSelectZXZF() {
        binding.tvPayMethod.setText("在线支付");
        shippingType = 1;
      }

      @Override
      public void onSelectHDFK() {
        binding.tvPayMethod.setText("货到付款");
        shippingType = 2;
      }
    });

    selectUseCouponDialog.setOnCouponListener(new SelectUseCouponDialog.OnCouponSelectListener() {
      @Override
      public void onSelectClicked(CouponModel coupon, int position, BaseQuickAdapter adapter) {
        // Tapping an already selected coupon deselects it. The recompute is then sent with "0",
        // which setValue treats as no coupon; otherwise it is sent with the tapped coupon's id.
        boolean isSelect = !coupon.isSelect;
        //检查优惠计算
        OrderHttpService.orderComputed(mContext, confirmOrder.orderKey,
            isSelect ? coupon.id : "0",
            new DialogCallback<ConfirmOrder>(mContext) {

              @Override
              public void onSuccess(ConfirmOrder data) {
                // Local state changes only after the server accepts the recompute. selectCoupon
                // holds a clone of the tapped coupon when selecting and null when deselecting,
                // then setValue redraws from the new quote.
                confirmOrder = data;
                selectUseCouponDialog.dismiss();
              if (isSelect) {
                selectCoupon = (CouponModel) Utils.cloneObject(coupon);
              } else {
                selectCoupon = null;
              }
                setValue();
              }
            });
      }
    });
  }

  CreateOrderAdapter adapter;

  /**
   * The switch matches the ids of the four views registered in initEvent.
   */
  ClickProxy clickProxy = new ClickProxy(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.cl_address:
          selectAddressDialog.show();
          break;
        case R.id.ll_coupon:
          selectUseCouponDialog.show();
          break;
        case R.id.ll_payMethod:
          selectPayMethodDialog.show();
          break;
        case R.id.stv_go_pay:
          // A delivery address is required; without one, no create request is sent.
          if (addressModel == null) {
            ToastUtils.show("请选择收货地址");
            return;
          }
          String buyerNotes = binding.etNote.getText().toString();
          // Sends the current quote's orderKey and couponId, together with the chosen shipping
          // type, the address id and the note text.
          OrderHttpService.orderCreate(mContext, confirmOrder.orderKey, shippingType,
              addressModel.id, buyerNotes, confirmOrder.couponId, new DialogCallback<OrderModel>(mContext) {

                @Override
                public void onSuccess(OrderModel orderModel) {
                  // Refresh events for the cart and order lists are posted before this screen
                  // finishes.
                  EventManager.post(new CartRefreshEvent());
                  EventManager.post(new OrderRefreshEvent());

                  // remainingTime becomes an absolute local deadline. For example, a remainingTime
                  // of 900000 read at current time T gives T + 900000, in the millisecond unit of
                  // System.currentTimeMillis.
                  orderModel.localEndTime = System.currentTimeMillis() + orderModel.remainingTime;
                  if (shippingType == 1) {
                    PayActivity.launch(mContext, orderModel);
                  } else if (shippingType == 2) {
                    PaySuccessActivity.launch(mContext, orderModel);

                  }
                  // Runs after either launch, removing this screen once the order exists.
                  finish();
                }

              @Override
              public void onError(Throwable throwable) {
                // Only API errors with code -2 are handled here. The server message is shown in a
                // non-cancelable dialog with an empty cancel label, and confirming it requests a
                // fresh quote.
                if (throwable instanceof ApiHttpException) {
                  if (((ApiHttpException) throwable).getCode() == -2) {
                    new MessageDialog.Builder(mContext)
                        .setMessage(throwable.getMessage())
                        .setCancelable(false)
                        .setCancel("")
                        .setListener(new MessageDialog.OnListener() {
                          @Override
                          public void onConfirm(BaseDialog dialog) {
                            // Buy now re-confirms with the original goods ids and quantity. On
                            // success the new quote replaces confirmOrder, the coupon lists are
                            // reloaded and setValue redraws; a null quote shows a failure toast
                            // instead.
                            if (type == 0) {
                              OrderHttpService.orderConfirmForBuyNow(mContext, goodsId, null,
                                  goodsNum, new DialogCallback<ConfirmOrder>(mContext) {
                                    @Override
                                    public void onSuccess(ConfirmOrder confirmOrderInfo) {
                                      if (confirmOrderInfo != null) {
                                        confirmOrder = confirmOrderInfo;
                                        selectUseCouponDialog.setCouponData(confirmOrder.couponList, confirmOrder.unUsecouponList);
                                        setValue();
                                      } else {
                                        ToastUtils.show("生成订单失败");
                                      }
                                    }
                                  });
                            } else if (type == 1) {
                              // Cart re-confirmation resends the id of every cart item along with
                              // the items themselves. cartInfo is set only by the cart launch.
                              ArrayList<String> cartIds = new ArrayList<>();
                              for (CartModel cartModel : cartInfo) {
                                cartIds.add(cartModel.id);
                              }
                              OrderHttpService.orderConfirmForCart(mContext, cartIds, cartInfo,
                                  new DialogCallback<ConfirmOrder>(mContext) {
                                    @Override
                                    public void onSuccess(ConfirmOrder confirmOrderInfo) {
                                      if (confirmOrderInfo != null) {
                                        confirmOrder = confirmOrderInfo;
                                        selectUseCouponDialog.setCouponData(confirmOrder.couponList, confirmOrder.unUsecouponList);
                                        setValue();
                                      } else {
                                        ToastUtils.show("生成订单失败");
                                      }
                                    }
                                  });
                            }
                          }
                        })
                        .show();
                  }
                }
              }
            });
          break;

      }
    }
  });

  /**
   * Read-only goods list for the order. It binds image, name, spec, price and count, and shows the
   * prescription tag only when isPrescription is 1.
   */
  public static class CreateOrderAdapter extends BaseQuickAdapter<CartModel, BaseViewHolder> {

    public CreateOrderAdapter() {
      super(R.layout.order_create_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartModel item) {
      GlideManage.load((ImageView) helper.getView(R.id.iv_goods), item.image);
      helper.setText(R.id.tv_goods_name, item.name);
      TextView tv_goods_desc = helper.getView(R.id.tv_goods_desc);
      PriceUtils.setSpec2(tv_goods_desc, item.specModel);
      helper.setText(R.id.tv_num, "" + item.count);
      helper.setText(R.id.tv_count, "x" + item.count);
      PriceUtils.setPrice((TextView) helper.getView(R.id.tv_goods_price), item.price, R.dimen.app_dp_16,
          R.dimen.app_dp_12);

      helper.addOnClickListener(R.id.iv_reduce, R.id.iv_add);

      helper.getView(R.id.tvChuFang).setVisibility(item.isPrescription == 1 ? View.VISIBLE : View.GONE);

      // setGone with false hides the quantity stepper and its number, so the quantity appears only
      // in the x-count label.
      helper.setGone(R.id.iv_reduce, false);
      helper.setGone(R.id.iv_add, false);
      helper.setGone(R.id.tv_num, false);
    }
  }

  //设置地址信息
  private AddressModel addressModel;
  /**
   * Most recently applied coupon, stored as a clone. It is set or cleared only after a successful
   * recompute.
   */
  CouponModel selectCoupon;

  /**
   * With an address, the dialog's selection follows its id and the name, phone, area and detail
   * are shown. Without one, the selection is cleared and a prompt replaces the address text.
   */
  private void updateAddressUI() {
    if (addressModel != null) {
      selectAddressDialog.setSelectVid(addressModel.id);
      binding.stvDefault.setVisibility(addressModel.isDefault == 1 ? View.VISIBLE : View.GONE);
      binding.tvArea.setText(
          addressModel.province + "  " + addressModel.city + "  " + addressModel.district);
      binding.tvAddressUser.setText(addressModel.realName + "  " + addressModel.phone);
      binding.tvAddressDetail.setText(addressModel.detail);
    } else {
      selectAddressDialog.setSelectVid("");
      binding.tvAddressUser.setText("");
      binding.tvAddressDetail.setText("请选择收货地址");
      binding.tvArea.setText("");
      binding.stvDefault.setVisibility(View.GONE);
    }
  }

  /**
   * If the deleted address is the one in use, it is dropped and the prompt returns. The ids are
   * compared with equals, so event.deleteAddressModel.id must be non-null.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAddressDeleteEvent(AddressDeleteEvent event) {
    if (addressModel != null && event.deleteAddressModel.id.equals(addressModel.id)) {
      addressModel = null;
      updateAddressUI();
    }
  }

  /**
   * Any posted AddressModel reloads the address dialog's list while the current selection is left
   * unchanged. The parameter shadows the addressModel field.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAddressAddEvent(AddressModel addressModel) {
    if (selectAddressDialog != null) {
      selectAddressDialog.queryData();
    }
  }
}
