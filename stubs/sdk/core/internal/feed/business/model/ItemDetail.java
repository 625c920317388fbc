// Stand-in for the ByteDance content SDK's item detail (com.bytedance.sdk.dp internals, not served):
// the detail of a feed item, known by its id.
package sdk.core.internal.feed.business.model;

public class ItemDetail {
    public String id;

    public ItemDetail(String id) {
        this.id = id;
    }
}
