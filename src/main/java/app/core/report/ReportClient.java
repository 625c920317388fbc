package app.core.report;

import app.singleton.SingletonBase;

/**
 * The report client of the analytics module. AnalyticsManager.ensureSession asks for it once to learn whether
 * reporting is available (its initState turns 1).
 */
public class ReportClient extends SingletonBase {
    public static ReportClient getInstance() {
        return (ReportClient) SingletonBase.getInstance(ReportClient.class);
    }
}
