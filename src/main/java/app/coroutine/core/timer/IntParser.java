package app.coroutine.core.timer;

/**
 * One selectable entry of the page-selection list: its title and whether it is selected (set as the pages are
 * highlighted one after another).
 */
public final class IntParser<T, S> {
    public final T title;
    public S selected;

    public IntParser(T title, S selected) {
        this.title = title;
        this.selected = selected;
    }
}
