/*
 * Runs a 60-second countdown on a verification-code TextView. On subscribe it disables the view
 * and greys its text, rewrites the label each second from the template, and on completion
 * re-enables it with the default label in red. destroy disposes the stored subscription so ticks
 * stop updating a view that is gone.
 */
package com.crm.sankeshop.utils;

import android.graphics.Color;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.http.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VerifyCodeTimer {
    private Disposable mTimerPose;

    public void start(TextView tvCode, String template) {
        // intervalRange emits 0 through 59, the first immediately and then one per second, so the
        // label shows 60 down to 1 before onComplete. template must contain a %s placeholder.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                  .compose(RxUtils.applySchedulers())
                  .subscribe(new Observer<Long>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          mTimerPose = d;
                          tvCode.setEnabled(false);
                          tvCode.setTextColor(Color.parseColor("#CCCCCC"));
                      }

                      @Override
                      public void onNext(Long aLong) {
                          tvCode.setText(String.format(template, String.valueOf(60 - aLong)));
                      }

                      @Override
                      public void onError(Throwable e) {
                          // On error the view is only re-enabled; its countdown text and grey
                          // color stay.
                          tvCode.setEnabled(true);
                      }

                      @Override
                      public void onComplete() {
                          tvCode.setEnabled(true);
                          tvCode.setText("获取验证码");
                          tvCode.setTextColor(ResUtils.getColor(R.color.red));
                      }
                  });
    }

    public void destroy(){
        if (mTimerPose != null && !mTimerPose.isDisposed()) mTimerPose.dispose();
    }
}
