/*
 * Displays one venue ("hall") and its product list, for the hall id passed in the "id" intent
 * extra. The activity implements IPage and hands itself to a RecyclerContainer, giving the
 * container its adapter through createAdapter and its loading through getData. initView reads the
 * id, configures the adapter, builds the container and then asks its delegate to refresh. A
 * successful response sets the title, an optional background colour and an optional header image.
 * The venue's products are then passed to the delegate, which shows the content. Failures are
 * passed to the delegate's error handling.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.home.HallBean;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.ResizableImageView;
import com.crm.sankeshop.widget.decoration.SpacesItemDecoration;

public class GoodsHallDetailActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage {

    /**
     * Read from the launch intent in initView and sent as the "id" parameter on every load. It is
     * null if the activity was started without that extra.
     */
    private String id;
    private RecyclerContainer recyclerContainer;

    /**
     * Built with a hall-specific item layout. createAdapter returns this same instance, so the
     * settings made in initView apply to the list the container shows.
     */
    GoodsNewAdapter goodsNewAdapter = new GoodsNewAdapter(R.layout.goods_hall_rv_item, false);

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, GoodsHallDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Must be read before the container is built and refreshed, so that getData already has
        // the id to send.
        id = getIntent().getStringExtra("id");

        goodsNewAdapter.setUseProductId(true);
        // The container receives this activity as its IPage together with the list view from the
        // binding.
        recyclerContainer = new RecyclerContainer(mContext, this, binding.listContainer, true, false, false);
        //刷新
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return goodsNewAdapter;
    }

    @Override
    public void getData(int page) {
        // The page argument is not sent. Each request carries only the hall id, so the whole
        // venueProductList arrives in a single response.
        SimpleRequest.get("healthy/api/pageVenue/get")
                .with(this)
                .put("id", id)
                .execute(new HttpCallback<HallBean>() {
                    @Override
                    public void onSuccess(HallBean data) {
                        binding.titleBar.setTitle(data.name);

                        // A one-column spacing decoration: transparent, with an app_dp_10 gap. It
                        // is created again on every successful response.
                        SpacesItemDecoration decoration = new SpacesItemDecoration(
                                mContext, 1, 0, 0);
                        decoration.setParam(ResUtils.getColor(R.color.transparent), ResUtils.getDimen(R.dimen.app_dp_10),
                                0, 0);
                        try {
                            // Only a '#' followed by six characters reaches Color.parseColor. For
                            // example, "#FF8800" is applied, while "#F80" or "#80FF8800" are
                            // skipped. Non-hex digits make parseColor throw, and the catch keeps
                            // the default background.
                            if (data.colour != null && data.colour.startsWith("#") && data.colour.length() == 7) {
                                String color = data.colour;
                                binding.listContainer.setBackgroundColor(Color.parseColor(color));
                            }
                        } catch (Exception ignored) {}
                        // The whole list update runs only when the container, its delegate and the
                        // adapter all exist. Otherwise the response changes only the title and the
                        // background.
                        if (recyclerContainer != null && recyclerContainer.getDelegate() != null
                                && recyclerContainer.getDelegate().getAdapter() != null) {
                            BaseQuickAdapter adapter = recyclerContainer.getDelegate().getAdapter();
                            // The banner is added as an adapter header only when image1 is
                            // non-blank. A ResizableImageView is created in code and loaded
                            // through GlideManage.
                            if (StringUtils.isNotBlank(data.image1)) {
                                ResizableImageView imageView = new ResizableImageView(mContext);
                                GlideManage.load(imageView, data.image1);
                                adapter.addHeaderView(imageView);
                            }
                            recyclerContainer.getDelegate().getRecyclerView().addItemDecoration(decoration);
                            // The products go to the delegate's handleData. showContent then
                            // switches the container from its loading or empty view to the list.
                            recyclerContainer.getDelegate().handleData(data.venueProductList);
                            recyclerContainer.getDelegate().showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure is left to the delegate's handleError. The title and
                        // background stay as they were.
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }
}
