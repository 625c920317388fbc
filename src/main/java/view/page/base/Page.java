package view.page.base;

import view.widget.binding.Binding;

/** A popup page that a popup handler makes for the host activity. */
public class Page extends Binding {
}
