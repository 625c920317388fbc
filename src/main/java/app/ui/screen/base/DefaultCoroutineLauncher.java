/*
 * A final, concrete launcher that adds no members.
 */
package app.ui.screen.base;

public final class DefaultCoroutineLauncher extends CoroutineLauncher {
}
