package app.battery.util;

public final class SizeUnitsHolder {
    public static final SizeUnitsHolder instance = new SizeUnitsHolder();
    // 单位
    public static final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
}
