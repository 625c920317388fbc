package app.ads.sdk.core.reflect.base

import java.lang.reflect.Method

/**
 * Calls a method by name on an object ([on]) or a static method of a class named at run time ([onClass]);
 * [get] gives the result. Failures are thrown to the caller.
 */
class Reflect private constructor(private val type: Class<*>, private val target: Any?) {
    private var result: Any? = null

    /** Calls the method whose parameters take the given arguments. */
    fun call(name: String, args: Array<Any?>): Reflect {
        val method = findMethod(name, args)
        method.isAccessible = true
        result = method.invoke(target, *args)
        return this
    }

    /** Calls the method with the given parameter types. */
    fun call(name: String, types: Array<Class<*>>, args: Array<Any?>): Reflect {
        val method = findMethod(name, types)
        method.isAccessible = true
        result = method.invoke(target, *args)
        return this
    }

    fun get(): Any? = result

    private fun findMethod(name: String, types: Array<Class<*>>): Method {
        var current: Class<*>? = type
        while (current != null) {
            try {
                return current.getDeclaredMethod(name, *types)
            } catch (e: NoSuchMethodException) {
                current = current.superclass
            }
        }
        return type.getMethod(name, *types)
    }

    private fun findMethod(name: String, args: Array<Any?>): Method {
        var current: Class<*>? = type
        while (current != null) {
            current.declaredMethods.firstOrNull { it.name == name && accepts(it.parameterTypes, args) }?.let { return it }
            current = current.superclass
        }
        throw NoSuchMethodException(type.name + "." + name)
    }

    private fun accepts(types: Array<Class<*>>, args: Array<Any?>): Boolean =
        types.size == args.size && types.indices.all { i ->
            val arg = args[i]
            arg == null && !types[i].isPrimitive || arg != null && (wrap(types[i]).isInstance(arg))
        }

    private fun wrap(type: Class<*>): Class<*> = if (type.isPrimitive) type.kotlin.javaObjectType else type

    companion object {
        @JvmStatic
        fun on(target: Any): Reflect = Reflect(target.javaClass, target)

        @JvmStatic
        fun onClass(name: String): Reflect = Reflect(Class.forName(name), null)
    }
}
