package extras

/** Extra values handed to a factory when it creates a view model, by key. */
abstract class CreationExtras {
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}
