package app.crypto;

public abstract class StreamCipherState {
    public final byte[] sBox = new byte[256];
    public int position = 0;
    public final int keyLength;

    /**
     * Key length must be 1 to 256 inclusive; position starts at zero.
     */
    public StreamCipherState(int keyLength) {
        if (keyLength < 1 || keyLength > 256) {
            throw new IllegalArgumentException();
        }
        this.keyLength = keyLength;
    }
}
