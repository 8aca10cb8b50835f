/*
 * Checks, through reflection, that each public field of SettingsHolder is a LazyValue that makes
 * its own Settings once and returns that same instance afterwards. Fields are grouped by the name
 * before "Block", and each group must be numbered from 0 with no gaps. A second test checks that
 * LazyFactory.lazyOf runs its block only on the first get.
 */
package app.settings

import lazyfactory.LazyFactory
import lazyvalue.LazyValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.IdentityHashMap

class SettingsHolderTest {
    @Test
    fun everyEntryMakesItsOwnSettingsOnceAndKeepsThem() {
        val holder = SettingsHolder()
        // Provider-made entries and those built straight with LazyFactory.lazyOf alike.
        val entries = SettingsHolder::class.java.fields.map { it.get(holder) as LazyValue<*> }
        // An identity map, so two distinct but equal Settings still count as two; its size must
        // match the number of entries.
        val made = IdentityHashMap<Any, Boolean>()
        for (entry in entries) {
            val value = entry.get()
            assertTrue(value is Settings)
            assertSame(value, entry.get())
            made[value] = true
        }
        assertEquals(entries.size, made.size)
        // Each block holds every index from 0 to its last.
        val blocks = SettingsHolder::class.java.fields.groupBy(
            { it.name.substringBefore("Block") }, { it.name.substringAfter("Block").toInt() })
        // For example, indexes 0, 1 and 2 pass while 0 and 2 fail. A field name with no number
        // after "Block" makes toInt throw.
        for ((block, indexes) in blocks) assertEquals(block, (0..indexes.max()).toList(), indexes.sorted())
    }

    @Test
    fun lazyOfMakesTheValueOnFirstGetOnly() {
        var made = 0
        val value = LazyFactory.lazyOf {
            made++
            Settings()
        }
        assertEquals(0, made)
        assertSame(value.get(), value.get())
        assertEquals(1, made)
    }
}
