package lib.core.service.model.launch;

/** What a download is started with from a web page: its URL, the title shown, and how it is run. */
public final class LaunchRequest {
    public int mode;
    public int type;
    public int priority;
    public String title;
    public String url;
    public long startOffset;
}
