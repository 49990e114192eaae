package app.model.loader;

import results.ModelLoadResult;

public interface ModelLoadListener {

    /**
     * Called after a model load with a string argument and its result.
     */
    void onModelLoaded(String str, ModelLoadResult modelLoadResult);
}
