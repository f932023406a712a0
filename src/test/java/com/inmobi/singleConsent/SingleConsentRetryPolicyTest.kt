/*
 * Pins the value semantics of the consent retry policy and the index search of StringLookup.
 */
package com.inmobi.singleConsent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SingleConsentRetryPolicyTest {

    @Test
    fun maskedArgumentsTakeTheDefaultsAndEqualPoliciesHashAlike() {
        val policy = SingleConsentRetryPolicy(5, 900, 3, 5)
        // The trailing 5 makes numRetries and delayFactor fall back to 2 and 1 while 900 is kept.
        assertEquals(SingleConsentRetryPolicy(2, 900, 1), policy)
        assertEquals(SingleConsentRetryPolicy(2, 400, 1), SingleConsentRetryPolicy())
        assertEquals(SingleConsentRetryPolicy(2, 900, 1).hashCode(), policy.hashCode())
        assertNotEquals(SingleConsentRetryPolicy().hashCode(), policy.hashCode())
        assertEquals("DefaultRetryPolicy(numRetries=2, delayMillis=900, delayFactor=1)", policy.toString())
    }

    @Test
    fun stringLookupFindsACharFromTheGivenIndex() {
        // The search starts at index 2, skipping the colon at 1 and finding the one at 3; a
        // missing char gives -1.
        assertEquals(3, StringLookup.findIndex("a:b:c", ':'.code, 2))
        assertEquals(-1, StringLookup.findIndex("a:b:c", ';'.code, 0))
    }
}
