package app.main.module.feature.remote.model;

import java.util.List;

/**
 * The ad settings that ConfigRepository holds, with just the parts the debug info page (DebugInfoFragment) reads:
 * the request policy, the ad types, the switches, the placements, the entries and the info line.
 */
public final class AdSettings {
    private boolean enabled;
    private Policy policy;
    private Types types;
    private Switches switches;
    private Placements placements;
    private List<String> entries;
    private Info info;

    public boolean isEnabled() {
        return enabled;
    }

    public Policy getPolicy() {
        return policy;
    }

    public Types getTypes() {
        return types;
    }

    public Switches getSwitches() {
        return switches;
    }

    public Placements getPlacements() {
        return placements;
    }

    public List<String> getEntries() {
        return entries;
    }

    public Info getInfo() {
        return info;
    }

    public static final class Policy {
        private List<String> sources;
        private List<String> backupSources;
        private List<String> extraSources;
        private String mode;
        private int limit;
        private long interval = -1L;
        private long secondaryInterval = -1L;
        private long tertiaryInterval = -1L;
        private int maxCount;
        private int secondaryMaxCount;
        private int priority;
        private String name;
        private String tag;
        private String group;
        private String variant;

        public List<String> getSources() {
            return sources;
        }

        public List<String> getBackupSources() {
            return backupSources;
        }

        public List<String> getExtraSources() {
            return extraSources;
        }

        public String getMode() {
            return mode;
        }

        public int getLimit() {
            return limit;
        }

        public long getInterval() {
            return interval;
        }

        public long getSecondaryInterval() {
            return secondaryInterval;
        }

        public long getTertiaryInterval() {
            return tertiaryInterval;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public int getSecondaryMaxCount() {
            return secondaryMaxCount;
        }

        public int getPriority() {
            return priority;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public String getGroup() {
            return group;
        }

        public String getVariant() {
            return variant;
        }
    }

    public static final class Types {
        private TypeEntry primary;
        private TypeEntry secondary;
        private TypeEntry tertiary;
        private TypeEntry quaternary;

        public TypeEntry getPrimary() {
            return primary;
        }

        public TypeEntry getSecondary() {
            return secondary;
        }

        public TypeEntry getTertiary() {
            return tertiary;
        }

        public TypeEntry getQuaternary() {
            return quaternary;
        }
    }

    public static final class TypeEntry {
        private String type;

        public String getType() {
            return type;
        }
    }

    public static final class Switches {
        private int level;

        public int getLevel() {
            return level;
        }
    }

    public static final class Placements {
        private boolean enabled;
        private List<Placement> items;

        public boolean isEnabled() {
            return enabled;
        }

        public List<Placement> getItems() {
            return items;
        }
    }

    public static final class Info {
        private String title;
        private String label;

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }
    }
}
