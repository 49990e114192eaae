package app.vdr;

import events.VdrDataEvent;

public interface VdrDataListener {
    /**
     * Called with the VdrDataEvent when data arrives; implementations handle it.
     */
    void onVdrDataReceived(VdrDataEvent vdrDataEvent);
}
