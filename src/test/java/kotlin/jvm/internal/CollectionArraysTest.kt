/*
 * Checks that the helper's two toArray forms follow the Java collection toArray rules for empty
 * input, for arrays large enough to hold the elements, and for arrays that are too small.
 */
package kotlin.jvm.internal

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CollectionArraysTest {
    @Test
    fun followsToArrayContracts() {
        // An empty collection yields the shared EMPTY array rather than a new one.
        assertSame(CollectionArrays.EMPTY, CollectionArrays.toArray(emptyList<Any>()))
        assertArrayEquals(arrayOf<Any?>(1, 2), CollectionArrays.toArray(listOf(1, 2)))

        val single = arrayOf<Any?>(7)
        // Even with no elements, the given array is returned, and slot 0, the one after the last
        // element, is set to null.
        assertSame(single, CollectionArrays.toArray(emptySet<Any>(), single))
        assertNull(single[0])
        val exact = arrayOfNulls<Any>(2)
        assertSame(exact, CollectionArrays.toArray(listOf(1, 2), exact))
        assertArrayEquals(arrayOf<Any?>(1, 2), exact)
        val larger = arrayOf<Any?>(9, 9, 9, 9)
        assertSame(larger, CollectionArrays.toArray(listOf(1, 2), larger))
        // Two elements fill slots 0 and 1, slot 2 is nulled as the end marker, and slot 3 keeps
        // its 9.
        assertArrayEquals(arrayOf<Any?>(1, 2, null, 9), larger)
        @Suppress("UNCHECKED_CAST")
        val replaced = CollectionArrays.toArray(listOf("x", "y"), arrayOfNulls<String>(1) as Array<Any?>)
        assertArrayEquals(arrayOf<Any?>("x", "y"), replaced)
        // The new array keeps the given array's component type, String, rather than Object.
        assertEquals(String::class.java, replaced.javaClass.componentType)
    }
}
