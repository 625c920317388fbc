package app.lifecycle;

/**
 * Base of the fragments that live as long as their view model holder ({@link BaseFragment2}).
 */
public abstract class AdConfigSource extends BaseFragment {
}
