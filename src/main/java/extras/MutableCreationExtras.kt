package extras

/** Creation extras that start as a copy of [initialExtras] and can be added to. */
class MutableCreationExtras(initialExtras: CreationExtras?) : CreationExtras() {
    init {
        if (initialExtras != null) {
            map.putAll(initialExtras.map)
        }
    }
}
