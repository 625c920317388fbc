package pageUrl.Timestamp.Timestamp.Timestamp;

/** KuaishouAdapter's draw-feed agent: a draw ad's load is answered on its slot alone, so it holds nothing itself. */
public final class KsDrawAgent {
}
