package app.files.io.core;

/** What a file read gives: the data, or null and a message saying why not. */
public final class FileResult<T> {
    private final T data;
    private final String message;

    public FileResult(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FileResult(data=" + data + ", message=" + message + ")";
    }
}
