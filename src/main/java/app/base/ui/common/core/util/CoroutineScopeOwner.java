package app.base.ui.common.core.util;

import kotlinx.coroutines.CoroutineScope;

/** A screen that runs its loading coroutines in a scope tied to its own lifecycle (list pages launch each item's load in it). */
public interface CoroutineScopeOwner {
    CoroutineScope getLifecycleScope();
}
