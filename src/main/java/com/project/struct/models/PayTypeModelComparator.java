/*
 * Orders payment options by the numeric value of their payId, so "9" sorts before "10", where
 * plain string order would put "10" first.
 */
package com.project.struct.models;

import java.util.Comparator;

public class PayTypeModelComparator implements Comparator<PayTypeModel> {



    @Override
    public int compare(PayTypeModel o1, PayTypeModel o2) {

        // A null or non-numeric payId makes Integer.valueOf throw NumberFormatException, which
        // ends the sort.
        int val1 = Integer.valueOf(o1.getPayId());
        int val2 = Integer.valueOf(o2.getPayId());

        if(val1 < val2){
            return -1;
        }else if(val1 > val2){
            return 1;
        }else{
            return 0;
        }
    }
}
