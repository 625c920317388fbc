/*
 * Declares no members of its own; all behaviour comes from CoroutineLauncher.
 */
package app.module.feature.home.expert;

import app.ui.screen.base.CoroutineLauncher;

public final class ExpertViewModel extends CoroutineLauncher {
}
