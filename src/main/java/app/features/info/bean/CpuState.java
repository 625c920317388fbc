package app.features.info.bean;

/** CPU readings of the device-info CPU page; each value is already formatted text, null when unknown. */
public final class CpuState {
    public String processor;
    public String detail;
    public String currentFrequency;
    public String frequency;
    public String abi;
    public String hardware;
}
