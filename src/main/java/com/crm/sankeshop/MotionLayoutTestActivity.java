/*
 * Shows a screen that only inflates the motion layout test layout and adds no behaviour of its
 * own.
 */
package com.crm.sankeshop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MotionLayoutTestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motion_layout_test);
    }
}
