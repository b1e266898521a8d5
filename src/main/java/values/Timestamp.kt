package values

/** A boxed long value, as StateSetterAction's default kind reads and returns it. */
class Timestamp(@JvmField val value: Long)
