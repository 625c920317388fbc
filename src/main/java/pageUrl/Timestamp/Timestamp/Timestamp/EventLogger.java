package pageUrl.Timestamp.Timestamp.Timestamp;

/** KuaishouAdapter's template feed agent: its feed ads go to their FeedAdHolder, so it holds nothing itself. */
public final class EventLogger {
}
