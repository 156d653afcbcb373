package reader;

import java.io.IOException;

/** Thrown when a source ends before the bytes asked for could be read. */
public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("End of stream");
    }
}
