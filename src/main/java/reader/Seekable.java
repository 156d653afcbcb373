package reader;

import java.io.IOException;

/** A byte source that can move forward without returning the bytes. */
public interface Seekable {
    long skip(long count) throws IOException;
}
