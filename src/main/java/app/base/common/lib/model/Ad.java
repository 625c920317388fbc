package app.base.common.lib.model;

/** An ad the app keeps in AdRegistry (its cached and its pending one); no caller reads a member of it yet. */
public class Ad {
}
