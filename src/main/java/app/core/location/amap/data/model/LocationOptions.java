package app.core.location.amap.data.model;

/** The selectable areas the location source offers (getAreaListBySelect), as the server gives them. */
public final class LocationOptions extends java.util.ArrayList<Object> {
}
