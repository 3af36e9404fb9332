package com.cc.module_pay;

/***************************************
 * Base64 technique encoding and decoding
 */
public final class Base64Codec {

    /**
     * Standard Base64 alphabet with '=' padding; decode accepts only ASCII and drops spaces, tabs
     * and line breaks first.
     */
    private static char PAD_CHAR = '=';

    private static byte[] DECODE_TABLE = new byte[Base64Codec.ASCII_LIMIT];

    private static char[] ENCODE_TABLE = new char[Base64Codec.BASE64_ALPHABET_SIZE];

    private static final int ASCII_LIMIT = 128;
    private static final int BITS_PER_BYTE = 8;
    private static final int BITS_PER_TRIPLET = 24;
    private static final int BITS_PER_TWO_BYTES = 16;
    private static final int BASE64_ALPHABET_SIZE = 64;
    private static final int QUARTET_SIZE = 4;
    private static final int BYTE_SIGN_BIT = -128;

    /**
     * <h2>Initializer</h2> Builds the decode and encode lookup tables
     */
    static {

        for (int i = 0; i < Base64Codec.ASCII_LIMIT; ++i) {
            // -1 marks every char outside the alphabet, '=' included, so isValidChar rejects
            // padding and the last quartet checks it apart.
            Base64Codec.DECODE_TABLE[i] = (byte) (-1);
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            Base64Codec.DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            Base64Codec.DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            Base64Codec.DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        Base64Codec.DECODE_TABLE['+'] = 62;
        Base64Codec.DECODE_TABLE['/'] = 63;

        // The encode table inverts the decode table: indexes 0 to 63 map to A-Z, a-z, 0-9, '+',
        // '/'.
        for (int i = 0; i <= 25; i++) {

            Base64Codec.ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            Base64Codec.ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            Base64Codec.ENCODE_TABLE[i] = (char) ('0' + j);
        }

        Base64Codec.ENCODE_TABLE[62] = '+';
        Base64Codec.ENCODE_TABLE[63] = '/';
    }

    /**
     * <h2>Decode</h2>
     * <p>
     * Use Base64 technique to decode the given padded {@link String}
     * to a byte array
     *
     * @param s the string to decode as a {@link String}
     * @return the decoded data as a byte array
     */
    public static byte[] decode(final String s) {

        if(s == null) {
            return null;
        }

        // Convert the client representation to a char array
        // and trim out white space from it
        char[] paddedstr = s.toCharArray();
        // Whitespace is squeezed out in place; only the first size chars are read after this.
        int size = removeWhitespace(paddedstr);

        // If the size isn't divisible by four, we have incorrect size
        if (size % QUARTET_SIZE != 0) {
            return null;
        }

        // Each quartet gives up to 3 bytes, e.g. 8 chars give maxPos 2 and a 6-byte buffer before
        // padding trims it.
        final int maxPos = size / QUARTET_SIZE;
        // Input of only whitespace decodes to an empty array, not null.
        if (maxPos == 0) {
            return new byte[0];
        }

        int pos = 0;
        int limit = 0;
        final byte[] data = new byte[maxPos * 3];
        char char1, char2, char3, char4;
        byte byte1, byte2, byte3, byte4;

        // Every quartet but the last must be full; an '=' here fails isValidChar and the decode
        // returns null.
        for (int i = 0; i < maxPos - 1; i++) {

            char1 = paddedstr[pos++];
            char2 = paddedstr[pos++];
            char3 = paddedstr[pos++];
            char4 = paddedstr[pos++];

            if (!isValidChar(char1) || !isValidChar(char2) || !isValidChar(char3) || !isValidChar(char4)) {

                return null;
            }

            byte1 = Base64Codec.DECODE_TABLE[char1];
            byte2 = Base64Codec.DECODE_TABLE[char2];
            byte3 = Base64Codec.DECODE_TABLE[char3];
            byte4 = Base64Codec.DECODE_TABLE[char4];

            // Each char holds 6 bits; the 24 bits of four chars are cut into three bytes.
            data[limit++] = (byte) (byte1 << 2 | byte2 >> 4);
            data[limit++] = (byte) ((byte2 & 0xF) << 4 | byte3 >> 2 & 0xF);
            data[limit++] = (byte) (byte3 << 6 | byte4);
        }


        char1 = paddedstr[pos++];
        char2 = paddedstr[pos++];

        if (!isValidChar(char1) || !isValidChar(char2)) {

            return null;

        } else {

            byte1 = Base64Codec.DECODE_TABLE[char1];
            byte2 = Base64Codec.DECODE_TABLE[char2];
            char3 = paddedstr[pos++];
            char4 = paddedstr[pos++];
            if (!isValidChar(char3) || !isValidChar(char4)) {

                // Two pads leave one byte, and the low 4 bits of the second char must be zero,
                // e.g. "TQ==" passes but "TR==" does not.
                if (isPadding(char3) && isPadding(char4)) {

                    if ((byte2 & 0xF) != 0) {

                        return null;
                    }
                    // Copies the bytes of the full quartets and adds the last one at limit.
                    final byte[] tmp = new byte[maxPos * 3 - 2];
                    System.arraycopy(data, 0, tmp, 0, (maxPos - 1) * 3);
                    tmp[limit] = (byte) (byte1 << 2 | byte2 >> 4);
                    return tmp;

                } else if (!isPadding(char3) && isPadding(char4)) {

                    // One pad leaves two bytes, and the low 2 bits of the third char must be zero.
                    byte3 = Base64Codec.DECODE_TABLE[char3];
                    if ((byte3 & 0x03) != 0) {

                        return null;
                    }
                    final byte[] tmp = new byte[maxPos * 3 - 1];
                    System.arraycopy(data, 0, tmp, 0, (maxPos - 1) * 3);
                    tmp[limit++] = (byte) (byte1 << 2 | byte2 >> 4);
                    tmp[limit] = (byte) ((byte2 & 0xF) << 4 | byte3 >> 2 & 0xF);
                    return tmp;
                }
                // Any other mix, such as '=' followed by a letter, is rejected.
                return null;
            }

            byte3 = Base64Codec.DECODE_TABLE[char3];
            byte4 = Base64Codec.DECODE_TABLE[char4];

            data[limit++] = (byte) (byte1 << 2 | byte2 >> 4);
            data[limit++] = (byte) ((byte2 & 0xF) << 4 | byte3 >> 2 & 0xF);
            data[limit] = (byte) (byte4 | byte3 << 6);

            return data;
        }
    }

    /**
     * <h2>Encode</h2>
     * <p>
     * Use Base64 technique to encode the given binary data
     * into a {@link String}
     *
     * @param binaryData the data to encode as a byte array
     * @return the encoded data as a padded string
     */
    public static String encode(byte[] binaryData) {

        if(binaryData == null)
        {
            return null;
        }

        // Counted in bits; the remainder modulo 24 gives the leftover bytes: 0, 8 or 16 bits.
        int dataBits = binaryData.length * BITS_PER_BYTE;

        if (dataBits == 0) {

            return "";
        }

        int fillerBits = dataBits % BITS_PER_TRIPLET;
        int sets = dataBits / BITS_PER_TRIPLET;
        int index = 0;

        // A partial group still takes four chars, e.g. "Ma" (2 bytes) encodes to "TWE=".
        if (fillerBits != 0) {
            index = sets + 1;
        } else {
            index = sets;
        }

        char encodedData[] = new char[index * QUARTET_SIZE];
        byte byte1, byte2, byte3;
        int setPos = 0;
        int dataPos = 0;
        for (int i = 0; i < sets; i++) {
            byte1 = binaryData[dataPos++];
            byte2 = binaryData[dataPos++];
            byte3 = binaryData[dataPos++];

            byte tmpbyte2 = (byte) (byte2 & 0xf);
            byte lpos = (byte) (byte1 & 0x3);
            // Unsigned right shifts of the (possibly negative) bytes
            byte rpos = (byte) ((byte1 & BYTE_SIGN_BIT) == 0 ? byte1 >> 2
                            : byte1 >> 2 ^ 0xc0);
            // XOR clears the copied sign bits, e.g. byte -16 gives -1 ^ 0xf0, cast to 0x0F = 15.
            byte highbits2 = (byte) ((byte2 & BYTE_SIGN_BIT) == 0 ? byte2 >> 4
                            : byte2 >> 4 ^ 0xf0);
            byte highbits3 = (byte) ((byte3 & BYTE_SIGN_BIT) == 0 ? byte3 >> 6
                            : byte3 >> 6 ^ 0xfc);

            encodedData[setPos++] = Base64Codec.ENCODE_TABLE[rpos];
            encodedData[setPos++] = Base64Codec.ENCODE_TABLE[highbits2 | lpos << 4];
            encodedData[setPos++] = Base64Codec.ENCODE_TABLE[tmpbyte2 << 2 | highbits3];
            encodedData[setPos++] = Base64Codec.ENCODE_TABLE[byte3 & 0x3f];
        }
        // One byte left: two chars from its 8 bits plus four zero bits, then "==".
        if (fillerBits == BITS_PER_BYTE) {

            byte1 = binaryData[dataPos];
            byte rpos = 0;
            byte lpos = 0;
            byte localbyte1 = 0;

            localbyte1 = byte1;
            lpos = (byte) (localbyte1 & 0x3);
            rpos = (byte) ((localbyte1 & BYTE_SIGN_BIT) == 0 ? localbyte1 >> 2 : localbyte1 >> 2 ^ 0xc0);

            encodedData[setPos++] = Base64Codec.ENCODE_TABLE[rpos];
            encodedData[setPos++] = Base64Codec.ENCODE_TABLE[lpos <<= 4];

            // The left index is evaluated before the right one, so this fills the last two slots
            // with '='.
            encodedData[setPos++] = encodedData[setPos] = Base64Codec.PAD_CHAR;

        } else if (fillerBits == BITS_PER_TWO_BYTES) {

            // Two bytes left: three chars from 16 bits plus two zero bits, then one '='.
            byte1 = binaryData[dataPos++];
            byte2 = binaryData[dataPos];
            byte rpos = 0;
            byte lpos = 0;
            byte localbyte1 = 0;
            byte localbyte2 = 0;

            localbyte1 = byte1;
            lpos = (byte) (localbyte1 & 0x3);
            rpos = (byte) ((localbyte1 & BYTE_SIGN_BIT) == 0 ? localbyte1 >> 2 : localbyte1 >> 2 ^ 0xc0);

            localbyte2 = byte2;
            byte tmpbyte2 = (byte) (localbyte2 & 0xf);
            lpos <<= 4;
            lpos |= ((localbyte2 & BYTE_SIGN_BIT) == 0 ? localbyte2 >> 4 : localbyte2 >> 4 ^ 0xf0);

            encodedData[setPos++] = Base64Codec.ENCODE_TABLE[rpos];
            encodedData[setPos++] = Base64Codec.ENCODE_TABLE[lpos];
            encodedData[setPos++] = Base64Codec.ENCODE_TABLE[tmpbyte2 <<= 2];

            encodedData[setPos++] = Base64Codec.PAD_CHAR;
        }

        return new String(encodedData);
    }

    /*****************************************
     * Checks the char validity
     *
     * @param ch The char to check
     * @return is the Char in encodable range
     */
    private static boolean isValidChar(char ch) {

        // Chars at or above 128 are rejected before indexing, so DECODE_TABLE is never read out of
        // range.
        if (ch >= ASCII_LIMIT || DECODE_TABLE[ch] == -1) {

            return false;
        }

        return true;
    }

    /*******************************************
     * Checks if the char is a valid padding char
     *
     * @param ch The char to check
     * @return Is the Char a padding char
     */
    private static boolean isPadding(char ch) {

        if (ch == PAD_CHAR) {

            return true;
        }

        return false;
    }

    /******************************************
     * Checks whether the char is whitespace
     *
     * @param ch The char to check
     * @return Is the Char a space, tab or line break
     */
    private static boolean isWhitespace(char ch) {
        return ch == '\r' || ch == '\n' || ch == '\t' || ch == ' ';
    }

    /**
     * Remove Whitespace
     *
     * @param data the array to process
     * @return count of byte to process
     */
    private static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        int pos = 0;
        int limit = data.length;

        for (int i = 0; i < limit; ++i) {
            if (!isWhitespace(data[i])) {
                // Compacts in place; slots past the returned count keep their old chars.
                data[pos++] = data[i];
            }
        }

        return pos;
    }

}
