/*
 * Holds three untyped slots, context, typedArray and fallbackUri, which each constructor fills
 * with different objects; every method casts the slots to the types it expects. The
 * Context-and-TypedArray form backs the styled-attribute getters and recycle. The
 * store-factory-extras form backs view model lookup, the ShapeHost form backs updatePath, and the
 * three-Any form backs the DataSource accessors. A method called on a holder whose constructor put
 * other types in those slots fails at the cast, so each holder must be used only through the
 * methods matching its constructor.
 */
package app.ui.attrs

import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import callback.Callback
import codec.Codec
import content.DataSource
import deferred.Deferred
import events.EventAdapter
import events.EventSource
import lists.ListOwner
import options.Options
import scope.Scope
import shape.ShapeHost
import source.Source
import storage.Store
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holder of up to three values; each constructor fills them for a different use
 * (styled attributes, view models, content info, rounded paths and others).
 */
class AttributeHolder : DataSource {
    /**
     * Constructors assign context and typedArray once. fallbackUri starts as null and is the only
     * slot a method later replaces: getFont stores its TypedValue there.
     */
    @JvmField
    val context: Any?

    @JvmField
    val typedArray: Any?

    @JvmField
    var fallbackUri: Any? = null

    constructor(context: Context?, typedArray: TypedArray?) {
        this.context = context
        this.typedArray = typedArray
    }

    /**
     * The DataSource side has no payload and nothing to free; only the URI and description
     * accessors read the slots.
     */
    override fun getData(): Any? {
        return null
    }

    override fun getPrimaryUri(): Uri? {
        return context as Uri?
    }

    override fun release() {
    }

    override fun getFallbackUri(): Uri? {
        return fallbackUri as Uri?
    }

    /**
     * Returns the view model stored under [key], creating it with the factory when the stored one
     * is missing or not an instance of [modelClass].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val store = context as ViewModelStore
        // isInstance is false for a null entry, so a missing key and a model of another class both
        // lead to creation below.
        val viewModel = store[key]
        if (modelClass.isInstance(viewModel)) {
            val factory = typedArray as ViewModelProvider.Factory?
            val savedStateFactory = factory as? SavedStateViewModelFactory
            // Only a SavedStateViewModelFactory reattaches a reused model's saved state to its
            // lifecycle; other factories return it untouched.
            if (savedStateFactory != null) {
                savedStateFactory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        // The default extras are copied and VIEW_MODEL_KEY is added, so the factory sees the key
        // the model is created for while the defaults stay unchanged.
        val extras = MutableCreationExtras(fallbackUri as CreationExtras)
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        // AbstractMethodError means the factory's class has no two-argument create, so the
        // one-argument form is used and the extras are dropped.
        val created: ViewModel = try {
            (typedArray as ViewModelProvider.Factory).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (typedArray as ViewModelProvider.Factory).create(modelClass)
        }
        // Putting a new model under an existing key clears the old one.
        store.put(key, created)
        return created as T
    }

    fun getBoolean(index: Int, defValue: Boolean): Boolean {
        return (typedArray as TypedArray).getBoolean(index, defValue)
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val array = typedArray as TypedArray
        // A resource reference is resolved through ContextCompat with the context first; the
        // array's own lookup is used when there is no reference or ContextCompat gives null.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ContextCompat.getColorStateList(context as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    override fun getDescription(): ClipDescription? {
        return typedArray as ClipDescription?
    }

    fun getDimensionPixelOffset(index: Int, defValue: Int): Int {
        return (typedArray as TypedArray).getDimensionPixelOffset(index, defValue)
    }

    fun getDimensionPixelSize(index: Int, defValue: Int): Int {
        return (typedArray as TypedArray).getDimensionPixelSize(index, defValue)
    }

    fun getDrawable(index: Int): Drawable? {
        val array = typedArray as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            // Unlike getColorStateList, a null from ContextCompat is returned as it is, without
            // trying the array's own getDrawable.
            if (resourceId != 0) {
                return ContextCompat.getDrawable(context as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    fun getFont(index: Int, style: Int, callback: ResourcesCompat.FontCallback?): Typeface? {
        // Returns null when the attribute holds no font reference or when the context is
        // restricted.
        val resourceId = (typedArray as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        // One TypedValue is created on first use and reused as scratch space by later calls.
        if (fallbackUri == null) {
            fallbackUri = TypedValue()
        }
        val context = this.context as Context
        val typedValue = fallbackUri as TypedValue
        return if (!context.isRestricted) ResourcesCompat.getFont(context, resourceId, typedValue, style, callback) else null
    }

    fun getInt(index: Int, defValue: Int): Int {
        return (typedArray as TypedArray).getInt(index, defValue)
    }

    fun getResourceId(index: Int, defValue: Int): Int {
        return (typedArray as TypedArray).getResourceId(index, defValue)
    }

    fun getString(index: Int): String? {
        return (typedArray as TypedArray).getString(index)
    }

    fun getText(index: Int): CharSequence? {
        return (typedArray as TypedArray).getText(index)
    }

    fun hasValue(index: Int): Boolean {
        return (typedArray as TypedArray).hasValue(index)
    }

    /** Rebuilds the path as a rounded rectangle over the host view's bounds. */
    fun updatePath(radii: FloatArray) {
        val rect = typedArray as RectF
        val host = fallbackUri as ShapeHost
        // Bounds span the host view's current width and height, so a call made before layout gives
        // a zero-size rectangle.
        rect.set(0.0f, 0.0f, host.view.width.toFloat(), host.view.height.toFloat())
        val path = context as Path
        // The same Path is reused, so reset drops the previous shape first. radii follows
        // Path.addRoundRect's format of eight values, an x and a y radius for each corner.
        path.reset()
        path.addRoundRect(rect, radii.clone(), Path.Direction.CW)
        path.close()
    }

    /**
     * After this call, the TypedArray-based getters must not be called on this holder again.
     */
    fun recycle() {
        (typedArray as TypedArray).recycle()
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, defaultCreationExtras: CreationExtras) {
        context = store
        typedArray = factory
        fallbackUri = defaultCreationExtras
    }

    constructor(shape: ShapeHost?) {
        fallbackUri = shape
        context = Path()
        typedArray = RectF()
    }

    constructor(source: Source?, options: Options?, scope: Scope?) {
        context = options
        typedArray = scope
        // context and typedArray are already set when this holder is passed to Callback.
        fallbackUri = Deferred(1, Callback(source, 7, this))
    }

    constructor(context: Any?, typedArray: Any?, fallbackUri: Any?) {
        this.context = context
        this.typedArray = typedArray
        this.fallbackUri = fallbackUri
    }

    constructor(name: String?, store: Store?, codec: Codec?) {
        fallbackUri = name
        context = store
        typedArray = codec
    }

    constructor(owner: ListOwner?) {
        fallbackUri = owner
        context = ArrayList<Any?>()
        typedArray = ArrayList<Any?>()
    }

    constructor(source: EventSource?) {
        context = null
        typedArray = EventAdapter(source)
        // context stays null, so getPrimaryUri returns null for this form.
        fallbackUri = CopyOnWriteArraySet<Any?>()
    }

    companion object {
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): AttributeHolder {
            // defStyleRes is 0, so values come only from the attribute set and the style behind
            // defStyleAttr. The caller must call recycle when done.
            return AttributeHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
