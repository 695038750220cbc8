/*
 * Checks the wheel's stepping by driving the main looper one delay at a time. Each step adds
 * spinSpeed to progress; a step taken at exactly 360 wraps progress to 0; once spinning is false,
 * no step moves progress again.
 */
package com.elvarex.fast.power.battery.charging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProgressWheelTest {

    @Test
    public void eachStepAdvancesBySpinSpeedAndWrapsPast360() {
        ProgressWheel wheel = new ProgressWheel(RuntimeEnvironment.getApplication(), null);
        Duration step = Duration.ofMillis(wheel.delayMillis);
        wheel.spin();
        // Runs the first queued step, so progress goes from 0 to spinSpeed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(wheel.spinSpeed, wheel.progress);
        shadowOf(Looper.getMainLooper()).idleFor(step);
        assertEquals(2 * wheel.spinSpeed, wheel.progress);

        // Starts at 360 minus spinSpeed: the first step reaches exactly 360 and the next one wraps
        // to 0.
        wheel.progress = 360 - wheel.spinSpeed;
        shadowOf(Looper.getMainLooper()).idleFor(step);
        assertEquals(360, wheel.progress);
        shadowOf(Looper.getMainLooper()).idleFor(step);
        assertEquals(0, wheel.progress);

        // With the flag cleared, five further delays leave progress at 0.
        wheel.spinning = false;
        shadowOf(Looper.getMainLooper()).idleFor(step.multipliedBy(5));
        assertEquals(0, wheel.progress);
    }
}
