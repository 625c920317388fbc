package app.report.model;

public class ReportItem {
}
