package KotlinExt

/** A value a handler may change, so that the one who fires an event reads the answer. */
class MutableWrapper<T>(var value: T)

/** An event with one argument: handlers run in the order they were added. */
class Event<T> {
    private val handlers = mutableListOf<(T) -> Unit>()
    operator fun plusAssign(handler: (T) -> Unit) { handlers += handler }
    operator fun invoke(value: T) = handlers.toList().forEach { it(value) }
}

/** An event with no argument. */
class Event0 {
    private val handlers = mutableListOf<() -> Unit>()
    operator fun plusAssign(handler: () -> Unit) { handlers += handler }
    operator fun invoke() = handlers.toList().forEach { it() }
}
