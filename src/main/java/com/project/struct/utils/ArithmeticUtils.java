/*
 * Wraps double addition, subtraction, multiplication and division in BigDecimal, then converts
 * each result back to double. Each operand is passed through Double.toString first, so 0.1 becomes
 * exactly 0.1 rather than its long binary expansion. As a result, add2(0.1, 0.2) gives 0.3, while
 * plain double addition gives 0.30000000000000004.
 */
package com.project.struct.utils;

import java.math.BigDecimal;

public class ArithmeticUtils {
    /**
     * 提供精确的加法运算
     */
    public static double add2(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));//利用字符串，如果不用它，因为float和double在存储float的时候可能不精确，需要利用其转化为字符串来转化为新的double
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    //提供精确的除法运算方法,商，其他不要。判断精度，至少为0
    public static double divide2(double v1, double v2, int scale) {
        // A negative scale is rejected before any conversion. divide2(10, 3, 2) rounds half up to
        // 3.33, and a zero divisor makes BigDecimal.divide throw ArithmeticException.
        if (scale < 0) throw new IllegalArgumentException("Parameter error");
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        //BigDecimal.ROUND_HALF_UP为四舍五入模式
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //提供精确的乘法运算方法
    public static double multiply2(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    public static double subtract2(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));//利用字符串，如果不用它，因为float和double在存储float的时候可能不精确，需要利用其转化为字符串来转化为新的double
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
