package app.host.main;

/** An activity that shows an ad area its pages can hide (the download progress page hides it once the ad is shown). */
public interface AdHost {
    void setAdVisible(boolean visible);
}
