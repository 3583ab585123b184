package com.project.struct.jobs;

import com.project.struct.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11, J12, J23, J24, J25: login, register and passwords, the mine tab, cancelling the account, feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void placeholder() throws Exception {
        AppDriver.server();
    }
}
