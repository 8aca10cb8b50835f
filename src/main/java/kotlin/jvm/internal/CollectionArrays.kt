/*
 * Copies a collection's elements into an array in iteration order and copes with a collection
 * whose size changes during the copy. Both forms start from size, grow the array by about half
 * when more elements arrive and trim it when fewer do. The second writes into the caller's array
 * when it is big enough, otherwise into a new array of the same component type.
 */
package kotlin.jvm.internal

import java.util.Arrays

abstract class CollectionArrays {
    companion object {
        @JvmField
        val EMPTY: Array<Any?> = arrayOfNulls(0)

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                // Every empty result shares the single EMPTY array.
                return EMPTY
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                return EMPTY
            }
            var array = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                val count = i + 1
                array[i] = it.next()
                if (count >= array.size) {
                    if (!it.hasNext()) {
                        return array
                    }
                    // The collection grew while iterating: enlarge by about half.
                    var newCapacity = ((count * 3) + 1) ushr 1
                    // For example, count 4 gives (12 + 1) ushr 1 = 6. If count * 3 wraps past Int
                    // range, the result can fall to count or below, so it is raised to 2147483645;
                    // a count already there throws OutOfMemoryError.
                    if (newCapacity <= count) {
                        if (count >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newCapacity = 2147483645
                    }
                    array = Arrays.copyOf(array, newCapacity)
                } else if (!it.hasNext()) {
                    // Fewer elements arrived than size predicted: size 5 with 3 elements gives a
                    // 3-element array.
                    return Arrays.copyOf(array, count)
                }
                i = count
            }
        }

        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
            if (array == null) {
                throw NullPointerException()
            }
            val size = collection.size
            if (size == 0) {
                if (array.size != 0) {
                    // A non-empty caller array gets null in slot 0 to mark that no elements
                    // follow.
                    array[0] = null
                }
                return array
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (array.size != 0) {
                    array[0] = null
                }
                return array
            }
            var target: Array<Any?>
            if (size <= array.size) {
                target = array
            } else {
                // A larger collection gets a fresh array of the caller's runtime component type.
                @Suppress("UNCHECKED_CAST")
                target = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                val count = i + 1
                target[i] = it.next()
                if (count >= target.size) {
                    if (!it.hasNext()) {
                        return target
                    }
                    // The collection grew while iterating: enlarge by about half.
                    var newCapacity = ((count * 3) + 1) ushr 1
                    if (newCapacity <= count) {
                        if (count >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newCapacity = 2147483645
                    }
                    target = Arrays.copyOf(target, newCapacity)
                } else if (!it.hasNext()) {
                    if (target === array) {
                        // The caller's array is returned untrimmed, with null after the last
                        // element: 2 elements in a 5-slot array leave null at index 2.
                        array[count] = null
                        return array
                    }
                    return Arrays.copyOf(target, count)
                }
                i = count
            }
        }
    }
}
