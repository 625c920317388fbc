package app.base.lifecycle.viewmodel;

/**
 * Base of the app's plain view models (TimelineViewModel).
 */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
