/*
 * Function object that returns a new, empty ArrayList<Any> each time it is invoked.
 */
package app.feature.device.dashboard

import java.util.ArrayList

object ArrayListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> {
        return ArrayList()
    }
}
