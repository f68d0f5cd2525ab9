/*
 * Shows a list of goods parameters that collapses to four rows when there are more than four.
 * setData chooses the visibility and sets the collapsed height. The expand button toggles the list
 * between that fixed height and wrap content, and its own label text is the only record of which
 * state it is in.
 */
package com.crm.sankeshop.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.GoodsParamsModel;
import com.crm.sankeshop.ui.shop.adapter.GoodsParamsAdapter;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.ResUtils;

import java.util.List;

public class GoodsParamsView extends FrameLayout {
    private RecyclerView rv_params;
    private SuperTextView stv_expand;
    public GoodsParamsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GoodsParamsView(@NonNull Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public GoodsParamsView(@NonNull Context context) {
        this(context,null);
    }
    private GoodsParamsAdapter goodsParamsAdapter = new GoodsParamsAdapter();
    private void init(Context context){
        // Passing this as the root attaches the layout directly, so the child views can be found
        // on this view.
        LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_params,this);
        rv_params = (RecyclerView)findViewById(R.id.rv_params);
        stv_expand = (SuperTextView)findViewById(R.id.stv_expand);
        rv_params.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_params.setNestedScrollingEnabled(false);
        goodsParamsAdapter = new GoodsParamsAdapter();
        rv_params.setAdapter(goodsParamsAdapter);
        stv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ViewGroup.LayoutParams layoutParams=   rv_params.getLayoutParams();
               // The label decides the action: '展开' expands to wrap content and turns the arrow,
               // and '收起' shrinks back to defaultHeight. Any other text only reapplies the current
               // params.
               String expand = stv_expand.getText().toString();
               if ("展开".equals(expand)){
                   stv_expand.setText("收起");
                   stv_expand.setDrawableRotate(180);
                   layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

               }else if("收起".equals(expand)){
                   stv_expand.setText("展开");
                   layoutParams.height = defaultHeight; // 默认一行为：30dp
                   stv_expand.setDrawableRotate(-1000);
               }
                rv_params.setLayoutParams(layoutParams);

            }
        });

    }
    /**
     * Four rows of 30dp. For example, if app_dp_30 resolves to 90 px, the collapsed list is 360 px
     * tall.
     */
    int defaultHeight  = (int) (ResUtils.getDimen(R.dimen.app_dp_30)*4);//默认的参数展示的高度
    /**
     * Null or empty hides the whole view. Up to four items show without the expand button. More
     * than four show the button and start collapsed at defaultHeight.
     */
    public void setData(List<GoodsParamsModel> list ){
       if (list!=null){
           LogUtils.e("数量："+list.size());
           goodsParamsAdapter.setNewData(list);
           if (list.size()==0){
               setVisibility(GONE);
           }else if(list.size()<= 4 ){
               setVisibility(VISIBLE);
               stv_expand.setVisibility(GONE);
           }else {
               setVisibility(VISIBLE);
               stv_expand.setVisibility(VISIBLE);
               // 默认高度设置:四行的高度
               ViewGroup.LayoutParams lp = rv_params.getLayoutParams();
               lp.height = defaultHeight; // 默认一行为：30dp
               rv_params.setLayoutParams(lp);
           }
       }else {
           setVisibility(GONE);
       }

    }
}
