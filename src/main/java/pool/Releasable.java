package pool;

import parser.HeaderParser;

/** Takes parsers back into a pool once their work is done. */
public interface Releasable {
    void recycle(HeaderParser parser);
}
