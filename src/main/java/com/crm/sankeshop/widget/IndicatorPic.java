/*
 * Compound view that inflates the indicator_pic layout into itself and keeps references to its
 * seven SuperTextView children. Every constructor stores the context and then runs initView, so
 * the child references are set once construction finishes. The two setters only record a total
 * count and a current position as plain ints.
 */
package com.crm.sankeshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public class IndicatorPic extends LinearLayout {
    
    /**
     * Kept only so initView can build a LayoutInflater from it.
     */
    private Context context;
    private SuperTextView stv1;
    private SuperTextView stv2;
    private SuperTextView stv3;
    private SuperTextView stv4;
    private SuperTextView stv5;
    private SuperTextView stv6;
    private SuperTextView stv7;
    /**
     * Stays 0 until setTotalCount is called.
     */
    private int totalCount;
    private int current;
    
    public IndicatorPic(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    
    public IndicatorPic(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    
    public IndicatorPic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
    
    public IndicatorPic(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }
    
    private void initView() {
        // Passing this as the root attaches the layout's views directly to this LinearLayout,
        // which is why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.indicator_pic, this);
        stv1 = findViewById(R.id.stv1);
        stv2 = findViewById(R.id.stv2);
        stv3 = findViewById(R.id.stv3);
        stv4 = findViewById(R.id.stv4);
        stv5 = findViewById(R.id.stv5);
        stv6 = findViewById(R.id.stv6);
        stv7 = findViewById(R.id.stv7);
    }
    
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    
    public void setCurrent(int current) {
        this.current = current;
    }
}
