package com.qq.e.comm.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The GDT SDK's check whether an express-ad listener declares its own render callbacks (it only calls
 * onRenderSuccess / onRenderFail on listeners that do); a null listener has none.
 */
public class RenderCallbackCheckTest {

    static class SuccessOnly {
        public void onRenderSuccess() {
        }
    }

    static class Both extends SuccessOnly {
        public void onRenderFail() {
        }
    }

    @Test
    public void listenerDeclaringOnlySuccessIsToldOnlyOfSuccess() {
        assertTrue(a_2.b(new SuccessOnly()));
        assertFalse(a_2.a(new SuccessOnly()));
        assertTrue(a_2.a(new Both()));
        assertFalse(a_2.b(new Both()));
        assertFalse(a_2.b(null));
    }
}
