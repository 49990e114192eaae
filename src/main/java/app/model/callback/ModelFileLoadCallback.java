package app.model.callback;

public interface ModelFileLoadCallback {

    /**
     * Signals success only; this interface has no failure callback.
     */
    void modelFileLoadSuccess();
}
