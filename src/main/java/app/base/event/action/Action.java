package app.base.event.action;

/** Base of the one-off UI actions a screen posts (for example picking a power-saving mode). */
public abstract class Action {
}
