package com.meikoz.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArithUtilTest {

    @Test
    public void moneySumsAreExact() {
        assertEquals(37.5, ArithUtil.div(ArithUtil.mul(3, 1250), 100), 0);
        assertEquals(12.5, ArithUtil.div(1250, 100.00), 0);
        assertEquals(0.3, ArithUtil.add(0.1, 0.2), 0);
        assertEquals(0.1, ArithUtil.sub(0.3, 0.2), 0);
        assertEquals(0.33, ArithUtil.div(33, 100), 0);
    }
}
