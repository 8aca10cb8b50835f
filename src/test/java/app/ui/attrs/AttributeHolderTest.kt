/*
 * AttributeHolder plays several roles here, each built through a different constructor: a reader
 * of styled attributes, a lookup of view models over a store and factory, a DataSource of two URIs
 * and a clip description, and a path that follows a shape host's view size. The small ViewModel
 * classes record clearing or take a SavedStateHandle, and make() builds the others through their
 * no-argument constructors.
 */
package app.ui.attrs

import android.content.ClipDescription
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import androidx.core.provider.FontsContractCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import content.DataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shape.ShapeHost

@RunWith(RobolectricTestRunner::class)
class AttributeHolderTest {
    class First : ViewModel() {
        /**
         * Counts onCleared, so replacing this model in the store can be seen.
         */
        var cleared = 0

        override fun onCleared() {
            cleared++
        }
    }

    class Second : ViewModel()

    /**
     * Needs a SavedStateHandle, so only a saved-state factory can build it, not make().
     */
    class WithHandle(val handle: SavedStateHandle) : ViewModel()

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun <T : ViewModel> make(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()

    @Test
    fun readsStyledAttributes() {
        /**
         * obtainStyledAttributes needs the attribute ids sorted ascending; at() then maps an id to
         * its sorted index.
         */
        val attrs = intArrayOf(
            android.R.attr.enabled, android.R.attr.maxLines, android.R.attr.textSize, android.R.attr.text,
            android.R.attr.textColor, android.R.attr.background, android.R.attr.src, android.R.attr.fontFamily
        ).sortedArray()
        /**
         * src is left unset on purpose, for hasValue and getFont on an absent value.
         */
        val set = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.enabled, "false")
            .addAttribute(android.R.attr.maxLines, "3")
            .addAttribute(android.R.attr.textSize, "10px")
            .addAttribute(android.R.attr.text, "hello")
            .addAttribute(android.R.attr.textColor, "@android:color/primary_text_dark")
            .addAttribute(android.R.attr.background, "@android:drawable/btn_default")
            .addAttribute(android.R.attr.fontFamily, "@android:string/ok")
            .build()
        val holder = AttributeHolder.obtainStyledAttributes(context, set, attrs, 0)
        val at = { attr: Int -> attrs.indexOf(attr) }
        assertFalse(holder.getBoolean(at(android.R.attr.enabled), true))
        assertEquals(3, holder.getInt(at(android.R.attr.maxLines), 0))
        /**
         * "10px" gives 10 both rounded to a size and truncated to an offset.
         */
        assertEquals(10, holder.getDimensionPixelSize(at(android.R.attr.textSize), 0))
        assertEquals(10, holder.getDimensionPixelOffset(at(android.R.attr.textSize), 0))
        assertEquals("hello", holder.getString(at(android.R.attr.text)))
        assertEquals("hello", holder.getText(at(android.R.attr.text)).toString())
        assertEquals(android.R.drawable.btn_default, holder.getResourceId(at(android.R.attr.background), 0))
        assertFalse(holder.hasValue(at(android.R.attr.src)))
        assertEquals(
            context.getColorStateList(android.R.color.primary_text_dark).defaultColor,
            holder.getColorStateList(at(android.R.attr.textColor))!!.defaultColor
        )
        assertNotNull(holder.getDrawable(at(android.R.attr.background)))
        // A string is no font: the callback is told on the main looper; a restricted context loads none.
        val failures = ArrayList<Int>()
        val callback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {}

            override fun onFontRetrievalFailed(reason: Int) {
                failures.add(reason)
            }
        }
        assertNull(holder.getFont(at(android.R.attr.fontFamily), Typeface.NORMAL, callback))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR), failures)
        /**
         * An unset attribute returns null without calling the callback.
         */
        assertNull(holder.getFont(at(android.R.attr.src), 0, callback))
        val restricted = object : ContextWrapper(context) {
            override fun isRestricted() = true
        }
        assertNull(AttributeHolder.obtainStyledAttributes(restricted, set, attrs, 0).getFont(at(android.R.attr.fontFamily), 0, callback))
        /**
         * Still one failure: neither the unset attribute nor the restricted context reported to
         * the callback.
         */
        assertEquals(1, failures.size)
        holder.recycle()
        /**
         * After recycle the holder can no longer be read.
         */
        assertThrows(RuntimeException::class.java) { holder.getBoolean(at(android.R.attr.enabled), true) }
    }

    @Test
    fun getReusesTheStoredModelOfTheClassElseCreatesOne() {
        val store = ViewModelStore()
        val seen = ArrayList<CreationExtras>()
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Records each set of extras, to show what the holder passes and how often it
                // creates.
                seen.add(extras)
                return make(modelClass)
            }
        }
        val key = object : CreationExtras.Key<String> {}
        // Default extras carrying a custom key, which must reach the factory.
        val defaults = MutableCreationExtras().apply { set(key, "v") }
        val holder = AttributeHolder(store, factory, defaults)
        val first = holder.get("key", First::class.java)
        assertSame(first, store["key"])
        assertEquals("v", seen.single()[key])
        // The holder adds the store key under VIEW_MODEL_KEY to the extras it passes, while the
        // defaults object itself stays without it.
        assertEquals("key", seen.single()[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY])
        assertNull(defaults[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY])
        // A second get of the same class under the same key reuses the stored model, so the
        // factory is not called again.
        assertSame(first, holder.get("key", First::class.java))
        assertEquals(1, seen.size)
        // Another class under the same key replaces the stored model and clears the old one
        // exactly once.
        val second = holder.get("key", Second::class.java)
        assertSame(second, store["key"])
        assertEquals(1, first.cleared)
        // A factory built without the extras form falls back to the plain one.
        val legacy = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = make(modelClass)

            // Only the single-argument create works; the holder falls back to it when the extras
            // form throws AbstractMethodError.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = throw AbstractMethodError()
        }
        assertTrue(AttributeHolder(ViewModelStore(), legacy, defaults).get("key", Second::class.java) is Second)
    }

    @Test
    fun savedStateFactoryAttachesAReusedModelToItsLifecycle() {
        class Owner : SavedStateRegistryOwner {
            val registry = LifecycleRegistry(this)
            /**
             * The registry is restored before use, which the saved-state factory needs before it
             * reads from it.
             */
            val controller = SavedStateRegistryController.create(this).apply { performRestore(null) }
            override val lifecycle: Lifecycle get() = registry
            override val savedStateRegistry get() = controller.savedStateRegistry
        }
        val store = ViewModelStore()
        val first = Owner()
        val model = AttributeHolder(store, SavedStateViewModelFactory(null, first), MutableCreationExtras())
            .get("key", WithHandle::class.java)
        // Creating and then destroying the first owner's lifecycle leaves the model in the store.
        first.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        first.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // The model outlives its first owner; the next owner's factory reattaches its saved state.
        val second = Owner()
        // Observer count before the second lookup, so the one added by reattaching can be seen.
        val observers = second.registry.observerCount
        val holder = AttributeHolder(store, SavedStateViewModelFactory(null, second), MutableCreationExtras())
        assertSame(model, holder.get("key", WithHandle::class.java))
        // The reused model is not created again, yet exactly one observer is added to the new
        // owner's lifecycle.
        assertEquals(observers + 1, second.registry.observerCount)
    }

    @Test
    fun givesTheContentItHolds() {
        val uri = Uri.parse("content://app.content/1")
        val link = Uri.parse("https://example.org/1")
        val description = ClipDescription("label", arrayOf("image/png"))
        val source: DataSource = AttributeHolder(uri, description, link)
        assertSame(uri, source.getPrimaryUri())
        assertSame(link, source.getFallbackUri())
        assertSame(description, source.getDescription())
        // Only the URIs and the description are given, so no data comes back.
        assertNull(source.getData())
    }

    @Test
    fun updatePathFollowsTheHostViewSize() {
        val host = object : ShapeHost {
            override val view = View(context)
        }
        val holder = AttributeHolder(host)
        val bounds = RectF()
        // Two sizes in turn show the path is rebuilt from the current size on each call, not kept
        // from the first.
        for ((width, height) in listOf(100 to 50, 200 to 80)) {
            host.view.layout(0, 0, width, height)
            // Eight equal values; whatever they are, the bounds must match the whole view.
            holder.updatePath(FloatArray(8) { 8f })
            (holder.context as Path).computeBounds(bounds, true)
            assertEquals(RectF(0f, 0f, width.toFloat(), height.toFloat()), bounds)
        }
    }
}
