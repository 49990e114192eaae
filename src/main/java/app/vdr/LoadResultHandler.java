package app.vdr;

public interface LoadResultHandler {
    /**
     * Receives one flag reporting whether the load succeeded.
     */
    void handleLoadResult(boolean loaded);
}
