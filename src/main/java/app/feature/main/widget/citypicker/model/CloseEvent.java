package app.feature.main.widget.citypicker.model;

/** Posted on the event bus when the picker closes without a choice. */
public class CloseEvent {
}
