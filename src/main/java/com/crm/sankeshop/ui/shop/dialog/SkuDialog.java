/*
 * Bottom sheet that lets the user pick one value per specification category of a product, set a
 * quantity, and confirm a SKU. setData must run before the dialog is used. It builds SpecsVo
 * children from each category's detail strings, copies the product's SKUs into skuList, preselects
 * the default SKU's values into selectArray, and lets checkPath mark every other value as possible
 * or not. Each tap updates selectArray, reruns checkPath and looks for the SKU whose skuAttribute
 * equals the joined selection; setSpecSelectInfo then shows that SKU's price and image, or the
 * product's. Confirm hands the SKU and count to ParameterCallBack according to the actionType
 * given to showDialog.
 */
package com.crm.sankeshop.ui.shop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.GoodsModel;
import com.crm.sankeshop.bean.shop.SkuItemModel;
import com.crm.sankeshop.bean.shop.SpecsCategoryVo;
import com.crm.sankeshop.bean.shop.SpecsVo;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.shop.adapter.SpecsAdapter;
import com.crm.sankeshop.ui.shop.adapter.SpecsCategoryAdapter;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.PriceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SkuDialog extends AppCompatDialog {

    private ImageView iv_img;
    private TextView tv_price;
    private TextView tv_close;
    private RecyclerView rv;
    private ImageView iv_reduce;
    private SuperTextView tv_num;
    private ImageView iv_add;
    private SuperTextView stv_confirm;
    private ParameterCallBack callBack;
    GoodsModel goodsModel;
    SkuItemModel skuItemModel;
    /**
     * Set by showDialog. Its values match TYPE_SELECT, TYPE_BUY and TYPE_ADD_CART and decide which
     * ParameterCallBack method the confirm button calls.
     */
    private int actionType = 0;//0只是选sku 1：直接购买 2:加入购物车
    private final SpecsCategoryAdapter specsCategoryAdapter;
    private String goodsType = "";
    public static final int TYPE_SELECT = 0;
    public static final int TYPE_BUY = 1;
    public static final int TYPE_ADD_CART = 2;


    /**
     * Quantity shown in tv_num. The minus button keeps it at 1 or more; the plus button has no
     * upper limit in this class.
     */
    int goodsNum = 1;
    /**
     * All SKUs of the product, filled by setData. Every availability check and the final SKU
     * lookup read from this list.
     */
    List<SkuItemModel> skuList = new ArrayList<SkuItemModel>();

    public SkuDialog(Context context) {
        super(context, R.style.BottomDialog);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.layout_dialog_goods_detail_parameter, null);
        iv_img = layout.findViewById(R.id.iv_img);
        tv_price = layout.findViewById(R.id.tv_price);
        tv_close = layout.findViewById(R.id.tv_close);
        rv = layout.findViewById(R.id.rv);
        iv_reduce = layout.findViewById(R.id.iv_reduce);
        tv_num = layout.findViewById(R.id.tv_num);
        iv_add = layout.findViewById(R.id.iv_add);
        stv_confirm = layout.findViewById(R.id.stv_confirm);


        // The spec list is fixed at one third of the screen height, so longer lists scroll inside
        // it.
        rv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                MetricsUtils.getScreenHeight(context) / 3));
        rv.setLayoutManager(new LinearLayoutManager(context));
        SpecsCategoryAdapter specsCategoryAdapter = new SpecsCategoryAdapter();
        this.specsCategoryAdapter = specsCategoryAdapter;
        rv.setAdapter(this.specsCategoryAdapter);

        // Listeners are wired here, but the spec click handler writes into selectArray, which only
        // exists after setData.
        initEvent();

        setContentView(layout);//绑定控件
        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    TextView outTvPrice;
    TextView outTvParam;
    TextView outTvSeckPrice;
    /**
     * One slot per category in goodsModel.attr, holding "value:name" for the chosen value, or
     * empty when none is chosen. It stays null when the product has no attr list.
     */
    String[] selectArray;

    public void setData(GoodsModel goodsModel,
                        TextView tv_price, TextView tv_param, TextView tvSeckPrice) {
        this.outTvPrice = tv_price;
        this.outTvParam = tv_param;
        this.outTvSeckPrice = tvSeckPrice;

        this.goodsModel = goodsModel;
        // detail holds the plain value names. Each name is wrapped in a SpecsVo so the adapter and
        // checkPath can track its state.
        if (goodsModel.attr != null) {
            selectArray = new String[goodsModel.attr.size()];
            for (SpecsCategoryVo specsCategoryVo : goodsModel.attr) {
                List<SpecsVo> specsVoList = new ArrayList<>();
                for (String s : specsCategoryVo.detail) {
                    specsVoList.add(new SpecsVo(s));
                }
                specsCategoryVo.children = specsVoList;
            }
        }


        skuList.addAll(goodsModel.details);
        skuItemModel = goodsModel.defaultDetail;


        // The default SKU's skuAttribute is read as comma-separated "category:value" parts in the
        // same order as attr. For example, in "Color:Red,Size:M", part 0 is matched against
        // category 0's values and part 1 against category 1's. A match gets state 2 and fills that
        // slot of selectArray; parts beyond the number of categories are ignored.
        if (skuList.size() > 0 && skuItemModel != null && !TextUtils.isEmpty(skuItemModel.skuAttribute)) {
            String[] skuArray = skuItemModel.skuAttribute.split(",");
            if (skuArray != null) {
                for (int i = 0; i < skuArray.length; i++) {
                    if (goodsModel.attr.size() > i) {
                        SpecsCategoryVo specsCategoryVo = goodsModel.attr.get(i);
                        for (SpecsVo specsVo : specsCategoryVo.children) {
                            String goods = specsCategoryVo.value + ":" + specsVo.name;
                            if (goods.equals(skuArray[i])) {
                                //标记为默认选择
                                if (selectArray != null) {
                                    specsVo.state = 2;//默认选中状态
                                    selectArray[i] = goods;
                                }
                            }
                        }
                    }
                }
            }
        }


        // checkPath runs after the defaults are marked, so it tests against them and leaves them
        // at state 2. setSpecSelectInfo then shows the default SKU's price and image, or the
        // product's when there is no default.
        checkPath();
        setSpecSelectInfo();
        specsCategoryAdapter.setNewData(goodsModel.attr);
        if (goodsModel.attr != null && goodsModel.attr.size() != 0) {
            rv.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.GONE);
        }
    }

    /**
     * setData must have been called first; actionType is only read when confirm is pressed.
     */
    public void showDialog(int actionType) {
        this.actionType = actionType;
        this.show();
    }


    /**
     * True if any SKU's comma-separated skuAttribute has every string in the list as a part. An empty
     * list matches any SKU whose attribute is not null.
     */
    private boolean isSkuListContain(List<String> selectArray) {
        // Stops at the first SKU whose parts contain every string in the list.
        boolean result = false;
        for (int i = 0; i < skuList.size(); i++) {
            SkuItemModel item = skuList.get(i);
            String skuAttribute = item.skuAttribute;
            if (skuAttribute != null) {
                List<String> skuParts = Arrays.asList(skuAttribute.split(","));
                boolean isContain = true;
                Iterator<String> iterator = selectArray.iterator();
                while (iterator.hasNext()) {
                    if (!skuParts.contains(iterator.next())) {
                        //只要有一个不包含就退出
                        isContain = false;
                        break;
                    }
                }
                if (isContain) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    private SkuItemModel getCurrentSelectSku() {
        // Joins the slots with commas in category order, e.g. ["Color:Red","Size:M"] gives
        // "Color:Red,Size:M". An empty slot still adds its comma, so ["Color:Red",""] gives
        // "Color:Red,", which matches no SKU. The lookup therefore returns null until every
        // category has a value.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectArray.length; i++) {
            if (i == selectArray.length - 1) {
                sb.append(selectArray[i]);
            } else {
                sb.append(selectArray[i] + ",");
            }
        }
        LogUtils.e("sb:" + sb.toString());
        for (int i = 0; i < skuList.size(); i++) {
            SkuItemModel item = skuList.get(i);
            // Exact string equality, so the part order in skuAttribute must follow the order of
            // attr.
            if (!TextUtils.isEmpty(item.skuAttribute) && item.skuAttribute.equals(sb.toString())) {
                return item;
            }
        }
        return null;
    }

    /*判断每个规格是否可选*/
    private void checkPath() {
        // Each value not in state 2 gets state 0 if some SKU contains it together with the
        // selections in all other categories, and state 1 otherwise. Example: with selectArray
        // ["Color:Red",""], Size:S is tested as ["Color:Red","Size:S"], while Color:Blue is tested
        // as ["Color:Blue"] alone, because the empty Size slot is skipped. The candidate replaces
        // its own category's selection, so the current pick never blocks a switch within the same
        // category.
        List<SpecsCategoryVo> specsCategoryVoList = goodsModel.attr;
        if (specsCategoryVoList != null) {
            for (int i = 0; i < specsCategoryVoList.size(); i++) {
                SpecsCategoryVo specsCategoryVo = specsCategoryVoList.get(i);
                for (int j = 0; j < specsCategoryVo.children.size(); j++) {
                    SpecsVo specsVo = specsCategoryVo.children.get(j);
                    if (specsVo.state != 2) {//不是选中状态才判断，选中状态不变
                        List<String> canJudge = new ArrayList<>();//要判断的数组
                        for (int k = 0; k < selectArray.length; k++) {
                            if (k == i) {//当前的
                                canJudge.add(specsCategoryVo.value + ":" + specsVo.name);
                            } else {
                                String select = selectArray[k];
                                if (!TextUtils.isEmpty(select)) {
                                    canJudge.add(select);
                                }
                            }
                        }
                        boolean isHave = isSkuListContain(canJudge);
                        LogUtils.e("要判断的路径：" + canJudge.toString() + isHave);
                        if (isHave) {//包含
                            specsVo.state = 0;
                        } else {
                            specsVo.state = 1;
                        }
                    }
                }
            }
        }
    }

    private void initEvent() {
        specsCategoryAdapter.setItemClick(new SpecsCategoryAdapter.ItemClick() {
            @Override
            public void onItemClick(SpecsCategoryVo specsCategoryVo, SpecsVo specsVo, int pos, boolean hasChecked, SpecsCategoryAdapter specsCategoryAdapter, SpecsAdapter specsAdapter) {
                // pos is the category index, so it addresses selectArray directly. Deselecting
                // stores "", so checkPath skips that slot and getCurrentSelectSku finds no match.
                if (hasChecked) {//选中
                    selectArray[pos] = specsCategoryVo.value + ":" + specsVo.name;
                } else {//未选中
                    selectArray[pos] = "";
                }

                // Both adapters are refreshed because checkPath may change states in every
                // category, not only in the tapped one.
                checkPath();
                specsCategoryAdapter.notifyDataSetChanged();
                specsAdapter.notifyDataSetChanged();
                SkuItemModel selectSkuItem = getCurrentSelectSku();
                if (selectSkuItem != null) {//说明完整的规格已经选择完了,显示价格和图片
                    skuItemModel = selectSkuItem;
                    setSpecSelectInfo();
                } else {
                    // Clearing skuItemModel also makes the confirm button refuse to proceed until
                    // a full SKU is chosen again.
                    skuItemModel = null;
                    setSpecSelectInfo();
                }


            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkuDialog.this.dismiss();
            }
        });

        stv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // skuItemModel is null whenever the selection is incomplete or matches no SKU, so
                // the dialog stays open and shows a prompt.
                if (skuItemModel == null) {
                    ToastUtils.show("您还有商品规格未选择，请选择");
                } else {
                    if (callBack != null) {
                        // An actionType outside 0 to 2 calls no callback and just closes the
                        // dialog.
                        if (actionType == 0) {
                            callBack.selectSku(skuItemModel, goodsNum);
                        } else if (actionType == 1) {
                            callBack.buy(skuItemModel, goodsNum);
                        } else if (actionType == 2) {
                            callBack.addCart(skuItemModel, goodsNum);
                        }
                    }
                    SkuDialog.this.dismiss();
                }
            }
        });

        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrement first, then undo it if the count fell below 1, so 1 is the minimum.
                goodsNum--;
                if (goodsNum < 1) {
                    ToastUtils.show("请至少选择一件商品");
                    goodsNum++;
                } else {
                    tv_num.setText(goodsNum + "");
                    // Refreshing also reports the new quantity through selectSku when a SKU is
                    // chosen.
                    setSpecSelectInfo();
                }
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsNum++;
                tv_num.setText(goodsNum + "");
                setSpecSelectInfo();
            }
        });

    }


    private void setSpecSelectInfo() {

        if (skuItemModel != null) {
            // A positive secKillId shows actPrice instead of the regular price.
            if (skuItemModel.secKillId > 0) {
                PriceUtils.setPrice(tv_price, skuItemModel.actPrice, R.dimen.app_dp_16, R.dimen.app_dp_12);
            } else {
                PriceUtils.setPrice(tv_price, skuItemModel.price, R.dimen.app_dp_16, R.dimen.app_dp_12);
            }
            GlideManage.load(iv_img, skuItemModel.image);
            // selectSku fires on every selection or quantity change, not only on confirm. If the
            // callback is set before setData, the default SKU is reported at once.
            if (callBack != null) {
                callBack.selectSku(skuItemModel, goodsNum);
            }
        } else {
            // No complete SKU: fall back to the product's own price and image, and make no
            // callback.
            PriceUtils.setPrice(tv_price, goodsModel.price, R.dimen.app_dp_16, R.dimen.app_dp_12);
            GlideManage.load(iv_img, goodsModel.image);
        }
    }


    /**
     * Set this before setData if the initial default SKU should be reported through selectSku.
     */
    public void setParameterCallBack(ParameterCallBack callBack) {
        this.callBack = callBack;
    }


    //商品选择参数的回调
    public interface ParameterCallBack {

        //选择的sku
        void selectSku(SkuItemModel skuItemModel, int goodsNum);

        //马上购买
        void buy(SkuItemModel skuItemModel, int goodsNum);

        //加入购物车
        void addCart(SkuItemModel skuItemModel, int goodsNum);
    }

}
