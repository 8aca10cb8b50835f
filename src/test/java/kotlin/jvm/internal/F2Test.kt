package kotlin.jvm.internal

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class F2Test {
    @Test
    fun followsToArrayContracts() {
        assertSame(f_2.a, f_2.a(emptyList<Any>()))
        assertArrayEquals(arrayOf<Any?>(1, 2), f_2.a(listOf(1, 2)))

        val single = arrayOf<Any?>(7)
        assertSame(single, f_2.b(emptySet<Any>(), single))
        assertNull(single[0])
        val exact = arrayOfNulls<Any>(2)
        assertSame(exact, f_2.b(listOf(1, 2), exact))
        assertArrayEquals(arrayOf<Any?>(1, 2), exact)
        val larger = arrayOf<Any?>(9, 9, 9, 9)
        assertSame(larger, f_2.b(listOf(1, 2), larger))
        assertArrayEquals(arrayOf<Any?>(1, 2, null, 9), larger)
        @Suppress("UNCHECKED_CAST")
        val replaced = f_2.b(listOf("x", "y"), arrayOfNulls<String>(1) as Array<Any?>)
        assertArrayEquals(arrayOf<Any?>("x", "y"), replaced)
        assertEquals(String::class.java, replaced.javaClass.componentType)
    }
}
