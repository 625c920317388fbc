package app.gallery.media.model;

/** Outcome reported while gallery images are deleted: waiting for the user's consent, or done. */
public enum DeleteStatus {
    Pending,
    Success
}
