package app.client.main;

/**
 * Data-binding variable ids of this module (what the data-binding build step generates as BR).
 */
public class BR {
    public static final int _all = 0;
    public static final int label = 1;
    public static final int viewModel = 2;
}
