/*
 * Runs the I2C activity under Robolectric, writes each name through its write button, and asserts
 * that the read button returns it exactly.
 */
package com.example.i2c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class I2CTest {

    @Test
    public void writesNameAndReadsItBack() {
        I2C activity = Robolectric.setupActivity(I2C.class);
        activity.bRead.performClick();
        // The long name comes first, so the short one's exact match shows no leftover characters
        // remain from the earlier write.
        for (String name : new String[] {"Raspberry Pi Raspberry Pi Raspberry Pi Raspberry Pi", "Pi"}) {
            activity.etWrite.setText(name);
            activity.bWrite.performClick();
            activity.bRead.performClick();
            assertEquals(name, activity.etRead.getText().toString());
        }
    }
}
