// Stand-in for a missing holder of hidden strings (the route dispatcher's refusal message and its log details).
// Like the decoder stand-ins it decodes nothing: each text is the empty text its hidden bytes give here.
package com.base.common.text.res;

public final class RouteMessages {
    public static final RouteMessages INSTANCE = new RouteMessages();

    private RouteMessages() {
    }

    public String getErrorMessage() {
        return "";
    }

    public String getValue() {
        return "";
    }

    public String getDetail() {
        return "";
    }

    public String getTitle() {
        return "";
    }

    /** The screens the link routers open, with their log title and open/show event ids (hidden texts, "" here). */
    public enum Screen {
        AppSettings;

        public String getTitle() {
            return "";
        }

        public String getOpenEventId() {
            return "";
        }

        public String getShowEventId() {
            return "";
        }
    }
}
