package model;

import java.io.IOException;

/** Reads big-endian values from a byte source. */
public interface ShortReader {
    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;
}
