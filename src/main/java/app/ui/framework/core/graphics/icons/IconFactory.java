package app.ui.framework.core.graphics.icons;

/** Makes the named icon the consent steps show. */
public final class IconFactory {
    private IconFactory() {
    }

    public static Icon create(String name) {
        return new Icon(name);
    }

    /** An icon, known by its name. */
    public static final class Icon {
        private final String name;

        public Icon(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
