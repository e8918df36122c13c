/*
 * Decimal rounding helper.
 */
package com.dorvevio.ui.utility;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值工具
 */
public class MathUtil {

    /**
     * 四舍五入保留两位小数
     */
    public static double round(Double value) {
        // Going through the decimal text makes 2.675 round to 2.68; a null value throws.
        return new BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
