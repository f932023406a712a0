/*
 * Checks equality, hashing and toString of the handshake retry policy built with a mask.
 */
package com.inmobi.singleHandShake

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SingleHandShakeRetryPolicyTest {

    @Test
    fun maskedArgumentsTakeTheDefaultsAndEqualPoliciesHashAlike() {
        val policy = SingleHandShakeRetryPolicy(5, 900, 3, 6)
        // With mask 6, numRetries 5 is kept while 900 and 3 fall back to the defaults 400 and 1.
        assertEquals(SingleHandShakeRetryPolicy(5, 400, 1), policy)
        assertEquals(SingleHandShakeRetryPolicy(5, 400, 1).hashCode(), policy.hashCode())
        assertNotEquals(SingleHandShakeRetryPolicy().hashCode(), policy.hashCode())
        assertEquals("DefaultRetryPolicy(numRetries=5, delayMillis=400, delayFactor=1)", policy.toString())
    }
}
