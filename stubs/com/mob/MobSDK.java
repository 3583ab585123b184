// Stand-in for com.mob.MobSDK (MobTech SDK), which is not served and whose service cannot run here.
// The privacy-policy answer changes nothing here.
package com.mob;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
