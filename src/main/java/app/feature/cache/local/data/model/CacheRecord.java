package app.feature.cache.local.data.model;

/** One row of the local cache table (CacheStore): what was cached, from where, and the file holding it. */
public class CacheRecord {
    private String id;
    private String kind;
    private String table;
    private String url;
    private String params;
    private String content;
    private String hold;
    private boolean isFile;
    private String path;
    private String lookupKey;
    private String fileId;
    private String chunkKey;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getKind() { return kind; }
    public void setKind(String kind) { this.kind = kind; }
    public String getTable() { return table; }
    public void setTable(String table) { this.table = table; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getParams() { return params; }
    public void setParams(String params) { this.params = params; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getHold() { return hold; }
    public void setHold(String hold) { this.hold = hold; }
    public boolean isFile() { return isFile; }
    public void setIsFile(boolean isFile) { this.isFile = isFile; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getLookupKey() { return lookupKey; }
    public void setLookupKey(String lookupKey) { this.lookupKey = lookupKey; }
    public String getFileId() { return fileId; }
    public void setFileId(String fileId) { this.fileId = fileId; }
    public String getChunkKey() { return chunkKey; }
    public void setChunkKey(String chunkKey) { this.chunkKey = chunkKey; }
}
