/*
 * Wraps an OnClickListener and drops clicks that come less than 1000 ms after the last forwarded
 * click; each proxy instance keeps its own timestamp.
 */
package com.crm.sankeshop.utils;

import android.view.View;

public class ClickProxy implements View.OnClickListener{
    //最近一次点击的时间
    private long mLastClick=0;
    //两次点击时间间隔，单位毫秒
    private long mTimes=1000;
    private View.OnClickListener mOriginalListener;
    public ClickProxy(View.OnClickListener onClickListener){
        mOriginalListener=onClickListener;
    }
    @Override
    public void onClick(View v) {
        //两次的点击时间间隔
        if (System.currentTimeMillis()-mLastClick>=mTimes){
            mOriginalListener.onClick(v);
            // The time is read after the wrapped listener returns, so the interval counts from the
            // end of its work.
            mLastClick=System.currentTimeMillis();
        }
    }
}
