package model;

import java.io.IOException;

/** Reads bytes from a source into a buffer. */
public interface StreamReader {
    int read(byte[] buffer, int byteCount) throws IOException;
}
