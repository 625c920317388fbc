package app.feature.main.ui.config.models;

import java.util.List;

/**
 * The config profile that the config info list (ListFragment) shows, one row a part. Written from that one caller,
 * with only the parts it reads; ConfigRepository.getProfile() hands it out (nothing in the tree loads it).
 */
public final class DebugConfig {
    private ExtraConfig extraConfig;
    private SummaryConfig summaryConfig;
    private TypeConfig typeConfig;
    private ListConfig listConfig;
    private CountConfig countConfig;
    private List<GroupEntry> groupEntries;
    private SourceConfig sourceConfig;

    public ExtraConfig getExtraConfig() {
        return extraConfig;
    }

    public SummaryConfig getSummaryConfig() {
        return summaryConfig;
    }

    public TypeConfig getTypeConfig() {
        return typeConfig;
    }

    public ListConfig getListConfig() {
        return listConfig;
    }

    public CountConfig getCountConfig() {
        return countConfig;
    }

    public List<GroupEntry> getGroupEntries() {
        return groupEntries;
    }

    public SourceConfig getSourceConfig() {
        return sourceConfig;
    }
}
