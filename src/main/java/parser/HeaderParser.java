package parser;

/** A pooled parser: the bytes it reads and the header read from them. */
public class HeaderParser {
    public byte[] data;
    public byte[] header;
}
