/*
 * Pins the string helpers' edge cases: null input, lengths at the boundary, blank text and
 * server-relative photo paths.
 */
package com.evvivex.littlejasmine.utilities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilsTest {

    @Test
    fun lengthCheckNeedsAtLeastTheGivenLength() {
        // A length equal to the minimum passes and one short fails ("12345" against 6); null gives
        // false rather than throwing.
        assertFalse(StringUtils.isStringLengthLegal(null, 1))
        assertFalse(StringUtils.isStringLengthLegal("12345", 6))
        assertTrue(StringUtils.isStringLengthLegal("123456", 6))
    }

    @Test
    fun equalityAndEmptinessChecks() {
        // Two nulls count as not equal.
        assertFalse(StringUtils.is2StringEquals(null, null))
        assertFalse(StringUtils.is2StringEquals("123456", "123457"))
        assertTrue(StringUtils.is2StringEquals("123456", "123456"))
        // Whitespace alone counts as empty.
        assertTrue(StringUtils.isEmptyString("  "))
        assertFalse(StringUtils.isEmptyString(" a "))
    }

    @Test
    fun photoUrlResolvesServerPathsAgainstTheServer() {
        // A server path gets the server's address in front, a full URL passes through unchanged,
        // and an empty path stays empty.
        assertEquals("http://127.0.0.1:8080/jasmine/upload/a.png", StringUtils.getPhotoUrl("/jasmine/upload/a.png"))
        assertEquals("https://example.org/a.png", StringUtils.getPhotoUrl("https://example.org/a.png"))
        assertEquals("", StringUtils.getPhotoUrl(""))
    }
}
