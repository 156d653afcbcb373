package com.github.tvbox.osc.base;

import java.io.ByteArrayOutputStream;

public class TextCodec {

    public static int seed = 945;

    // Counters read by the controller's state loops (one per loop piece) and the gate seed of RuntimeFlags.xorFlag().
    public static int codeA = 945;
    public static int flag = 945;
    public static int flowMarker = 945;
    public static int counter = 945;
    public static int phase = 945;
    public static int guardSeed = 945;

    // Parses hex digit pairs into bytes and XORs them with a randomly generated digit key.
    public static String decode(String dt) {
        String ALP = "";
        String KEY = "";
        int l;
        for (l = 0; l < 15; l++) {
            KEY += Integer.toHexString(l);
            ALP += (int) (Math.random() * 10) ^ l;
        }


        final ByteArrayOutputStream bo = new ByteArrayOutputStream(dt.length() / 2);
        for (int i = 0; i < dt.length(); i += 2) {
            final char c1 = dt.charAt(i);
            final char c2 = dt.charAt(i + 1);
            bo.write((KEY.indexOf(c1) << 4) | KEY.indexOf(c2));
        }
        byte[] b = bo.toByteArray();
        int ack = ALP.length();
        // XOR runs from the last byte back to the first. Byte l uses key position l % 15.
        for (l = b.length; l > 0; ) {
            --l;
            int mod = (l % ack);
            b[l] = (byte) (b[l] ^ ALP.charAt(mod));
        }
        for (l = 0; l < b.length; l++) {
        }
        return new String(b);

    }

    public static int getKey() {
        return 0xfffffd8b ^ seed;
    }

    // XORs a slice of the array with the bias and returns it as text.
    public static String getCharTable(short[] prev, int offset, int length, int bias) {

        char[] hash = new char[length];
        for (int index = 0; index < length; index++) {
            short key = prev[offset + index];
            hash[index] = (char) (key ^ bias);
        }
        return new String(hash);
    }

    public static int getHash(Object object) {
        return object.hashCode();
    }

    // State keys: the loops switch on the hash of the key string.
    public static int stateOfA(String key) {
        return key.hashCode();
    }

    public static int stateOf(String key) {
        return key.hashCode();
    }

    public static int flowState(String key) {
        return key.hashCode();
    }

    public static int stateFor(String key) {
        return key.hashCode();
    }

    public static int jumpTo(String key) {
        return key.hashCode();
    }

    public static int next(String key) {
        return key.hashCode();
    }

    public static int nextCodeA() {
        return ~codeA;
    }

    public static int probe() {
        return ~flag;
    }

    public static int nextToken() {
        return ~flowMarker;
    }

    public static int state() {
        return ~counter;
    }

    public static int tick() {
        return counter;
    }

    public static int flush() {
        return phase;
    }

    // Gates of the LiveSafeCalls and RuntimeFlags wrappers (negative = forward).
    public static int level() {
        return getKey();
    }

    public static int checkCode() {
        return getKey();
    }
}
