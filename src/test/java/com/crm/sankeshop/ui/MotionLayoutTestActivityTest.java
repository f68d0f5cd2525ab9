/*
 * Starts MotionLayoutTestActivity inside the host and checks three things: the view with id iv
 * sits two levels below a MotionLayout, it is shown, and the screen is not closing.
 */
package com.crm.sankeshop.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.MotionLayoutTestActivity;
import com.crm.sankeshop.R;

import org.junit.Test;

/** The motion layout trial screen opens with its picture. */
public class MotionLayoutTestActivityTest extends HostedTest {

    @Test
    public void opens() {
        MotionLayoutTestActivity screen = start(MotionLayoutTestActivity.class,
                new Intent(host(), MotionLayoutTestActivity.class));
        // The MotionLayout must be the picture's grandparent, not its direct parent, so adding or
        // removing a wrapper in the layout breaks this check.
        assertTrue(screen.findViewById(R.id.iv).getParent().getParent() instanceof MotionLayout);
        assertTrue(screen.findViewById(R.id.iv).isShown());
        assertFalse(screen.isFinishing());
    }
}
