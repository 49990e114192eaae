package app.crypto;

public class StreamCipher extends StreamCipherState {
    public StreamCipher(int keyLength) {
        super(keyLength);
    }

    /**
     * Works in place. With keyLength 16 and position 0: reads sBox[16], writes sBox[0]; next reads
     * sBox[15], writes sBox[255].
     */
    public void process(byte[] data, int offset, int length) {
        int stop = offset + length;
        int i = offset;
        while (i < stop) {
            byte keyValue = sBox[(this.keyLength + this.position) & 255];
            byte value = (byte) (data[i] + keyValue);
            data[i] = value;
            // the output byte is stored at the position before it moves back
            int previous = this.position;
            this.position--;
            sBox[previous & 255] = value;
            i++;
        }
    }
}
