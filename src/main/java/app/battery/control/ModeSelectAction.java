/*
 * Declares a distinct Action subtype that adds no state or behaviour.
 */
package app.battery.control;

import app.base.event.action.Action;

public final class ModeSelectAction extends Action {}
